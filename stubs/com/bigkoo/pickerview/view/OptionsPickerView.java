// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One-wheel options picker: submit reports the index of the shown item as options1
 * (options2 and options3 are 0).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();
    private int option1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> option1 = newVal);
        option1 = options.option1;
    }

    public void setPicker(List<T> items) {
        this.items = items;
        String[] labels = new String[this.items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(this.items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length > 0 ? labels : new String[]{""});
        setSelectOptions(option1);
    }

    /** Moves the wheel to the given index (clamped to the list). */
    public void setSelectOptions(int option1) {
        this.option1 = Math.max(0, Math.min(option1, items.size() - 1));
        wheel.setValue(this.option1);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, 0, 0, submitView);
        }
    }
}
