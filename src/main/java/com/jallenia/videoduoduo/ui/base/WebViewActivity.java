/*
 * Full-screen page that shows the address passed in the launch intent's "url" extra, inside a web
 * view built in code below a title bar pushed down by the status-bar height. onCreate reads the
 * system status-bar size, then calls initViews to build and configure the web view and wire the
 * close and back buttons to finish. It then loads the address only if its scheme is http or https.
 * onDestroy detaches the web view from its container, destroys it and clears the field.
 */
package com.jallenia.videoduoduo.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bnnshortvideo.flash.R;
import com.jallenia.videoduoduo.view.weight.FixedWebView;

import unnamed.WebPageClient;
import unnamed.WebChromeHandler;

public class WebViewActivity extends Activity {
    /**
     * Status-bar height used until onCreate reads the system value.
     */
    public static final int DEFAULT_VALUE = 0;

    public int statusBarHeight = DEFAULT_VALUE;

    public FixedWebView webView;

    public LinearLayout adContainer;

    public ImageView backButton;
    public TextView titleView;


    /**
     * Must run after setContentView and after statusBarHeight is set; the title bar's parent must
     * be a LinearLayout, because its layout params are cast to LinearLayout.LayoutParams.
     */
    public final void initViews() {
        View view = findViewById(R.id.ll_web_title);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = statusBarHeight;
        view.setLayoutParams(params);

        adContainer = findViewById(com.jallenia.ad.R.id.ll_adpage);
        // The web view is built with the application context and later added to adContainer,
        // filling it in both directions.
        webView = new FixedWebView(getApplicationContext());
        int sdk = Build.VERSION.SDK_INT;

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (sdk >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        ImageView button = findViewById(R.id.iv_web_close);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adContainer.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = findViewById(R.id.iv_sgad_back);
        titleView = findViewById(R.id.tv_sgad_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView.requestFocusFromTouch();
        @SuppressLint("SetJavaScriptEnabled") WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // supportMultipleWindows() only reads the setting; the next call is what turns multiple
        // windows off.
        webSettings.supportMultipleWindows();  //多窗口
        webSettings.setSupportMultipleWindows(false); //不允许多窗口打开url
        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片;
        webSettings.setDatabaseEnabled(true);//开启 database storage API 功能
        webSettings.setDomStorageEnabled(true);//使用localStorage则必须打开

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存模式
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webSettings.setAppCacheEnabled(true);
        // Plain-http images and media still load in a secure page; plain-http scripts do not.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebPageClient webPageClient = new WebPageClient(this);
        webView.setWebViewClient(webPageClient);

        WebChromeHandler webChromeClient = new WebChromeHandler(this);
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_sg);

        try {
            // If the status_bar_height resource is missing, getIdentifier returns 0 and
            // getDimensionPixelSize throws, so initViews and the load are both skipped.
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
            initViews();


            Intent intent = getIntent();
            String adUrl = intent.getStringExtra("url");
            // Only http and https addresses are loaded; a missing extra or any other scheme leaves
            // the page blank.
            if (isWebUrl(adUrl)) {
                webView.loadUrl(adUrl);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // webView is still null when setup failed before the web view was created.
        if (webView != null) {
            if (adContainer != null) {
                // The web view is detached from its parent before destroy, and the field is nulled
                // so a later call skips this block.
                adContainer.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
