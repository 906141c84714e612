/*
 * Shows an option picker for getting images: index 0 takes a photo, index 1 opens a multi-select
 * album that can also use the camera, and index 2 only closes the picker. Before either image
 * action, an explanation dialog about camera and storage use is shown while a stored flag allows
 * it. In that case the image action starts only from the dialog's positive button. Both actions
 * start from the given activity with their own request code.
 */
package com.pelvovio.workers.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.widget.SingleOptionsPicker;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PickerViewUtil {

    public static void showPickerViewDialog(Activity activity, int Max, int PICK_IMAGE_REQUEST_CODE, int TAKE_PHOTO_REQUEST_CODE, FragmentManager manager) {
        // The list order sets the index passed to onOptionsSelect, so reordering these entries
        // changes which action each row runs.
        List<String> options = new ArrayList<>();
        options.add("拍照");
        options.add("从手机相册选择");
        options.add("取消");
        SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker(activity, "", "从手机相册选择", options, new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //相机权限使用提醒
                if ((options1 == 0 || options1 == 1) && SPUtils.getInstance().getBoolean("camera", true)) {
                    // For the camera or album option, this dialog appears while the "camera" flag
                    // is true, which is its default.
                    // Only the positive button clears the flag, so closing the dialog any other
                    // way shows it again next time.
                    IllustrateDialog dialog = new IllustrateDialog("相机及储存权限使用说明：用于拍摄和选择相片使用");
                    dialog.show(manager, "");
                    dialog.setOnClickListener(new IllustrateDialog.BtnClickListener() {
                        @Override
                        public void OnPositive() {
                            SPUtils.getInstance().put("camera", false);
                            if (options1 == 1) {
                                // Max caps how many images the album selector lets the user pick,
                                // and PICK_IMAGE_REQUEST_CODE is the request code it starts with.
                                ImageSelector.builder().useCamera(true).setSingle(false).canPreview(true).setMaxSelectCount(Max).start(activity, PICK_IMAGE_REQUEST_CODE);
                            }
                            if (options1 == 0) {
                                ImageSelector.builder().onlyTakePhoto(true).start(activity, TAKE_PHOTO_REQUEST_CODE);
                            }
                        }
                    });
                } else {
                    // With the flag already cleared, the chosen action starts at once without the
                    // dialog; the cancel row matches neither check.
                    if (options1 == 1) {
                        ImageSelector.builder().useCamera(true).setSingle(false).canPreview(true).setMaxSelectCount(Max).start(activity, PICK_IMAGE_REQUEST_CODE);
                    }
                    if (options1 == 0) {
                        ImageSelector.builder().onlyTakePhoto(true).start(activity, TAKE_PHOTO_REQUEST_CODE);
                    }
                }
            }
        }
        );
        singleOptionsPicker.show();
    }

}
