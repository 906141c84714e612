/*
 * initParam reads the AgreementEntity from the arguments. initData gives it to the view model,
 * with its type as the title, then shows its content in the embedded WebView.
 */
package com.pelvovio.workers.page.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.databinding.FragmentWebviewBinding;
import com.pelvovio.workers.entity.AgreementEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Shows the AgreementEntity passed as "entity": its content is a web address (the ICP link) or the
 * agreement's HTML.
 */
public class WebViewFragment extends BaseFragment<FragmentWebviewBinding, WebViewViewModel> {

    private AgreementEntity entity;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Callers must pass "entity": initData reads it without a null check.
            entity = (AgreementEntity) getArguments().getSerializable("entity");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setModel(entity);
        viewModel.setTitle(entity.getType());
        // The bottom bar's visibility is copied here from the view model, after setModel has run.
        binding.clBot.setVisibility(viewModel.getGoPayVisi().get());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        String content = entity.getContent();
        // A web address is loaded directly. Anything else is rendered as an HTML string with no
        // base URL; for example, "<p>terms</p>" shows as a page.
        if (URLUtil.isNetworkUrl(content)) {
            binding.webView.loadUrl(content);
        } else {
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_webview;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
