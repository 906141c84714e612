/*
 * Backs the account security screen with a titled toolbar and two commands that open the
 * phone-number and password screens in the container activity. onCreate stores the view model in a
 * static field so that the password screen can later close this screen.
 */
package com.pelvovio.workers.page.mine.setting.account_security;

import android.app.Application;

import com.pelvovio.workers.page.mine.setting.change_password.ChangePasswordFragment;
import com.pelvovio.workers.page.mine.setting.modify_phone_number.ModifyPhoneNumberFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountSecurityViewModel extends ToolbarViewModel {
    /**
     * Set only in onCreate and never cleared here, so it holds the latest instance created;
     * readers depend on onCreate having run.
     */
    public static AccountSecurityViewModel instance;
    public AccountSecurityViewModel(Application application) {
        super(application);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("账号安全");
        instance = this;
    }

    public BindingCommand toPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The target fragment is passed by its canonical class name, which the container
            // activity receives as a string.
            startContainerActivity(ModifyPhoneNumberFragment.class.getCanonicalName());
        }
    });
    public BindingCommand toPassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePasswordFragment.class.getCanonicalName());
        }
    });


}
