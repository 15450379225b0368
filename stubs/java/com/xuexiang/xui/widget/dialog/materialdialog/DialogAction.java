// Small stand-in for XUI's DialogAction, written for this app because XUI is not served by the
// registries here.
package com.xuexiang.xui.widget.dialog.materialdialog;

/** Which button of a {@link MaterialDialog} was pressed. */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
