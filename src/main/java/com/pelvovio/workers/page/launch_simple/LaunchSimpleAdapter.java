/*
 * Pager adapter for the intro screens. It builds every page up front in the constructor and keeps
 * the pages in a list, so the pager only attaches and detaches these cached views. Each page has
 * its own row of indicator dots, one per image, with its own index checked. Only the last page
 * shows a start button, which opens HomeActivity.
 */
package com.pelvovio.workers.page.launch_simple;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class LaunchSimpleAdapter extends PagerAdapter {
    private List<View> mViewList = new ArrayList<>();

    public LaunchSimpleAdapter(Context context, int[] lanuchImageArray) {

        // With three images, page 1 gets three dots with the second one checked, and only page 2
        // shows btn_start.
        for (int i = 0; i < lanuchImageArray.length; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_launch, null);
            ImageView mImageView = view.findViewById(R.id.iv_launch);
            RadioGroup rg_indicate = view.findViewById(R.id.rg_indicate);

            ShadowLayout btn_start = view.findViewById(R.id.btn_start);

            //添加广告图
            mImageView.setImageResource(lanuchImageArray[i]);
            //添加广告图指示点
            for (int j = 0; j < lanuchImageArray.length; j++) {
                RadioButton radioButton = new RadioButton(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setLayoutParams(params);
                radioButton.setButtonDrawable(R.drawable.empty_drawable);
                radioButton.setPadding(10, 10, 10, 10);
                rg_indicate.addView(radioButton);
            }
            ((RadioButton) rg_indicate.getChildAt(i)).setChecked(true);

            // Pages other than the last leave btn_start with the visibility set in the layout.
            if (i == lanuchImageArray.length - 1) {
                btn_start.setVisibility(View.VISIBLE);
                btn_start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        Intent intent = new Intent(context, HomeActivity.class);
                        context.startActivity(intent);
                    }
                });
            }

            mViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    /*
     * 判断出去的view是否等于进来的view
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /*
     * 销毁预加载以外的view对象, 会把需要销毁的对象的索引位置传进来就是position
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view; it stays in mViewList, so instantiateItem can add the same
        // instance again.
        container.removeView(mViewList.get(position));// 删除页卡
    }

    /**
     * 这个方法用来实例化页卡
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));// 添加页卡
        // The cached view itself is returned as the key object, which is why isViewFromObject can
        // compare by identity.
        return mViewList.get(position);
    }
}
