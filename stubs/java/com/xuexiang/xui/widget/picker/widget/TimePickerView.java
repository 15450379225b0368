// Small stand-in for XUI's TimePickerView, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A date picker shown as a {@link DatePickerDialog}. Its positive button calls the listener with
 * the chosen date at 00:00:00.000 local time (the 1st of the month when the day is not picked).
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean withDay;
    private final Integer cancelColor;
    private final Integer submitColor;
    private final Integer titleColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title,
            Calendar date, Calendar startDate, Calendar endDate, boolean withDay,
            Integer cancelColor, Integer submitColor, Integer titleColor) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.withDay = withDay;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        this.titleColor = titleColor;
    }

    public void show() {
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        // Without the day, spinners are used so that the day spinner can be hidden.
        @SuppressWarnings("deprecation")
        int theme = withDay ? 0 : AlertDialog.THEME_HOLO_LIGHT;
        // The platform's DatePickerDialog stands in for the picker, unlike XUI's TimePickerView,
        // which shows scrolling wheels. Only the year, month and, when withDay is set, the day can
        // be chosen here.
        DatePickerDialog dialog = new DatePickerDialog(context, theme, this::onDateSet,
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (!withDay) {
            hideDaySpinner(picker);
        }
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            titleView.setPadding(pad, pad, pad, pad / 2);
            if (titleColor != null) {
                titleView.setTextColor(titleColor);
            }
            dialog.setCustomTitle(titleView);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", dialog);
        dialog.show();
        if (submitColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }

    @SuppressWarnings("deprecation")
    private void hideDaySpinner(DatePicker picker) {
        picker.setCalendarViewShown(false);
        int id = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = id != 0 ? picker.findViewById(id) : null;
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year, month, withDay ? dayOfMonth : 1);
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), view);
        }
    }
}
