/*
 * Hosts the personal page, giving its view model the binding, child fragment manager and host
 * activity before asking it to build the list and initialise. Tapping llLat shows a tip popup
 * anchored just below slLat, created on first use and reused after.
 */
package com.pelvovio.workers.page.mine.mine_index;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentMineBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {


    @Override
    public void initData() {
        super.initData();
        // All three fields are set before initAdapter and init, since the view model reads them
        // during those calls.
        viewModel.binding = binding;
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.activity = getActivity();
        viewModel.initAdapter();
        viewModel.init();

        binding.llLat.setOnClickListener(view -> {
            showPopupWindow();
        });
    }
    private PopupWindow popupWindow;
    private void showPopupWindow() {
        // The popup is inflated only once, and later taps reuse it with its original content.
        if (popupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_tip, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable lets the popup take key events such as back while it is shown.
            popupWindow.setFocusable(true);

        }
        int[] location = new int[2];
        binding.slLat.getLocationOnScreen(location);
        int x = location[0];
        // The on-screen top-left of slLat plus its height gives the point at its bottom edge. For
        // example, a view at (100, 400) that is 60 px tall yields (100, 460).
        int y = location[1]+binding.slLat.getHeight();

        // The popup is nudged 20 dp left and 10 dp up from that point. At density 2, the x offset
        // is (int)(-40 + 0.5) = -39 px.
        popupWindow.showAtLocation(binding.slLat, Gravity.NO_GRAVITY, x+dpToPx(getContext(), -20), y+dpToPx(getContext(), -10));
    }

    public static int dpToPx(Context context, int dp) {
        // The 0.5 added before the int cast rounds positive results to the nearest pixel. For
        // example, 3 dp at density 1.5 is 4.5 + 0.5, giving 5. Negative results are truncated
        // toward zero instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }
}
