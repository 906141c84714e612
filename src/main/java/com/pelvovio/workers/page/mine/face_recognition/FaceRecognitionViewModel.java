/*
 * View model for the face recognition page; on creation it runs the base setup and then sets the
 * toolbar title, and it holds no other state or actions.
 */
package com.pelvovio.workers.page.mine.face_recognition;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

public class FaceRecognitionViewModel extends ToolbarViewModel {
    public FaceRecognitionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initToolbar();
    }

    public void initToolbar() {
        setTitleText("人脸识别");
    }
}
