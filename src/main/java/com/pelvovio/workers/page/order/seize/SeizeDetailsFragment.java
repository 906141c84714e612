/*
 * Shows seize order details. initData gives SeizeDetailsViewModel the binding, activity, fragment
 * and fragment manager, sets up the toolbar and passes the "Id" and "orderId" arguments. Tapping
 * either mark or protectKey shows one reused tip popup placed just below mark. A permission result
 * with request code 100 opens the dialer with the view model's phone number when granted, and
 * shows a toast otherwise.
 */
package com.pelvovio.workers.page.order.seize;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentOrderSeizeDetailsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SeizeDetailsFragment extends BaseFragment<FragmentOrderSeizeDetailsBinding, SeizeDetailsViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.db = binding;
        viewModel.activity = getActivity();
        viewModel.fragment = this;
        viewModel.fragmentManager = this.getChildFragmentManager();
        // The toolbar is initialised only after the view model's view fields have been assigned.
        viewModel.initToolbar();
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for a key that is missing.
        viewModel.setId(bundle.getInt("Id"), bundle.getInt("orderId"));
        binding.mark.setOnClickListener(view -> showPopupWindow());
        // Both listeners anchor the popup to mark, even when protectKey is the one tapped.
        binding.protectKey.setOnClickListener(view -> showPopupWindow());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_seize_details;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled; results for any other code are ignored.
        if (permsRequestCode == 100) {
            // An empty grant array, which happens when the request is interrupted, takes the
            // denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已获取电话权限，打开拨号界面
                startActivity(new Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:" + viewModel.phone)));
            } else {
                ToastUtils.showShort("需要开启电话权限");
            }
        }

    }

    /**
     * Created on first use and then reused, so the layout is inflated and the tip text set only
     * once.
     */
    private PopupWindow popupWindow;

    private void showPopupWindow() {
        if (popupWindow == null) {
            // 加载弹窗的布局
            View view = getLayoutInflater().inflate(R.layout.dialog_tip, null);
            // 初始化弹窗，并设置可以获取焦点
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            TextView tip = view.findViewById(R.id.tip);
            tip.setText("安全帽，口罩，安全绳\n护目镜，手套等劳动保护用品");
        }
        // 通过控件的getLocationOnScreen()方法获取View在屏幕中的坐标
        int[] location = new int[2];
        // Screen coordinates are used because showAtLocation with NO_GRAVITY places the window in
        // absolute screen position.
        binding.mark.getLocationOnScreen(location);
        int x = location[0]; // 控件X坐标位置
        int y = location[1] + binding.mark.getHeight(); // 控件底部Y坐标位置
        // Example: with mark at (200, 500), height 40 and density 2, x = 200 + (-59) = 141 and y =
        // 540 + 40 = 580.
        int offsetX = dpToPx(getContext(), -30);//在水平方向上向左偏移
        int offsetY = dpToPx(getContext(), 20);//垂直方向上向下偏移
        popupWindow.showAtLocation(binding.mark, Gravity.NO_GRAVITY, x + offsetX, y + offsetY);
    }

    /**
     * Converts dp to pixels by scaling with the display density and rounding.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 and truncating rounds positive values to nearest, but truncation goes toward
        // zero. At density 2, -30 dp gives -59.5, which becomes -59, not -60.
        return (int) (dp * density + 0.5f);
    }
}
