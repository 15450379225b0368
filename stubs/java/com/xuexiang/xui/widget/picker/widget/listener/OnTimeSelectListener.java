// Small stand-in for XUI's time picker listener, written for this app because XUI is not served
// by the registries here.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/** Receives the date chosen in a time picker and the picker's view. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
