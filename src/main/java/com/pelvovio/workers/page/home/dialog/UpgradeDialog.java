/*
 * Version-update dialog built from a VersionEntity, a text for the progress label and a canUpdate
 * flag. initView finds the progress bar, the progress label and the submit button. initEvent fills
 * in the texts and wires the buttons. During a download, setProcess and setTvProgress replace the
 * submit button with the progress bar and update the label. Both methods use the views found in
 * initView, so they only work once the view exists.
 */
package com.pelvovio.workers.page.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.VersionEntity;
import com.pelvovio.workers.widget.BaseDialog;

/**
 * 版本更新
 */
public class UpgradeDialog extends BaseDialog {

    ProgressBar processBar;

    VersionEntity entity;
    String title;

    ShadowLayout sl;
    TextView tvProgress;

    boolean canUpdate;

    public UpgradeDialog() {
    }

    public UpgradeDialog(VersionEntity entity, String title, boolean canUpdate) {
        this.entity = entity;
        this.title = title;
        this.canUpdate = canUpdate;
    }


    @Override
    public void initView() {
        super.initView();
        processBar = getView().findViewById(R.id.progress);
        tvProgress = getView().findViewById(R.id.tv_progress);
        sl = getView().findViewById(R.id.sl_submit);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Recreated by the framework without its arguments: nothing to show.
        if (entity == null) {
            dismiss();
            return;
        }

        TextView titleView = getView().findViewById(R.id.tv_title);
        TextView contentView = getView().findViewById(R.id.tv_content);
        ImageView cancelView = getView().findViewById(R.id.iv_cancel);
        // With canUpdate false only the title changes, for example versionName 2.1.0 gives
        // 当前为最新版本V2.1.0, and the content keeps its layout text.
        if (canUpdate) {
            titleView.setText(entity.getTitle());
            contentView.setText(entity.getRemark());
        } else {
            titleView.setText("当前为最新版本V" + entity.getVersionName());
        }

        tvProgress.setText(title);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // isForce 1 hides cancel with INVISIBLE, which keeps its space, so a forced update offers
        // no way to close; any other value shows it.
        if (entity.getIsForce() == 1) {
            cancelView.setVisibility(View.INVISIBLE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }

        sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null){
                    btnClickListener.OnPositive();
                }
            }
        });
    }

    /**
     * Each call hides the submit button again and sets the bar to process, measured against the
     * bar's maximum from the layout.
     */
    public void setProcess(int process) {
        processBar.setVisibility(View.VISIBLE);
        sl.setVisibility(View.GONE);
        processBar.setProgress(process);
    }

    public void setTvProgress(String s) {
        tvProgress.setText(s);
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_upgrade;
    }

    public interface BtnClickListener {
        public void OnPositive();
    }
}
