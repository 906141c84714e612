/*
 * Hosts the personal-center screen: it hands its activity, view binding and child fragment manager
 * to PersonalCenterViewModel, then calls the view model's init so the bound fields get filled from
 * the shared user info. It routes the gender row to the view model's picker command and keeps a
 * live character counter under the intro field. Three public methods make the height, weight and
 * intro fields save themselves when the keyboard's done action fires. Images returned by a picker
 * come back through onActivityResult, and the first selected path goes to the view model for
 * upload.
 */
package com.pelvovio.workers.page.mine.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentPersonalCenterBinding;
import com.pelvovio.workers.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PersonalCenterFragment extends BaseFragment<FragmentPersonalCenterBinding, PersonalCenterViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_personal_center;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // init reads binding directly and the gender picker is built with activity, so these
        // assignments have to happen before init is called below.
        viewModel.activity = getActivity();
        viewModel.binding = binding;
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.init();
        // The gender row is looked up through the root view rather than a generated binding field,
        // and a tap runs the view model's picker command.
        binding.getRoot().findViewById(R.id.personal_center_gender).setOnClickListener(v -> viewModel.chooseGenderClick.execute());

        binding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the full text length after each change, so typing, pasting and deleting all
                // refresh it; 37 characters shows as "37/100". The 100 is only displayed here and
                // the text itself is not trimmed.
                binding.tvNum.setText(s.length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * A TextView holds a single editor-action listener, so calling this again replaces whatever
     * listener the height field had before.
     */
    public void updateHeight() {
        binding.etHeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // Blank input is not sent and shows no toast, but the done action is still
                    // consumed below.
                    if(!TextUtils.isEmpty(v.getText().toString())){
                        Map<String,Object> map = new HashMap<>();
                        map.put("height",v.getText().toString());
                        UserInfoUtil.updateInfo(map);
                        ToastUtils.showShort("更新成功");
                    }
                    // Returning true marks the done action as handled so the TextView skips its
                    // default handling; any other action id returns false and gets the default
                    // behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same pattern as updateHeight, sending the text under the "weight" key.
     */
    public void updateWeight() {
        binding.etWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    if(!TextUtils.isEmpty(v.getText().toString())){
                        Map<String,Object> map = new HashMap<>();
                        map.put("weight",v.getText().toString());
                        UserInfoUtil.updateInfo(map);
                        ToastUtils.showShort("更新成功");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same pattern again for the intro field under the "intro" key.
     */
    public void updateIntro() {
        binding.etIntro.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    if(!TextUtils.isEmpty(v.getText().toString())){
                        Map<String,Object> map = new HashMap<>();
                        map.put("intro",v.getText().toString());
                        UserInfoUtil.updateInfo(map);
                        ToastUtils.showShort("更新成功");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 / 1003: image picker results
        if(requestCode == 1002 || requestCode == 1003) {
            // A null result intent means nothing was returned, so no upload starts.
            if (data != null) {
                ArrayList<String> select = data.getStringArrayListExtra("select_result");
                if(select == null || select.isEmpty()) return;
                // Only the first path is uploaded even when several images come back.
                viewModel.uploadFiles(select.get(0));
            }
        }
    }
}
