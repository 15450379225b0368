/*
 * Holds typed references to every view of the activity_params_setting layout, a form of numeric
 * EditText settings, three RadioGroups with their buttons, two SuperButtons, several labels and
 * the included header. inflate inflates R.layout.activity_params_setting and calls bind; bind also
 * works on a root inflated elsewhere. bind checks each required id in a fixed order and throws on
 * the first one absent, naming it. When all are present, it builds a holder whose fields are fixed
 * for the life of that root. Callers read and write values through these fields; this class sets
 * no text, checked state or listeners.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityParamsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most setting inputs in this class are EditText. Any parsing of their text into numbers happens
   * in callers, since nothing here reads their contents.
   */
  @NonNull
  public final EditText capacity;

  @NonNull
  public final EditText cardPrice;

  /**
   * closeLight and openLight are TextView, not input fields, so they only show text or react to
   * clicks set up by a caller.
   */
  @NonNull
  public final TextView closeLight;

  @NonNull
  public final EditText coinMax;

  /**
   * The group and each of its three buttons are separate fields. A caller can query the group for
   * its checked id or check a specific button directly; both refer to views under the same root.
   */
  @NonNull
  public final RadioGroup coinType;

  @NonNull
  public final RadioButton coinTypeNone;

  @NonNull
  public final RadioButton coinTypeOne;

  @NonNull
  public final RadioButton coinTypeTwo;

  /**
   * Nested binding created from the view at R.id.header in bind; header views are reached through
   * it.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  /**
   * Same pattern as coinType, with two buttons, heatLampClose and heatLampOpen, held alongside the
   * group.
   */
  @NonNull
  public final RadioGroup heatLamp;

  @NonNull
  public final RadioButton heatLampClose;

  @NonNull
  public final RadioButton heatLampOpen;

  @NonNull
  public final EditText lightDelayTime;

  @NonNull
  public final EditText lowerTemp;

  /**
   * Both buttons are SuperButton. Because the generic lookup casts on assignment, a different view
   * type at either id throws ClassCastException in bind rather than breaking to the missing-id
   * path.
   */
  @NonNull
  public final SuperButton modifyProductWater;

  @NonNull
  public final SuperButton modifySaleParams;

  @NonNull
  public final TextView openLight;

  @NonNull
  public final EditText ozoneInterval;

  @NonNull
  public final EditText ozoneTime;

  @NonNull
  public final EditText pulse;

  @NonNull
  public final EditText pump;

  @NonNull
  public final EditText recoveryTime;

  @NonNull
  public final EditText scanPrice;

  @NonNull
  public final EditText slotPrice;

  @NonNull
  public final EditText speed;

  @NonNull
  public final EditText tds;

  /**
   * A container layout held separately from the temperature fields, so a caller can change it as a
   * whole, for example its visibility, without touching each field.
   */
  @NonNull
  public final LinearLayout tmpWrap;

  @NonNull
  public final EditText upperTemp;

  @NonNull
  public final EditText volume;

  /**
   * A two-button group, waterAgainTime and waterAgainWater, each also bound on its own.
   */
  @NonNull
  public final RadioGroup waterAgain;

  @NonNull
  public final RadioButton waterAgainTime;

  @NonNull
  public final RadioButton waterAgainWater;

  /**
   * The input, its label and its unit are three separate fields, so a caller can change the label
   * or unit text independently of the value.
   */
  @NonNull
  public final EditText waterOpenDelay;

  @NonNull
  public final TextView waterOpenDelayLabel;

  @NonNull
  public final TextView waterOpenDelayUnit;

  /**
   * Private, so instances exist only after bind has found every view. Each argument is stored in
   * the field of the same name.
   */
  private ActivityParamsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText capacity, @NonNull EditText cardPrice, @NonNull TextView closeLight,
      @NonNull EditText coinMax, @NonNull RadioGroup coinType, @NonNull RadioButton coinTypeNone,
      @NonNull RadioButton coinTypeOne, @NonNull RadioButton coinTypeTwo,
      @NonNull IncludeHeaderBinding header, @NonNull RadioGroup heatLamp,
      @NonNull RadioButton heatLampClose, @NonNull RadioButton heatLampOpen,
      @NonNull EditText lightDelayTime, @NonNull EditText lowerTemp,
      @NonNull SuperButton modifyProductWater, @NonNull SuperButton modifySaleParams,
      @NonNull TextView openLight, @NonNull EditText ozoneInterval, @NonNull EditText ozoneTime,
      @NonNull EditText pulse, @NonNull EditText pump, @NonNull EditText recoveryTime,
      @NonNull EditText scanPrice, @NonNull EditText slotPrice, @NonNull EditText speed,
      @NonNull EditText tds, @NonNull LinearLayout tmpWrap, @NonNull EditText upperTemp,
      @NonNull EditText volume, @NonNull RadioGroup waterAgain,
      @NonNull RadioButton waterAgainTime, @NonNull RadioButton waterAgainWater,
      @NonNull EditText waterOpenDelay, @NonNull TextView waterOpenDelayLabel,
      @NonNull TextView waterOpenDelayUnit) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.cardPrice = cardPrice;
    this.closeLight = closeLight;
    this.coinMax = coinMax;
    this.coinType = coinType;
    this.coinTypeNone = coinTypeNone;
    this.coinTypeOne = coinTypeOne;
    this.coinTypeTwo = coinTypeTwo;
    this.header = header;
    this.heatLamp = heatLamp;
    this.heatLampClose = heatLampClose;
    this.heatLampOpen = heatLampOpen;
    this.lightDelayTime = lightDelayTime;
    this.lowerTemp = lowerTemp;
    this.modifyProductWater = modifyProductWater;
    this.modifySaleParams = modifySaleParams;
    this.openLight = openLight;
    this.ozoneInterval = ozoneInterval;
    this.ozoneTime = ozoneTime;
    this.pulse = pulse;
    this.pump = pump;
    this.recoveryTime = recoveryTime;
    this.scanPrice = scanPrice;
    this.slotPrice = slotPrice;
    this.speed = speed;
    this.tds = tds;
    this.tmpWrap = tmpWrap;
    this.upperTemp = upperTemp;
    this.volume = volume;
    this.waterAgain = waterAgain;
    this.waterAgainTime = waterAgainTime;
    this.waterAgainWater = waterAgainWater;
    this.waterOpenDelay = waterOpenDelay;
    this.waterOpenDelayLabel = waterOpenDelayLabel;
    this.waterOpenDelayUnit = waterOpenDelayUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the view a caller hands to setContentView or adds
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityParamsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the same root whichever way attachToParent is set.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_params_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamsSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was absent. If every
    // id before R.id.tds is found but tds is not, bind stops there. Later ids such as upperTemp
    // are never checked, so each call reports only the first missing view.
    missingId: {
      id = R.id.capacity;
      EditText capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.cardPrice;
      EditText cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.closeLight;
      TextView closeLight = ViewBindings.findChildViewById(rootView, id);
      if (closeLight == null) {
        break missingId;
      }

      id = R.id.coinMax;
      EditText coinMax = ViewBindings.findChildViewById(rootView, id);
      if (coinMax == null) {
        break missingId;
      }

      // The group and its buttons are each looked up from rootView, not from the group. Each must
      // therefore have a unique id within the whole layout.
      id = R.id.coinType;
      RadioGroup coinType = ViewBindings.findChildViewById(rootView, id);
      if (coinType == null) {
        break missingId;
      }

      id = R.id.coinTypeNone;
      RadioButton coinTypeNone = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeNone == null) {
        break missingId;
      }

      id = R.id.coinTypeOne;
      RadioButton coinTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeOne == null) {
        break missingId;
      }

      id = R.id.coinTypeTwo;
      RadioButton coinTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (coinTypeTwo == null) {
        break missingId;
      }

      // Kept as a plain View until it is known to be non-null, then wrapped by the nested binding
      // on the next line.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check. Anything it throws comes from IncludeHeaderBinding, not
      // from this labeled block.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.heatLamp;
      RadioGroup heatLamp = ViewBindings.findChildViewById(rootView, id);
      if (heatLamp == null) {
        break missingId;
      }

      id = R.id.heatLampClose;
      RadioButton heatLampClose = ViewBindings.findChildViewById(rootView, id);
      if (heatLampClose == null) {
        break missingId;
      }

      id = R.id.heatLampOpen;
      RadioButton heatLampOpen = ViewBindings.findChildViewById(rootView, id);
      if (heatLampOpen == null) {
        break missingId;
      }

      id = R.id.lightDelayTime;
      EditText lightDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (lightDelayTime == null) {
        break missingId;
      }

      id = R.id.lowerTemp;
      EditText lowerTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowerTemp == null) {
        break missingId;
      }

      id = R.id.modifyProductWater;
      // The generic lookup casts on assignment, so the element at this id must be a SuperButton; a
      // plain Button would throw ClassCastException here.
      SuperButton modifyProductWater = ViewBindings.findChildViewById(rootView, id);
      if (modifyProductWater == null) {
        break missingId;
      }

      id = R.id.modifySaleParams;
      SuperButton modifySaleParams = ViewBindings.findChildViewById(rootView, id);
      if (modifySaleParams == null) {
        break missingId;
      }

      id = R.id.openLight;
      TextView openLight = ViewBindings.findChildViewById(rootView, id);
      if (openLight == null) {
        break missingId;
      }

      id = R.id.ozoneInterval;
      EditText ozoneInterval = ViewBindings.findChildViewById(rootView, id);
      if (ozoneInterval == null) {
        break missingId;
      }

      id = R.id.ozoneTime;
      EditText ozoneTime = ViewBindings.findChildViewById(rootView, id);
      if (ozoneTime == null) {
        break missingId;
      }

      id = R.id.pulse;
      EditText pulse = ViewBindings.findChildViewById(rootView, id);
      if (pulse == null) {
        break missingId;
      }

      id = R.id.pump;
      EditText pump = ViewBindings.findChildViewById(rootView, id);
      if (pump == null) {
        break missingId;
      }

      id = R.id.recoveryTime;
      EditText recoveryTime = ViewBindings.findChildViewById(rootView, id);
      if (recoveryTime == null) {
        break missingId;
      }

      id = R.id.scanPrice;
      EditText scanPrice = ViewBindings.findChildViewById(rootView, id);
      if (scanPrice == null) {
        break missingId;
      }

      id = R.id.slotPrice;
      EditText slotPrice = ViewBindings.findChildViewById(rootView, id);
      if (slotPrice == null) {
        break missingId;
      }

      id = R.id.speed;
      EditText speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tds;
      EditText tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      // Found like any other view. Any child views inside tmpWrap are bound by their own ids, not
      // through this container.
      id = R.id.tmpWrap;
      LinearLayout tmpWrap = ViewBindings.findChildViewById(rootView, id);
      if (tmpWrap == null) {
        break missingId;
      }

      id = R.id.upperTemp;
      EditText upperTemp = ViewBindings.findChildViewById(rootView, id);
      if (upperTemp == null) {
        break missingId;
      }

      id = R.id.volume;
      EditText volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.waterAgain;
      RadioGroup waterAgain = ViewBindings.findChildViewById(rootView, id);
      if (waterAgain == null) {
        break missingId;
      }

      id = R.id.waterAgainTime;
      RadioButton waterAgainTime = ViewBindings.findChildViewById(rootView, id);
      if (waterAgainTime == null) {
        break missingId;
      }

      id = R.id.waterAgainWater;
      RadioButton waterAgainWater = ViewBindings.findChildViewById(rootView, id);
      if (waterAgainWater == null) {
        break missingId;
      }

      id = R.id.waterOpenDelay;
      EditText waterOpenDelay = ViewBindings.findChildViewById(rootView, id);
      if (waterOpenDelay == null) {
        break missingId;
      }

      id = R.id.waterOpenDelayLabel;
      TextView waterOpenDelayLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterOpenDelayLabel == null) {
        break missingId;
      }

      id = R.id.waterOpenDelayUnit;
      TextView waterOpenDelayUnit = ViewBindings.findChildViewById(rootView, id);
      if (waterOpenDelayUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, alphabetical by id after rootView.
      // Many neighbours are EditText, so a misplaced argument would compile and silently bind the
      // wrong field; keep fields, constructor and this call in the same order when a view is
      // added.
      return new ActivityParamsSettingBinding((LinearLayout) rootView, capacity, cardPrice,
          closeLight, coinMax, coinType, coinTypeNone, coinTypeOne, coinTypeTwo, binding_header,
          heatLamp, heatLampClose, heatLampOpen, lightDelayTime, lowerTemp, modifyProductWater,
          modifySaleParams, openLight, ozoneInterval, ozoneTime, pulse, pump, recoveryTime,
          scanPrice, slotPrice, speed, tds, tmpWrap, upperTemp, volume, waterAgain, waterAgainTime,
          waterAgainWater, waterOpenDelay, waterOpenDelayLabel, waterOpenDelayUnit);
    }
    // Reached only through a break. getResourceName converts the stored int id to its
    // package:type/name form, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
