/*
 * Hosts the real-name authentication screen for its view model. initData gives the view model the
 * activity, child fragment manager and binding it needs for dialogs, the image picker and the name
 * and number fields. onActivityResult sends the picked image path back into the view model's
 * upload. The view model starts the picker with request code 1001, and that is the only code
 * handled here.
 */
package com.pelvovio.workers.page.mine.real_name_auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentRealNameAuthBinding;

import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RealNameAuthFragment extends BaseFragment<FragmentRealNameAuthBinding, RealNameAuthViewModel> {


  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_real_name_auth;
  }

  @Override
  public int initVariableId() {
    return 3;
  }

  @Override
  public void initData() {
    super.initData();
    viewModel.initToolbar();
    // These must be set before any view model command runs, because the picker, dialogs and field
    // updates read them.
    viewModel.activity = getActivity();
    viewModel.fragmentManager = getChildFragmentManager();
    viewModel.binding=binding;
  }


  @Override
  public void initViewObservable() {
    super.initViewObservable();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1001) {
      if (data == null) {
        return;
      }
      ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
      // The picker is limited to one image, and the loop breaks after its first pass, so one
      // upload runs per pick.
      if (selectResult.isEmpty()) {
        return;
      }
      try {
        // only the first selected image is uploaded
        for (String path : selectResult) {
          viewModel.uploadFiles(path);
          break;
        }
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }


  }


}
