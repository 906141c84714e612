/*
 * Lets the user search places by keyword within one city and pick one of the results. initData
 * hands the binding, child fragment manager and activity to the view model, reads the city from
 * SPUtils, and attaches a text watcher. Every text change runs searchPoi, which queries
 * TencentSearch and, on success, replaces the list adapter with the result titles. Tapping a row
 * posts that result on RxBus under BusType.address and finishes the host activity.
 */
package com.pelvovio.workers.page.order.dispatch.release.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentSearchBinding;
import com.pelvovio.workers.entity.EvenBusEntity;
import com.pelvovio.workers.utils.BusType;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {

    /**
     * Read once in initData, so a later change to the stored "city" value only takes effect when
     * initData runs again.
     */
    private String city;

    @Override
    public void initData() {
        super.initData();
        // These references are what SearchViewModel's public db, fragmentManager and activity
        // fields hold; nothing in the view model sets them itself.
        viewModel.db = binding;
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.activity = getActivity();
        city = SPUtils.getInstance().getString("city");
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // One request goes out per text change, including when the box is emptied; each
                // successful reply replaces whatever list is showing.
                searchPoi(charSequence.toString(), city);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //地址搜索
    private void searchPoi(String keyWord, String city) {
        // A new TencentSearch is built on every call rather than kept in a field.
        TencentSearch tencentSearch = new TencentSearch(requireContext());
        SearchParam.Region region = new SearchParam.Region(city).autoExtend(false);//不自动扩大搜索范围
        SearchParam searchParam = new SearchParam(keyWord, region);
        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int arg0, BaseObject responseObject) {
                // A null response or null data returns early and leaves the previous results on
                // screen.
                if (responseObject == null) {
                    return;
                }
                SearchResultObject object = (SearchResultObject) responseObject;
                if (object.data == null) {
                    return;
                }
                // The click listener keeps this list, so row i maps to poiItems.get(i), because
                // the titles were added in the same order.
                List<SearchResultObject.SearchResultData> poiItems = object.data;
                List<String> list = new ArrayList<>();
                for (SearchResultObject.SearchResultData item : poiItems) {
                    list.add(item.title);
                }
                // The list's own context, as the screen may be gone by the time the answer comes.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(binding.listView.getContext(), android.R.layout.simple_list_item_1, list);
                binding.listView.setAdapter(arrayAdapter);
                binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        SearchResultObject.SearchResultData data = poiItems.get(i);
                        if (data != null) {
                            // The whole SearchResultData is posted, not just its title, so
                            // BusType.address subscribers get every field the search returned.
                            RxBus.getDefault().post(new EvenBusEntity<>(BusType.address, data));
                        }
                        // The activity is finished even when the tapped entry is null and nothing
                        // was posted.
                        getActivity().finish();
                    }
                });
            }

            // Failures are ignored, so the list keeps showing the last successful results.
            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
