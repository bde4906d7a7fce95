// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the picked date when a time picker is submitted.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
