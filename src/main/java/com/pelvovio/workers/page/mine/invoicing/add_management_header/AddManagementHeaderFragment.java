/*
 * Hosts the form for creating or editing an invoice header. It keeps the submit button's
 * background in step with whether the two required fields are filled. An "id" argument other than
 * -1 switches the screen to edit mode by asking the view model to load that record. The view model
 * keeps that id and uses it to choose update over create. Each keystroke in the name or number
 * field re-runs judge() and repaints the submit layout, while the real validation runs again in
 * the view model on submit.
 */
package com.pelvovio.workers.page.mine.invoicing.add_management_header;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentAddManagementHeaderBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AddManagementHeaderFragment extends BaseFragment<FragmentAddManagementHeaderBinding, AddManagementHeaderViewModel> {
    /**
     * -1 marks create mode, and it stays -1 when there are no arguments or no "id" key.
     */
    private int id =- 1;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getInt("id", -1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Loading happens only in edit mode, and this call also stores the id in the view model,
        // which is what later routes submit to the update request.
        if (id != -1) {
            viewModel.getInvoiceHeaderDetail(id);
        }

        // Both watchers share the same check, so the button reflects both fields whichever one
        // changes. For example, name "A" with an empty number gives the second color, and typing
        // any number character switches to the first.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (judge()) {
                    binding.slSubmit.setLayoutBackground(Color.parseColor("#BFA461"));
                } else {
                    binding.slSubmit.setLayoutBackground(Color.parseColor("#C4C4C4"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (judge()) {
                    binding.slSubmit.setLayoutBackground(Color.parseColor("#BFA461"));
                } else {
                    binding.slSubmit.setLayoutBackground(Color.parseColor("#C4C4C4"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * True only when both the name and number fields hold at least one character, since
     * TextUtils.isEmpty treats null and zero-length text as empty; whitespace counts as content.
     */
    public boolean judge() {
        if (TextUtils.isEmpty(binding.etName.getText())) {
            return false;
        }
        return !TextUtils.isEmpty(binding.etNo.getText());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add_management_header;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
