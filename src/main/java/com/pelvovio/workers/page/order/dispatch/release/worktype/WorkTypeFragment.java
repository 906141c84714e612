/*
 * Hosts the work type picker. initParam reads "isRadio" from the arguments; initData then gives
 * the view model the binding, builds both adapters, copies isRadio across and loads the first
 * data. After that, each edit of the search box starts a new load.
 */
package com.pelvovio.workers.page.order.dispatch.release.worktype;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentWorkTypeBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WorkTypeFragment extends BaseFragment<FragmentWorkTypeBinding, WorkTypeViewModel> {

    /**
     * Stays false when there are no arguments or the key is absent, because getBoolean defaults to
     * false.
     */
    boolean isRadio = false;

    @Override
    public void initParam() {
       super.initParam();
        Bundle bundle = getArguments();
        if(bundle!=null){
            isRadio = bundle.getBoolean("isRadio");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.binding = binding;
        // The adapters must exist before initData, because its result callback calls setData on
        // both of them.
        viewModel.initStartAdapter();
        viewModel.initEndAdapter();
        viewModel.isRadio = isRadio;
        viewModel.initData();
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit; the view model sends workType.get() as the filter and
                // ignores replies to earlier requests.
                viewModel.initData();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_work_type;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
