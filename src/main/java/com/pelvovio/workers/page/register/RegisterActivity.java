/*
 * Binds the registration layout to its view model and shares the binding so the view model can
 * read the referral code field. It also toggles the agreement checkbox by hand and passes a length
 * limit of 6 for the referral code.
 */
package com.pelvovio.workers.page.register;

import android.os.Bundle;
import android.view.View;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.ActivityRegisterBinding;
import com.pelvovio.workers.widget.MyTextWatcherKt;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.binding = binding;
        binding.llCheckAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first and then read back, so the icon always matches the new
                // state. The image is set here directly rather than through data binding.
                viewModel.agreementChecked.set(!viewModel.agreementChecked.get());
                if (viewModel.agreementChecked.get()) {
                    binding.ivCheckAgreement.setImageResource(R.mipmap.icon_check);
                } else {
                    binding.ivCheckAgreement.setImageResource(R.mipmap.icon_check_nor);
                }
            }
        });
        MyTextWatcherKt.setMaxLength(binding.etReferralCode, 6);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
