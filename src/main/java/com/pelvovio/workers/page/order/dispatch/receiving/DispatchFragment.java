/*
 * Shows a dispatch order's details. initData passes the binding, the host activity and the child
 * fragment manager to DispatchViewModel, sets up the toolbar, then hands over the order id taken
 * from the "Id" argument. Taps on both mark and protectKey open one shared tip popup, which is
 * always positioned relative to mark.
 */
package com.pelvovio.workers.page.order.dispatch.receiving;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentOrderDispatchDetailsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DispatchFragment extends BaseFragment<FragmentOrderDispatchDetailsBinding, DispatchViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.db = binding;
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.initToolbar();
        Bundle bundle = getArguments();
        // The key here is "Id", not the "orderId" key the comment screens use. A missing key gives
        // 0, and a null bundle throws.
        viewModel.setId(bundle.getInt("Id"));

        binding.mark.setOnClickListener(v -> {
            showPopupWindow();
        });
        binding.protectKey.setOnClickListener(v -> {
            showPopupWindow();
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_dispatch_details;
    }

    @Override
    public int initVariableId() {
        return 3;
    }



    /**
     * The popup is built on the first call and reused afterwards, so its view and text are set
     * only once.
     */
    private PopupWindow popupWindow;
    private void showPopupWindow() {
        if (popupWindow == null) {
            @SuppressLint("InflateParams") View contentView = getLayoutInflater().inflate(R.layout.dialog_tip, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Making the popup focusable lets it take input focus while it is shown.
            popupWindow.setFocusable(true);
            ((TextView)contentView.findViewById(R.id.tip)).setText("安全帽，口罩，安全绳\n护目镜，手套等劳动保护用品");
        }
        // The popup is anchored below mark, shifted 30dp left and 20dp down, even when protectKey
        // was tapped. Example at density 2 with mark at (400, 800) and height 60: dpToPx(-30) is
        // (int)(-59.5), which is -59, and dpToPx(20) is (int)(40.5), which is 40. That gives xOff
        // 341 and yOff 900.
        int[] location = new int[2];
        binding.mark.getLocationOnScreen(location);
        int xOff = location[0];
        int yOff = location[1] + binding.mark.getHeight();
        xOff += dpToPx(getContext(), -30);
        yOff += dpToPx(getContext(), 20);
        // NO_GRAVITY makes xOff and yOff place the popup's top-left corner directly.
        popupWindow.showAtLocation(binding.mark, Gravity.NO_GRAVITY, xOff, yOff);
    }

    /**
     * Multiplies by the display density and adds 0.5 before the cast. The cast truncates toward
     * zero, so positive results round to nearest while negative results lose up to one pixel of
     * magnitude.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density + 0.5f);
        return px;
    }
}
