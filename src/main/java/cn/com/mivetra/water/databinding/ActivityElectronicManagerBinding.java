/*
 * Binds the activity_electronic_manager layout, which carries its own back button, search field
 * and icons, a count and money label, and a RecyclerView inside a SwipeRefreshLayout, with no
 * header include. inflate passes the inflated root to bind, which resolves the nine ids in field
 * order, with the cast type of each lookup set by the field's type, and builds the binding only if
 * all are found. The first missing id ends bind with an exception naming it.
 */
package cn.com.mivetra.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.mivetra.water.R;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * Mixes framework views, AndroidX RecyclerView and SwipeRefreshLayout, and an XUI image view; each
 * element in the layout must match its field's type or bind fails with ClassCastException.
 */
public final class ActivityElectronicManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are camel-cased from the ids: allButton comes from all_button and ivBack from
     * iv_back, while camel-case ids such as cardCount keep their spelling.
     */
    @NonNull
    public final TextView allButton;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final TextView cardCount;

    /**
     * An EditText, so unlike the label fields it carries user-entered text.
     */
    @NonNull
    public final EditText deviceName;

    /**
     * The only XUI widget here; its id is iv_back, not ivBack.
     */
    @NonNull
    public final XUIAlphaImageView ivBack;

    @NonNull
    public final TextView money;

    /**
     * The RecyclerView is found as a descendant of the root even though it sits beneath
     * swipeRefreshLayout, since the lookup searches below the root rather than only its direct
     * children.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Called only from bind; the arguments in bind's final call must keep this order, because
     * several share the TextView or ImageView type and a swap would still compile.
     */
    private ActivityElectronicManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView allButton,
            @NonNull ImageView cancelButton, @NonNull TextView cardCount, @NonNull EditText deviceName,
            @NonNull XUIAlphaImageView ivBack, @NonNull TextView money, @NonNull RecyclerView recyclerView,
            @NonNull ImageView searchIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.allButton = allButton;
        this.cancelButton = cancelButton;
        this.cardCount = cardCount;
        this.deviceName = deviceName;
        this.ivBack = ivBack;
        this.money = money;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's LayoutParams but does not receive the view unless
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_electronic_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root holding all nine ids; any other root class fails at the final
     * cast.
     */
    @NonNull
    public static ActivityElectronicManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            // The lookup uses the snake-case id all_button, so renaming that id changes both the
            // lookup and the name in a failure message.
            id = R.id.all_button;
            TextView allButton = ViewBindings.findChildViewById(rootView, id);
            if (allButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cardCount;
            TextView cardCount = ViewBindings.findChildViewById(rootView, id);
            if (cardCount == null) {
                break missingId;
            }

            id = R.id.deviceName;
            EditText deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            // Example: if all views up to deviceName exist but iv_back does not, the break leaves
            // id at R.id.iv_back and the message ends in :id/iv_back.
            id = R.id.iv_back;
            XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null views.
            return new ActivityElectronicManagerBinding((LinearLayout) rootView, allButton, cancelButton, cardCount,
                    deviceName, ivBack, money, recyclerView, searchIcon, swipeRefreshLayout);
        }
        // Only the first missing id in lookup order is reported, since the break leaves the block
        // immediately.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
