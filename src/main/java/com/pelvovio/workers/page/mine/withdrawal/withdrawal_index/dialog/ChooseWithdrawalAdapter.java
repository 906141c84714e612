/*
 * Backs the list of bank cards in the withdrawal-account picker dialog. Each card becomes one row
 * showing an icon chosen from its bank name, the bank name, and the card number. Taps go to a
 * single listener that the owning dialog registers; the listener receives the row's position, and
 * the caller looks the card up in its own list.
 */
package com.pelvovio.workers.page.mine.withdrawal.withdrawal_index.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.MyBankCardEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

/**
 * Rows come from the items list in BaseRecyclerAdapter. Call setOnItemClickListener before rows
 * are tapped, because a tap that arrives while no listener is set is ignored.
 */
public class ChooseWithdrawalAdapter extends BaseRecyclerAdapter<MyBankCardEntity> {

    /**
     * Optional callback that receives the tapped row's position. It can stay null.
     */
    private OnItemClickListener onItemClickListener;

    public ChooseWithdrawalAdapter(Context context,int layoutResId) {
        super(context,layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        LinearLayout item_view = holder.getView(R.id.item_view);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        iv_icon.setImageResource(getBankIcon(items.get(position).getBankName()));
        tv_title.setText(items.get(position).getBankName());
        tv_content.setText(items.get(position).getBankNum());

        // The click handler captures the position passed to this bind. It therefore reports the
        // index that was bound when the row was last drawn.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.OnClick(position);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


//    返回银行icon
    public int getBankIcon(String type){
        int icon;
        switch (type){
            case "中国银行":{
                icon = R.mipmap.icon_china;
            }
            break;
            case "农业银行":{
                icon = R.mipmap.icon_nongye;
            }
            break;
            case "工商银行":{
                icon = R.mipmap.icon_icbc;
            }
            break;
            case "建设银行":{
                icon = R.mipmap.icon_ccb;
            }
            break;
            case "招商银行":{
                icon = R.mipmap.icon_zhaoshang;
            }
            break;
            case "交通银行":{
                icon = R.mipmap.icon_jiaotong;
            }
            break;
            case "民生银行":{
                icon = R.mipmap.icon_mingshen;
            }
            break;
            case "其他":{
                icon = R.mipmap.icon_other;
            }
            break;
            default: icon = R.mipmap.icon_icbc;
        }
        return icon;
    }

    /**
     * Callback that receives the index of the tapped card in the adapter's items.
     */
    public interface OnItemClickListener{
        void OnClick(int position);
    }

}
