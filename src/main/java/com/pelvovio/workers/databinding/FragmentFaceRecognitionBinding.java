/*
 * Abstract data-binding handle for the face recognition fragment layout. It exposes the bound view
 * model and static factories that either inflate R.layout.fragment_face_recognition or attach to a
 * view that is already inflated. Each factory ends in a ViewDataBinding helper that picks the
 * concrete binding for the layout, so callers never construct a subclass themselves. The concrete
 * subclass stores mViewModel in setViewModel and reads it back when it rebinds.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.face_recognition.FaceRecognitionViewModel;

public abstract class FragmentFaceRecognitionBinding extends ViewDataBinding {
  @Bindable
  protected FaceRecognitionViewModel mViewModel;

  protected FragmentFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FaceRecognitionViewModel viewModel);

  @Nullable
  public FaceRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, the overload to call when no custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, null, false, component);
  }

  public static FragmentFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the ViewDataBinding helper which binding class to build for the given
    // view.
    return (FragmentFaceRecognitionBinding)bind(component, view, R.layout.fragment_face_recognition);
  }
}
