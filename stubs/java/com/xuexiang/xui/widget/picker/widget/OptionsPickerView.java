/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: a linked options
 * picker (e.g. province / city / area) as a dialog of up to three platform NumberPickers; the
 * second and third columns follow the choice in the one before, and confirming hands the picked
 * indexes to the OnOptionsSelectListener.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> {

    public final PickerOptions mPickerOptions;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private AlertDialog dialog;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        dialog = null;
    }

    private static String text(Object item) {
        return item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
    }

    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) labels[i] = text(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
        picker.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    private void build() {
        LinearLayout content = new LinearLayout(mPickerOptions.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = new NumberPicker(mPickerOptions.context);
        picker2 = new NumberPicker(mPickerOptions.context);
        picker3 = new NumberPicker(mPickerOptions.context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        content.addView(picker1, lp);
        content.addView(picker2, new LinearLayout.LayoutParams(lp));
        content.addView(picker3, new LinearLayout.LayoutParams(lp));
        fill(picker1, options1);
        // Only option1 is restored in this stub; option2 and option3 are ignored and the other
        // columns start at their first entry, whereas XUI selects all three saved options.
        picker1.setValue(Math.min(mPickerOptions.option1, picker1.getMaxValue()));
        refresh2();
        picker1.setOnValueChangedListener((p, oldVal, newVal) -> refresh2());
        picker2.setOnValueChangedListener((p, oldVal, newVal) -> refresh3());
        // Colour, text size and cyclic settings are not applied in this stub, unlike XUI.
        dialog = new AlertDialog.Builder(mPickerOptions.context)
                .setTitle(mPickerOptions.textContentTitle)
                .setView(content)
                .setPositiveButton(mPickerOptions.textContentConfirm, (d, which) -> {
                    if (mPickerOptions.optionsSelectListener != null) {
                        // The listener's return value is ignored in this stub and the dialog
                        // always closes on confirm, while in XUI that value decides whether the
                        // picker stays open.
                        mPickerOptions.optionsSelectListener.onOptionsSelect(content, picker1.getValue(),
                                picker2.getVisibility() == View.VISIBLE ? picker2.getValue() : 0,
                                picker3.getVisibility() == View.VISIBLE ? picker3.getValue() : 0);
                    }
                })
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setCancelable(mPickerOptions.cancelable)
                .create();
    }

    private void refresh2() {
        int i = picker1.getValue();
        fill(picker2, options2 != null && i < options2.size() ? options2.get(i) : null);
        refresh3();
    }

    private void refresh3() {
        int i = picker1.getValue();
        int j = picker2.getValue();
        List<T> third = options3 != null && i < options3.size() && options3.get(i) != null && j < options3.get(i).size()
                ? options3.get(i).get(j) : null;
        fill(picker3, third);
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
