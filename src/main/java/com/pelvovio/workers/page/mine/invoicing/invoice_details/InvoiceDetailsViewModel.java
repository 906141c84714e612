/*
 * Backs the invoice detail screen. getInvoiceDetail fetches the invoice and keeps its first
 * attachment. A PDF is downloaded into the activity's cache directory and rendered in pdfView; any
 * other file has its URL published through url for the image view. It also shows or hides the
 * reopen control from the invoice's reopen flag. reOpen confirms in a dialog, calls the reopen API
 * and, after a success dialog, posts an open event on RxBus and closes the page. Every request is
 * bound to the lifecycle and passes through the shared scheduler and exception transformers.
 */
package com.pelvovio.workers.page.mine.invoicing.invoice_details;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.databinding.FragmentInvoiceDetailsBinding;
import com.pelvovio.workers.entity.AttachmentsEntity;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.entity.InvoiceDetailEntity;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.BusType;
import com.pelvovio.workers.utils.RetrofitClient;

import java.io.File;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.ResponseBody;

public class InvoiceDetailsViewModel extends ToolbarViewModel {
    /**
     * Set only for non-PDF attachments; stays empty otherwise.
     */
    public ObservableField<String> url = new ObservableField<>("");
    /**
     * Visible until a loaded invoice reports that it cannot be reopened.
     */
    public ObservableInt showReopen = new ObservableInt(View.VISIBLE);
    public int id;
    public FragmentInvoiceDetailsBinding binding;
    public FragmentManager fragmentManager;
    public Activity activity;
    /**
     * First attachment of the last loaded invoice; null until a result with attachments arrives,
     * and while null the fragment's save does nothing.
     */
    public AttachmentsEntity attachmentsEntity;
    /**
     * Uses the id field set by the fragment, not a value returned by the detail request.
     */
    public BindingCommand reOpenClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reOpen(id);
        }
    });

    public InvoiceDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText("发票明细");
    }

    public void getInvoiceDetail(int id){
        RetrofitClient.getInstance().create(ApiService.class).getInvoiceDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<InvoiceDetailEntity>() {
                    @Override
                    public void onResult(InvoiceDetailEntity entity) {
                        // Only the first attachment is used; a null or empty list leaves
                        // attachmentsEntity and both views as they were.
                        if (entity.getAttachments()!=null && !entity.getAttachments().isEmpty()){
                            attachmentsEntity=entity.getAttachments().get(0);
                            // endsWith is case sensitive: "a.pdf" takes the PDF path, while
                            // "a.PDF" falls through to the image path.
                            if (entity.getAttachments().get(0).getUrl().endsWith("pdf")){
                                showPdf(entity.getAttachments().get(0));
                                binding.imageView.setVisibility(View.GONE);
                                binding.pdfView.setVisibility(View.VISIBLE);
                            }else{
                                url.set(entity.getAttachments().get(0).getUrl());
                                binding.imageView.setVisibility(View.VISIBLE);
                                binding.pdfView.setVisibility(View.GONE);
                            }
                        }
                        if (entity.getReopen()){
                            showReopen.set(View.VISIBLE);
                        }else{
                            showReopen.set(View.GONE);
                        }
                    }
                });
    }

    private void showPdf(final AttachmentsEntity entity){
        // The file path is built from the same directory and name passed to ProgressCallBack, so
        // onSuccess opens that location; for example, with a cache dir of ".../cache" and an old
        // name of "inv.pdf", the path is ".../cache/inv.pdf".
        String url = entity.getUrl();
        String dir = activity.getCacheDir().getPath() + "/";
        String fileName=entity.getOldName();
        String filePath=dir+fileName;
        /**下载文件*/
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(dir,fileName) {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody userInfo) {
                // The PDF is rendered only once the download succeeds; start, progress, completion
                // and error callbacks do nothing, so a failed download leaves pdfView empty.
                binding.pdfView.fromFile(new File(filePath)).load();
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 重开发票
     */
    public void reOpen(int id){
        // The reopen API is called only after the user confirms this dialog.
        ReopenDialog dialog = new ReopenDialog();
        dialog.show(fragmentManager, "");
        dialog.setOnClickListener(new ReopenDialog.BtnClickListener() {
            @Override
            public void OnPositive() {
                dialog.dismiss();
                RetrofitClient.getInstance().create(ApiService.class).getInvoiceReopen(id)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .subscribe(new ApiDisposableObserver<InvoiceDetailEntity>() {
                            @Override
                            public void onResult(InvoiceDetailEntity entity) {
                                // The success dialog dismisses itself before calling OnPositive.
                                ReopenSuccDialog dialog = new ReopenSuccDialog();
                                dialog.show(fragmentManager, "");
                                dialog.setOnClickListener(new ReopenSuccDialog.BtnClickListener() {
                                    @Override
                                    public void OnPositive() {
                                        // Posts the same open event that InvoicingInfoViewModel
                                        // posts after submitting, then closes this page.
                                        RxBus.getDefault().post(new EvenBusEntity(BusType.open, "1"));
                                        finish();
                                    }
                                });
                            }
                        });
            }
        });
    }
}
