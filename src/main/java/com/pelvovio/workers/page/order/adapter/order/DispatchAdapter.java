/*
 * Binds dispatch records into list rows. The status from the record's status info picks a colour
 * for the time label and decides which hint views are visible. Then the label, description, work
 * name, head count, start date and address are written out. A tap on a row reports its position to
 * an optional listener set through setOnItemClickListener. The switch runs first, and the lines
 * after it overwrite part of what it set.
 */
package com.pelvovio.workers.page.order.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.DispatchEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class DispatchAdapter extends BaseRecyclerAdapter<DispatchEntity.Data.Record> {

    private DispatchAdapter.OnItemClickListener onItemClickListener;
    private CountDownTimer countDownTimer;

    public DispatchAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        TextView tvTip = holder.getView(R.id.tvTip);
        TextView tvTimeKey = holder.getView(R.id.tvTimeKey);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvProject = holder.getView(R.id.tvProject);
        TextView numberOfPeople = holder.getView(R.id.numberOfPeople);
        TextView totalNumberOfPeople = holder.getView(R.id.totalNumberOfPeople);
        TextView tvDate = holder.getView(R.id.tvDate);
        TextView tvAddress = holder.getView(R.id.tvAddress);
        ImageView imgTime = holder.getView(R.id.imgTime);

        // The status must be non-null, because a switch on a null String throws
        // NullPointerException. This reads getStatusInfo().getStatus(), while the check further
        // down reads the record's own getStatus().
        String status = items.get(position).getStatusInfo().getStatus();
        String color = "#000000";
        // Example: "CANCEL" gives grey #999999 and shows tvTip, which then holds the description.
        // Any status not listed falls to black, with all three hint views hidden.
        switch (status) {
            case "ORDER_ING"://履约中
                color = "#BFA461";
                imgTime.setVisibility(View.GONE);
                tvTimeKey.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                break;
            case "FINISH_GRAP"://抢单成功
            case "PART_GRAP"://部分成功
            case "WAIT_GRAP"://待兑现
                color = "#50B674";
                imgTime.setVisibility(View.VISIBLE);
                tvTimeKey.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                break;
            case "LOSE_EFFICACY"://已失效
            case "CANCEL"://已取消
                color = "#999999";
                imgTime.setVisibility(View.GONE);
                tvTimeKey.setVisibility(View.GONE);
                tvTip.setVisibility(View.VISIBLE);
                break;
            case "FINISH"://已完成
                color = "#333333";
                imgTime.setVisibility(View.GONE);
                tvTimeKey.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                break;
            default:
                color = "#000000";
                imgTime.setVisibility(View.GONE);
                tvTimeKey.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                break;

        }
        // These two texts are written again unconditionally just below, so after binding the
        // labels are the same whether or not the record's status is WAIT_GRAP.
        if (!items.get(position).getStatus().equals("WAIT_GRAP")) {
            tvTime.setText(items.get(position).getStatusInfo().getLabel());
            tvTip.setText(items.get(position).getStatusInfo().getDesc());
        }
        // Runs after the switch, so imgTime and tvTimeKey end up hidden for every status,
        // including the three green cases that made them visible; only tvTip keeps the visibility
        // chosen above.
        imgTime.setVisibility(View.GONE);
        tvTimeKey.setVisibility(View.GONE);
        tvTime.setText(items.get(position).getStatusInfo().getLabel());
        tvTip.setText(items.get(position).getStatusInfo().getDesc());
        // The colour chosen in the switch applies to the time label only.
        tvTime.setTextColor(Color.parseColor(color));
        tvProject.setText(items.get(position).getWorkName());
        // With receiverNum 2 and peopleNum 5, the two views read "2/" and "5人", shown side by side
        // as 2/5人.
        numberOfPeople.setText(items.get(position).getReceiverNum() + "/");
        totalNumberOfPeople.setText(items.get(position).getPeopleNum() + "人");
        tvDate.setText(items.get(position).getStart());
        tvAddress.setText(items.get(position).getAddress());
        ConstraintLayout clView = holder.getView(R.id.clView);
        // Reports the position bound here; nothing happens while no listener is set.
        clView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });
    }

    public void setOnItemClickListener(DispatchAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }
}
