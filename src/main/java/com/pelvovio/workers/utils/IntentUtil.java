package com.pelvovio.workers.utils;

import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.page.login.LoginActivity;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthDialog;
import com.pelvovio.workers.page.mine.real_name_auth.RealNameAuthFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Login and real-name gates used before opening pages that need them.
 */
public class IntentUtil {
    private final BaseViewModel viewModel;

    public IntentUtil(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * True when logged in; otherwise opens the login page and returns false.
     */
    public boolean openLoginView() {
        if (UserInfoUtil.getIsLogin()) {
            return true;
        }
        viewModel.startActivity(LoginActivity.class);
        return false;
    }

    /**
     * True when the user is verified; otherwise shows RealNameAuthDialog, whose auth button opens
     * the real-name page, and returns false.
     */
    public boolean showRealNameAuthDialog(FragmentManager fragmentManager) {
        if (Boolean.TRUE.equals(UserInfoUtil.userInfo.get().getVerified())) {
            return true;
        }
        RealNameAuthDialog dialog = new RealNameAuthDialog();
        dialog.setOnClickListener(() -> {
            dialog.dismiss();
            viewModel.startContainerActivity(RealNameAuthFragment.class.getCanonicalName());
        });
        dialog.show(fragmentManager, "");
        return false;
    }
}
