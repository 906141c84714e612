/*
 * Order-grab confirmation dialog that gets the order detail entity through initData. initEvent
 * fills in the title, start date, estimated hours, amount, address and distance from that entity,
 * then starts a five-second countdown on a label. Cancel closes the dialog; confirm closes it
 * first and then calls the listener. show is overridden to add the dialog in a transaction that
 * allows state loss, so it can be shown after the host has saved its state.
 */
package com.pelvovio.workers.page.home.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ReceivingOrdersDetailEntity;
import com.pelvovio.workers.widget.BaseDialog;

import java.lang.reflect.Field;

/**
 * Order-grab confirmation. initData must be called before the view is built; recreated without it,
 * the dialog closes.
 */
public class SeizeOrdersDialog extends BaseDialog {
    /**
     * 详情实体
     */
    ReceivingOrdersDetailEntity entity;


    /**
     * 纳入数据源
     *
     * @param entity
     */
    public void initData(ReceivingOrdersDetailEntity entity) {
        // This only stores the reference. The views are filled from it later in initEvent, so
        // changes made to the entity after that point are not shown.
        this.entity = entity;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Recreated by the framework without its arguments: nothing to show.
        if (entity == null) {
            dismiss();
            return;
        }
        /**
         * 取消
         */
        ShadowLayout sl_cancel = getView().findViewById(R.id.sl_cancel);
        sl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        /**
         * 确定
         */
        ShadowLayout sl_submit = getView().findViewById(R.id.sl_submit);
        sl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener acts on a dialog that is
                // already closing.
                dismiss();
                if (btnClickListener != null)
                    btnClickListener.OnPositive();
            }
        });


        /**
         * 显示
         */
        TextView tv_title = getView().findViewById(R.id.tv_title);
        tv_title.setText(entity.getWorkName());

        TextView tv_startDate = getView().findViewById(R.id.tv_startDate);
        tv_startDate.setText(entity.getStartDate());


        TextView tv_hours = getView().findViewById(R.id.tv_hours);
        // With hours 3 the label reads （约3小时）. The distance below is built the same way, so 2.5
        // gives 距您约2.5km.
        tv_hours.setText("（约" + entity.getHours() + "小时）");

        TextView tv_cost = getView().findViewById(R.id.tv_cost);
        tv_cost.setText(entity.getAllotAmount());

        TextView tv_address = getView().findViewById(R.id.tv_address);
        tv_address.setText(entity.getAddress());

        TextView tv_distance = getView().findViewById(R.id.tv_distance);
        tv_distance.setText("距您约" + entity.getDistance() + "km");

        countDownTime(getView().findViewById(R.id.tv_time));
    }

    private void countDownTime(TextView textView) {
        // Counts five seconds in one-second ticks. Each tick shows the whole seconds left by
        // integer division, so 4990 ms left shows 4S. Updating the label is the only effect:
        // finishing does not close the dialog, and the last value shown stays.
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished / 1000) + "S");

            }

            @Override
            public void onFinish() {
                cancel();
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_seize_orders;
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener {
        public void OnPositive();
    }

    /**
     * 通过反射设置显示状态，并允许在状态保存后提交
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Mirrors DialogFragment's own show by writing its private fields through reflection,
        // marking the fragment as not dismissed and as shown by itself. If a field does not exist
        // under that name, the stack trace is printed and the add still happens.
        try {
            Class clazz = DialogFragment.class;
            Field dismissed = clazz.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Class clazz = DialogFragment.class;
            Field shown = clazz.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss lets the add succeed after onSaveInstanceState, where commit
        // would throw IllegalStateException. The addition can be lost if that state is later
        // restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // 提交
        ft.commitAllowingStateLoss();
    }
}
