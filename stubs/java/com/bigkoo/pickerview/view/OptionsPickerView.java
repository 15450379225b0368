// Small stand-in for PickerView's OptionsPickerView, written for this app because PickerView is not
// served by the registries here.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * An options picker shown as a list dialog ({@link AlertDialog} with items). Each item is labelled
 * by {@link IPickerViewData#getPickerViewText()} or else {@code toString()}; tapping one closes the
 * dialog and calls the listener with its index, 0, 0 and a null view.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The items to choose from; null means none. The list is copied. */
    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setNegativeButton("取消", null);
        if (labels.length == 0) {
            builder.setMessage("暂无选项");
        } else {
            builder.setItems(labels, (dialog, which) -> {
                if (listener != null) {
                    listener.onOptionsSelect(which, 0, 0, null);
                }
            });
        }
        builder.show();
    }
}
