/*
 * Shows the signature drawing screen in landscape and hands its binding and itself to the view
 * model, which uses them to save the drawing and to request permissions. It also completes the
 * storage-permission flow that the view model starts. Screen sizing goes through AutoSize, which
 * uses either width or height as the base depending on a shared app flag.
 */
package com.pelvovio.workers.page.receiving_orders.signature;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentSignatureBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.internal.CustomAdapt;

public class SignatureFragment extends BaseActivity<FragmentSignatureBinding, SignatureViewModel> implements CustomAdapt {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape gives more width for drawing; leaving the screen switches back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    @Override
    public void initData() {
        super.initData();
        // Both references must be set here before any click command runs, because saveClick
        // dereferences them.
        viewModel.binding = binding;
        viewModel.activity = this;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A configuration change, such as the one the landscape request can trigger, recreates the
        // screen. Skipping the reset in that case keeps the new instance from being forced back to
        // portrait.
        if (!isChangingConfigurations()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one the view model's save command passes. The drawing was
        // already saved to viewModel.url before the prompt, so a grant only has to upload that
        // path.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                viewModel.uploadFiles(viewModel.url);
                // permission was granted
            } else {
                ToastUtils.showShort("需要权限");
                // permission denied
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_signature;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    @Override
    public boolean isBaseOnWidth() {
        return AppApplication.getMinScreen();
    }

    @Override
    public float getSizeInDp() {
        // When the flag is set, sizes scale against a 375 dp design width; otherwise they scale
        // against a 406 dp design height.
        return AppApplication.getMinScreen() ? 375 : 406;
    }
}
