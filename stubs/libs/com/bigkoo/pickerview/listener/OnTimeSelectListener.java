// Working replacement for com.bigkoo.pickerview (Android-PickerView time picker), not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
