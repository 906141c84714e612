/*
 * Lets the user pick age ranges from a fixed list of six entries shown in a two-column grid inside
 * a dialog. Taps come back from Adapter as positions; the dialog then changes the check flags on
 * its local list and calls setData again so the rows redraw. The first entry excludes all the
 * others, while the remaining entries can be toggled together. Pressing the finish view passes the
 * whole list, checked and unchecked entries alike, to the registered listener, and it does not
 * dismiss the dialog.
 */
package com.pelvovio.workers.page.order.dispatch.release;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovio.workers.R;
import com.pelvovio.workers.entity.ItemEntity;
import com.pelvovio.workers.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseAgeStageDialog extends BaseDialog {

    private OnItemClickListener onItemClickListener;

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_age_stage;
    }

    @Override
    public void initEvent() {
        super.initEvent();

        getView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.rv);
        // Two columns, so the six entries fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        Adapter adapter = new Adapter(getContext(),R.layout.item_dialog_choose_age_stage);
        recyclerView.setAdapter(adapter);
        // These offsets are raw pixels, not dp: each cell gets 50 px below it and 36 px to its
        // left.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 50;
                outRect.left = 36;
            }
        });

        // The list is rebuilt, all unchecked, each time initEvent runs, and this one instance is
        // shared by the row click handler and the finish button.
        List<ItemEntity> list = new ArrayList<>();
        list.add(new ItemEntity("不限",false));
        list.add(new ItemEntity("18-30岁",false));
        list.add(new ItemEntity("30-40岁",false));
        list.add(new ItemEntity("40-50岁",false));
        list.add(new ItemEntity("50-60岁",false));
        list.add(new ItemEntity("60-65岁",false));
        adapter.setData(list);
        adapter.setOnItemClickListener(new Adapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {

                // Example: with entries 1 and 3 checked, tapping 0 leaves only 0 checked; tapping
                // 2 next unchecks 0 and checks 2.
                if (position == 0){

                    // Selecting the first entry clears every other one; tapping it while it is
                    // already checked only unchecks it, which leaves nothing selected.
                    if (!list.get(0).isCheck()){

                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0){
                                list.get(i).setCheck(false);
                            }else {
                                list.get(i).setCheck(true);
                            }

                        }

                    }else {
                        list.get(0).setCheck(false);
                    }
                    adapter.setData(list);
                }else {
                    // Any other entry clears the first one and toggles itself, so several ranges
                    // can be on at once.
                    list.get(0).setCheck(false);
                    list.get(position).setCheck(!list.get(position).isCheck());
                    adapter.setData(list);
                }

            }
        });

        getView().findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the finish tap does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.OnClick(list);
            }
        });

    }

    public interface OnItemClickListener {
        void OnClick(List<ItemEntity> list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
