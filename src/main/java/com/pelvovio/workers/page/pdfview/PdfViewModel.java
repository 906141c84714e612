/*
 * Backs the PDF screen's toolbar share action and pay button. The fragment stores the agreement
 * through setModel and sets activity. The right-text click shares, through WxShareUtil's
 * wxAppletShare, a page path carrying the agreement's content URL. goPay opens the pay screen with
 * the same entity and closes this one. Both actions read entity, so setModel must run before
 * either can fire.
 */
package com.pelvovio.workers.page.pdfview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.AgreementEntity;
import com.pelvovio.workers.page.order.pay.PayFragment;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;
import com.pelvovio.workers.utils.WxShareUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PdfViewModel extends ToolbarViewModel {
    private AgreementEntity entity;
    /**
     * Set by the fragment and passed as the activity argument of the share call.
     */
    public Activity activity;

    public ObservableInt goPayVisi = new ObservableInt(0);


    public PdfViewModel(@NonNull Application application) {
        super(application);
    }

    public void setModel(AgreementEntity entity) {
        this.entity = entity;
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        Log.e("11111", "rightTextOnClick: "+"/pages/pdfPreview/index?pdfUrl="+entity.getContent() );
        new WxShareUtil().wxAppletShare(getApplication(),"www.baidu.com","MINI_PROGRAM_ID_PLACEHOLDER","/pages/home/index?pdfUrl="+entity.getContent(),"合同", R.mipmap.icon_share_contract,activity);

    }

    public BindingCommand goPay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passed under the same "entity" key that PdfFragment reads from its arguments.
            bundle.putSerializable("entity", entity);
            startContainerActivity(PayFragment.class.getCanonicalName(), bundle);
            finish();
        }
    });
}
