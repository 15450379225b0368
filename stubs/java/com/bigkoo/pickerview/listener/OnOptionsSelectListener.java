// Small stand-in for PickerView's options listener, written for this app because PickerView is not
// served by the registries here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen index of each picker column (one column here: options2 and 3 are 0). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
