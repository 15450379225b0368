// Small stand-in for XUI's TimePickerBuilder, written for this app because XUI is not served by
// the registries here.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Collects the settings of a date picker; {@link #build()} makes the {@link TimePickerView}. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String title;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    /** Year, month, day, hour, minute, second. */
    private boolean[] type = {true, true, true, false, false, false};
    private Integer cancelColor;
    private Integer submitColor;
    private Integer titleColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** The date the picker opens at; today when not set. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setType(TimePickerType type) {
        this.type = new boolean[]{true, true, true, false, false, false};
        return this;
    }

    /**
     * Which fields are picked: year, month, day, hour, minute, second. Only the day flag has an
     * effect: without it the day is not shown and the chosen date is the 1st of the month.
     */
    public TimePickerBuilder setType(boolean... type) {
        this.type = type.clone();
        return this;
    }

    /** The earliest and latest dates that can be picked; either may be null. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public TimePickerView build() {
        boolean withDay = type.length < 3 || type[2];
        return new TimePickerView(context, listener, title, date, startDate, endDate, withDay,
                cancelColor, submitColor, titleColor);
    }
}
