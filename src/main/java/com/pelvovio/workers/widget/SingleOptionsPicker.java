/*
 * A single-column choice dialog built on a platform AlertDialog. show turns each option into a
 * label with String.valueOf and checks the label equal to selected. A tap dismisses the dialog and
 * passes the tapped index to the listener.
 */
package com.pelvovio.workers.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

/**
 * One-column picker. The option equal to selected starts checked; picking one closes the picker
 * and reports its index as options1.
 */
public class SingleOptionsPicker<T> {
    private final Activity activity;
    private final String title;
    private final String selected;
    private final List<T> options;
    private final OnPickerOptionsClickListener listener;

    public SingleOptionsPicker(Activity activity, String title, String selected, List<T> options, OnPickerOptionsClickListener listener) {
        this.activity = activity;
        this.title = title;
        this.selected = selected;
        this.options = options;
        this.listener = listener;
    }

    public void show() {
        String[] labels = new String[options.size()];
        // -1 tells setSingleChoiceItems to show no item checked, which is what happens when
        // selected matches no label.
        int checked = -1;
        for (int i = 0; i < labels.length; i++) {
            // Labels come from toString, and a null option becomes the label "null".
            labels[i] = String.valueOf(options.get(i));
            if (labels[i].equals(selected)) {
                // No break, so when labels repeat, the last one equal to selected is the one
                // checked.
                checked = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // An empty or null title leaves the dialog without a title bar.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setSingleChoiceItems(labels, checked, (dialog, which) -> {
            dialog.dismiss();
            // Index is the tapped label's position. options2 and options3 are always 0, and the
            // view passed is the dialog's list.
            listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView());
        }).show();
    }

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }
}
