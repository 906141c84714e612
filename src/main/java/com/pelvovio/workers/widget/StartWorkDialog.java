/*
 * Start-of-work confirmation dialog. Cancel dismisses it. The confirm button is rewired after the
 * dialog is shown so that a tap calls the listener with 1 and does not close the dialog. Closing
 * is left to the listener.
 */
package com.pelvovio.workers.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Asks to confirm the start of work. Confirm reports OnPositive(1) and leaves the dialog open for
 * the listener to close; cancel closes it.
 */
public class StartWorkDialog extends DialogFragment {
    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle("开始用工")
                .setMessage("确认开始用工吗？")
                .setNegativeButton("取消", (d, which) -> dismiss())
                .setPositiveButton("确定", null)
                .create();
        // getButton returns the button only once the dialog is shown. Replacing its click listener
        // also removes AlertDialog's automatic dismiss on positive.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (btnClickListener != null) {
                // With no listener set, the confirm tap does nothing and the dialog stays open.
                btnClickListener.OnPositive(1);
            }
        }));
        return dialog;
    }

    public interface BtnClickListener {
        void OnPositive(int i);
    }
}
