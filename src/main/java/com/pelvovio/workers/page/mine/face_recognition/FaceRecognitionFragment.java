/*
 * Fragment that shows the face recognition layout, paired with FaceRecognitionViewModel, which
 * sets the toolbar title; it only supplies the layout resource and the binding variable id to the
 * base fragment.
 */
package com.pelvovio.workers.page.mine.face_recognition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentFaceRecognitionBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FaceRecognitionFragment extends BaseFragment<FragmentFaceRecognitionBinding, FaceRecognitionViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_face_recognition;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
