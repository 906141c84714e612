/*
 * Full-screen, title-less dialog that shows one image loaded by Glide from whatever string setImg
 * was given. A tap anywhere on the image dismisses the dialog and then runs the optional confirm
 * callback. Both setters return this so they can be chained, and they must be called before the
 * dialog is shown, because img is read when the view is created.
 */
package com.pelvovio.workers.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

/**
 * Shows one image (url or local path) over the whole screen; a tap closes it and calls the
 * confirm callback.
 */
public class ImgDialog extends DialogFragment {
    private String img;
    private IOnConfirmClickCallback confirmClickCallback;

    public ImgDialog setImg(String img) {
        this.img = img;
        return this;
    }

    public ImgDialog setConfirmClickCallback(IOnConfirmClickCallback confirmClickCallback) {
        this.confirmClickCallback = confirmClickCallback;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The image view is built in code and is the whole content. A black background with
        // FIT_CENTER letterboxes images whose shape does not match the screen.
        ImageView imageView = new ImageView(requireContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            dismiss();
            // The callback is optional. Without one, the tap only closes the dialog.
            if (confirmClickCallback != null) {
                confirmClickCallback.OnConfirmCall();
            }
        });
        // Loading with the fragment ties the request to the fragment's lifecycle, so it stops when
        // the dialog goes away.
        Glide.with(this).load(img).into(imageView);
        return imageView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog window exists from then on. MATCH_PARENT in
        // both directions makes the dialog cover the screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public interface IOnConfirmClickCallback {
        void OnConfirmCall();
    }
}
