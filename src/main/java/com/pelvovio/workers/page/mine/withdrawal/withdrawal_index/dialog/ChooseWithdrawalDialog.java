/*
 * Bottom-sheet-style dialog that lists the user's bank cards and reports which card was chosen or
 * whether "add card" was tapped. The caller passes in the Activity and the card list through the
 * two-argument constructor and registers a BtnClickListener. initEvent then wires the close
 * button, the add button and a ChooseWithdrawalAdapter over that list. A single callback carries
 * both kinds of action, told apart by a tag string.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.widget.BaseDialog;

import java.util.List;

public class ChooseWithdrawalDialog extends BaseDialog {

    /**
     * Receives selections and add requests. It can stay null, in which case taps do nothing.
     */
    private BtnClickListener btnClickListener;
    private List<MyBankCardEntity> list;
    private Activity activity;

    /**
     * No-argument form for the framework when it recreates the dialog. It leaves list null, which
     * initEvent treats as a signal to close.
     */
    public ChooseWithdrawalDialog() {
    }

    public ChooseWithdrawalDialog(Activity activity,List<MyBankCardEntity> list){
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Recreated by the framework without its arguments: nothing to show.
        if (list == null) {
            dismiss();
            return;
        }
        //        关闭
        getView().findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

//        添加银行卡
        getView().findViewById(R.id.tv_add).setOnClickListener(view -> {
            // The add action sends position 0 with the tag "add". Callers must check the tag,
            // because a tap on the first card also sends position 0.
            if (btnClickListener != null) btnClickListener.OnPositive(0,"add");
        });


//        银行卡
        RecyclerView recyclerView = getView().findViewById(R.id.rv);
        // The Activity passed to the constructor provides the context for both the layout manager
        // and the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ChooseWithdrawalAdapter adapter = new ChooseWithdrawalAdapter(activity,R.layout.item_choose_withdrawal);
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        // A card tap forwards the adapter position with an empty tag, so that position indexes the
        // same list given to the constructor.
        adapter.setOnItemClickListener(position -> {
            if (btnClickListener != null) btnClickListener.OnPositive(position,"");
        });
    }

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_withdrawal;
    }

    public interface BtnClickListener {

        void OnPositive(int position,String tag);

    }


}
