/*
 * View model for the video screen. Apart from the base lifecycle hook, it only exposes a back
 * command that closes the page through finish(), the same call the fragment's back button makes
 * directly.
 */
package com.pelvovio.workers.page.mine.video_play;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoPlayViewModel extends BaseViewModel {
    public VideoPlayViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();



    }

    /**
     * 关闭界面
     */
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }






    });


}
