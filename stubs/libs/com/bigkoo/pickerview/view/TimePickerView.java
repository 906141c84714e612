// Working replacement for com.bigkoo.pickerview (Android-PickerView time picker), not served.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with one wheel for each field the type array shows. Each field stays within the range
 * given by the fields above it; the fields not shown keep the initial date's values.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final int[] values = new int[FIELDS.length];
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
        }
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int index = i;
            // Each field is a platform NumberPicker, whereas Android-PickerView draws its own
            // wheel views.
            NumberPicker picker = new NumberPicker(context);
            if (FIELDS[i] == Calendar.MONTH) {
                picker.setFormatter(value -> String.valueOf(value + 1));
            }
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                values[index] = newValue;
                update();
            });
            pickers[i] = picker;
            row.addView(picker);
        }
        update();
        // The wheels are shown in an AlertDialog, whereas the library by default slides its picker
        // panel up from the bottom of the screen.
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        listener.onTimeSelect(selected.getTime(), ((AlertDialog) dialog).getButton(which)))
                .show();
    }

    /** Clamps each field, from the year down, to what the range and the fields above allow. */
    private void update() {
        selected.clear();
        boolean atStart = startDate != null;
        boolean atEnd = endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (atStart) {
                min = Math.max(min, startDate.get(field));
            }
            if (atEnd) {
                max = Math.min(max, endDate.get(field));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == startDate.get(field);
            atEnd = atEnd && values[i] == endDate.get(field);
            selected.set(field, values[i]);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min);
                pickers[i].setMaxValue(max);
                pickers[i].setValue(values[i]);
            }
        }
    }
}
