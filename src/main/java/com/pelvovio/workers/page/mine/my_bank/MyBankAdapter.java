/*
 * Binds each bank card entity to a row showing its bank name and card number, and turns a tap on
 * the row's delete view into a callback carrying the row position. The adapter removes nothing
 * itself; the listener set through setOnItemClickListener decides what to do with that position.
 */
package com.pelvovio.workers.page.mine.my_bank;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class MyBankAdapter extends BaseRecyclerAdapter<MyBankCardEntity> {

    public MyBankAdapter(Context context, @LayoutRes int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) throws ParseException {
        // items is the list held by the base adapter, and position indexes it directly, so it has
        // to be in range for the list as it stood when the row was bound.
        MyBankCardEntity model = items.get(position);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        tv_title.setText(model.getBankName());
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);
        tv_num.setText(model.getBankNum());
        TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
        // The listener closes over the position passed in at bind time, so the callback reports
        // that bound position rather than looking it up when the tap happens.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the delete view do nothing.
                if (onItemClickListener != null){
                    onItemClickListener.OnClick(position);
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void OnClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
