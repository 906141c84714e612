/*
 * Builds a WebView in code as the whole content view, enables JavaScript and loads the address
 * from the "url" extra.
 */
package com.pelvovio.workers.page.webview;

import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the e-sign page passed as "url". Its return address (the app's own scheme) closes it.
 */
public class H5Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http and https addresses load inside the WebView. Any other scheme finishes the
                // activity, and returning true stops the WebView from loading it.
                if (URLUtil.isNetworkUrl(request.getUrl().toString())) {
                    return false;
                }
                finish();
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
