/*
 * Runs the splash countdown. onCreate starts a three-second timer that updates codeMessage every
 * second and moves to the next screen when it ends. The start and skip commands cancel the timer
 * and move on at once. onDestroy cancels the timer so no navigation fires afterwards.
 */
package com.pelvovio.workers.page.launcher;

import static android.content.ContentValues.TAG;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.launch_simple.LaunchSimpleActivity;
import com.pelvovio.workers.utils.UserInfoUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LauncherViewModel extends BaseViewModel {
    /**
     * Null until onCreate runs, hence the null check before each cancel.
     */
    CountDownTimer mTimer;

    public BindingCommand start = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Cancelling first keeps onFinish from calling startA a second time.
            if (mTimer != null)
                mTimer.cancel();
            startA();
        }
    });

    public BindingCommand skip = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mTimer != null)
                mTimer.cancel();
            startA();
        }
    });

    public ObservableField<String> codeMessage = new ObservableField<>("3秒后进入");

    public LauncherViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        countDownTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null)
            mTimer.cancel();
    }

    private void countDownTime() {
        mTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i(TAG, "millisUntilFinished: " + millisUntilFinished);
                // Integer division of the remaining milliseconds: 2999 ms shows 2 and 1500 ms
                // shows 1.
                codeMessage.set((millisUntilFinished / 1000) + "秒后进入");
            }

            @Override
            public void onFinish() {
                this.cancel();
                startA();
            }
        };
        mTimer.start();
    }

    private void startA() {
        // Goes to HomeActivity only when the stored flag is present and true; a null or false flag
        // opens the intro pages instead.
        if (UserInfoUtil.getISFirst() != null && UserInfoUtil.getISFirst()) {
            startActivity(HomeActivity.class);
        } else {
            startActivity(LaunchSimpleActivity.class);
        }
    }
}
