/*
 * Shows one invoice's details and lets the user save its attachment as an image. initParam reads
 * an integer "id" from the arguments. initData hands the view model that id, the binding, the
 * activity and the child fragment manager, then asks it to load the invoice. The submit view saves
 * whichever attachment view is showing, first asking for storage write permission on API 23 and
 * later.
 */
package com.pelvovio.workers.page.mine.invoicing.invoice_details;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentInvoiceDetailsBinding;
import com.pelvovio.workers.utils.BitmapUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 发票明细
 */
public class InvoiceDetailsFragment extends BaseFragment<FragmentInvoiceDetailsBinding, InvoiceDetailsViewModel> {
    /**
     * Stays 0 when there are no arguments; Bundle.getInt also returns 0 when the "id" key is
     * absent.
     */
    private int id;

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getInt("id");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invoice_details;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // These fields must be set before getInvoiceDetail runs, because its result callback uses
        // binding, showPdf reads the activity's cache directory and reOpen shows its dialogs on
        // fragmentManager.
        viewModel.id=id;
        viewModel.binding = binding;
        viewModel.activity=getActivity();
        viewModel.fragmentManager=getChildFragmentManager();
        binding.tvText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewModel.getInvoiceDetail(id);
        binding.slSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 on, a granted permission saves at once; otherwise the permission is
                // requested with request code 1 and nothing is saved on this click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasWriteStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
                        save();
                    }else{
                        //sd卡权限
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }else{
                    save();
                }
            }
        });
    }

    private void save(){
        // Nothing can be saved until getInvoiceDetail's result has stored the first attachment.
        if (viewModel.attachmentsEntity==null){
            return;
        }

        View view=null;
        // Uses the same suffix test the view model uses to decide which view is visible, so the
        // view saved is the one being displayed; the attachment's name is passed for the saved
        // image.
        if (viewModel.attachmentsEntity.getUrl().endsWith("pdf")){
            view=binding.pdfView;
        }else {
            view=binding.imageView;
        }
        BitmapUtil.saveViewAsImage(getContext(),view,viewModel.attachmentsEntity.getName());
    }
}
