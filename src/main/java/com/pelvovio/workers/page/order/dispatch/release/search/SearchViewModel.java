/*
 * View model for the address search screen, on top of ToolbarViewModel, whose title it sets in
 * onCreate. It holds the cityName text and the clear-button visibility, which the layout binds to.
 * Focus changes show or hide the clear button, and the clear command empties cityName.
 * SearchFragment.initData fills db, fragmentManager and activity.
 */
package com.pelvovio.workers.page.order.dispatch.release.search;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.databinding.FragmentSearchBinding;
import com.pelvovio.workers.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchViewModel extends ToolbarViewModel {

    public ObservableField<String> cityName = new ObservableField<>("");

    /**
     * Set to this in onCreate.
     */
    public SearchViewModel viewModel;
    public FragmentSearchBinding db;
    public FragmentManager fragmentManager;
    public Activity activity;

    // 是否删除 [所搜Layout]Visibility monitor
    public ObservableInt clearBtnVisibility = new ObservableInt();

    //删除
    public BindingCommand clearCityNameOnClickCommand = new BindingCommand(() -> cityName.set(""));

    // search Layout 输入框 焦点 monitor
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<Boolean>(hasFocus -> {
        // INVISIBLE rather than GONE, so the button keeps its space and the layout does not shift
        // when focus changes.
        clearBtnVisibility.set(hasFocus ? View.VISIBLE : View.INVISIBLE);
    });
    public SearchViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.viewModel = this;
        setTitleText("地址搜索");
    }
}
