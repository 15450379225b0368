// Small stand-in for PickerView's IPickerViewData, written for this app because PickerView is not
// served by the registries here.
package com.contrarywind.interfaces;

/** An item that gives its own label in an options picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
