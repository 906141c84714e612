/*
 * Binds AgreementLicenseEntity items into rows that show each item's name, and passes a tap on a
 * row to one optional listener, along with that row's position.
 */
package com.pelvovio.workers.page.imageview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.AgreementLicenseEntity;
import com.pelvovio.workers.widget.BaseRecyclerAdapter;
import com.pelvovio.workers.widget.BaseRecyclerHolder;

import java.text.ParseException;

public class ImageListAdapter extends BaseRecyclerAdapter<AgreementLicenseEntity> {

    public ImageListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) throws ParseException {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(items.get(position).getName());

        // The listener field is read when the click happens, so a listener set after binding still
        // gets clicks, and while it is null a tap does nothing; the position is the one this row
        // was bound with.
        LinearLayout item_view = holder.getView(R.id.item_view);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.OnPositive(position);
                }
            }
        });
    }

    private BtnClickListener btnClickListener;

    public void setOnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Callback for row taps; OnPositive receives the adapter position of the tapped row.
     */
    public interface BtnClickListener {
        void OnPositive(int position);
    }
}
