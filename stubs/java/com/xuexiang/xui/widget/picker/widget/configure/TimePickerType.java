// Small stand-in for XUI's TimePickerType, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui.widget.picker.widget.configure;

/** What a time picker asks for. The stand-in only picks dates. */
public enum TimePickerType {
    /** Year, month and day. */
    DATE
}
