/*
 * Backs the screen shown after a comment is finished. initToolbar sets the title and stores the
 * order id. tvCheck passes that id as "orderId" to open LookCommentsFragment in a container
 * activity and then finishes this screen. goHome closes any live AccountSecurityViewModel screen,
 * finishes this one and starts HomeActivity.
 */
package com.pelvovio.workers.page.order.comment.finish;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.databinding.FragmentFinishCommentBinding;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.mine.setting.account_security.AccountSecurityViewModel;
import com.pelvovio.workers.page.order.comment.look.LookCommentsFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FinishCommentViewModel extends ToolbarViewModel {
    public FragmentFinishCommentBinding db;
    public FragmentManager fragmentManager;
    public Activity activity;

    public FinishCommentViewModel(Application application) {
        super(application);
    }

    /**
     * Self-reference assigned in onCreate. goHome dereferences it, so goHome relies on onCreate
     * having run first.
     */
    private FinishCommentViewModel viewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        viewModel=this;
    }

    public BindingCommand tvCheck=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId",id);
            startContainerActivity(LookCommentsFragment.class.getCanonicalName(),bundle);
            // Finishing after starting the new screen means back navigation from the comments view
            // skips this page.
            finish();
        }
    });

    /**
     * Stays 0 until initToolbar runs, so tvCheck fired earlier would request order 0.
     */
    private int id=0;
    public void initToolbar(int orderId) {
        setTitleText("完成评价");
        id=orderId;
    }

    public BindingCommand goHome=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The static instance is checked for null because that screen may not be open.
            if (AccountSecurityViewModel.instance != null) AccountSecurityViewModel.instance.finish();
            viewModel.finish();
            finish();
            startActivity(HomeActivity.class);
        }
    });
}
