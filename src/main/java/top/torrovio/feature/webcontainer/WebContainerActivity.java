/*
 * Shows web content in a WebView: a remote URL, or else an inline HTML string, chosen from the
 * url, str and type fields that ARouter fills from the route. onCreate builds the views, WebView
 * settings, clients and status layout, and the first load waits for onEnterAnimationComplete, so
 * all of these already exist when it runs. The two inner clients share the progress bar, the
 * status layout and the toolbar: they show progress, switch between the success and error layouts
 * on main-frame results, and set the title. type only decides whether the toolbar's right button
 * opens the lottery history.
 */
package top.torrovio.feature.webcontainer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import top.torrovio.base.BaseApp;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;
import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class WebContainerActivity extends BaseSupportActivity {

    /**
     * These are filled by ARouter.getInstance().inject in onCreate, and url takes precedence over
     * str when both are set.
     */
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "str")
    public String str;
    @Autowired(name = "type")
    public String type;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private StatusLayoutManager mStatusLayoutManager;
    private FixStatusBarToolbar mFixStatusBarToolbar;

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Picks the source. A non-empty url loads remotely, else a non-empty str is rendered as
        // HTML, else the empty layout shows. For example, url "" with str "<p>x</p>" renders the
        // string.
        if (!TextUtils.isEmpty(url)) {
            // A url without the substring "http" anywhere is rejected with the error layout before
            // any credentials are read.
            if (!url.contains("http") && !url.contains("https")) {
                mStatusLayoutManager.showErrorLayout();
                return;
            }
            // The same token and community id are sent as request headers on one branch and as
            // query parameters on the other.
            Map<String, String> header = new HashMap<>();
            header.put("Authorization", "Bearer " + ServiceFactory.getInstance().getAccountService().getToken());
            header.put("Community-Id", String.valueOf(ServiceFactory.getInstance().getCommunityService().getCommunityId()));
            // The login token goes only to the app's own web host, never to a scanned link.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NetWorkManager.getInstance().getDataAnalysis()).getHost())) {
                // Other hosts get the bare URL with no header and no query credentials.
                mWebView.loadUrl(url);
            } else if (TextUtils.isEmpty(getHeaderStr())) {
                mWebView.loadUrl(url, header);
            } else {
                mWebView.loadUrl(url + getHeaderStr());
            }

        } else if (!TextUtils.isEmpty(str)) {
            // With a null base URL the page has no real origin, and a document without its own
            // title reports "about:blank", which onReceivedTitle replaces.
            mWebView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
        } else {
            mStatusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_web_container);
        // Injection must run before isPoints is read below, because isPoints depends on type.
        ARouter.getInstance().inject(this);
        mWebView = findViewById(R.id.webView);
        mProgressBar = findViewById(R.id.feature_progressbar);
        mFixStatusBarToolbar = findViewById(R.id.feature_fixstatusbartoolbar);

        // The toolbar starts with an empty title until the page reports one through
        // onReceivedTitle.
        mFixStatusBarToolbar.setStatusBarHeight(BaseApp.getInstance().statusBarHeight,
                R.drawable.foundation_shut_down_white, Color.WHITE, "");

        mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                // For any other type the right button does nothing.
                if (isPoints()) {
                    ARouter.getInstance().build("/feature/MyLotteryActivity").navigation();
                }
            }
        });

        if (isPoints()) {
            mFixStatusBarToolbar.setRightImg(R.drawable.foundation_history_gray);
        }

        // JavaScript and DOM storage are on. LOAD_CACHE_ELSE_NETWORK serves any cached copy even
        // if stale, and uses the network only on a cache miss.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDomStorageEnabled(true);
        // Zoom support is off while built-in controls are enabled but hidden, so no zoom buttons
        // appear.
        webSettings.setSupportZoom(false);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        // The hidden click views mean the empty and error layouts offer no retry action.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mWebView).setDefaultEmptyClickViewVisible(false).setDefaultErrorClickViewVisible(false).build();

    }

    /**
     * 兼容特殊的跳转去抽奖
     *
     * @return true 跳到积分页面
     */
    private boolean isPoints() {
        // An exact route match is required, and a null type simply yields false.
        return TextUtils.equals("/Points/TurntableModule", type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //当webview不是处于第一页面时，返回上一个页面
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // A blank page stops the current content before history and cache are cleared. Nulling
            // the field makes a repeated call skip this block.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * The result always begins with "?", so it is never empty. If getToken throws, the result is
     * just "?". If getCommunityId throws, the result ends at "CommunityId=".
     */
    private String getHeaderStr() {
        StringBuilder cookieValue = new StringBuilder();
        cookieValue.append("?");
        try {
            String token = ServiceFactory.getInstance().getAccountService().getToken();

            cookieValue.append("Authorization=");
            cookieValue.append(token);
            cookieValue.append("&");
            cookieValue.append("CommunityId=");
            cookieValue.append(ServiceFactory.getInstance().getCommunityService().getCommunityId());

        } catch (Exception pE) {
        }
        return cookieValue.toString();
    }


    /**
     * A new page start resets to the success layout, so a failed load stays on the error layout
     * only until the next navigation begins.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
            mStatusLayoutManager.showSuccessLayout();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView pView, WebResourceRequest pWebResourceRequest, WebResourceError pWebResourceError) {
            super.onReceivedError(pView, pWebResourceRequest, pWebResourceError);
            // Failures of subresources such as images or scripts leave the page as it is.
            if (pWebResourceRequest.isForMainFrame()) {
                mProgressBar.setVisibility(View.GONE);
                mStatusLayoutManager.showErrorLayout();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From Android 6.0 on, the request-based overload above handles errors, so this one
            // returns at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            // 加载错误的时候会回调，在其中可做错误处理，比如再请求加载一次，或者提示404的错误页面
            // 6.0以下执行
            //屏蔽其他不相干的其他情况
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_TIMEOUT) {
                mProgressBar.setVisibility(View.GONE);
                mStatusLayoutManager.showErrorLayout();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // 这个方法在6.0才出现
            if (request.isForMainFrame()) {
                mProgressBar.setVisibility(View.GONE);
                mStatusLayoutManager.showErrorLayout();
            }
        }

        /**
         * URL重定向会中会执行此方法，只加载 http/https 链接
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                // Returning false lets the WebView handle an empty URL itself.
                return false;
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // http and https links are loaded in this same view instead of an external
                // browser.
                view.loadUrl(url);
                return true;
            }
            // Any other scheme, such as tel: or intent:, is swallowed: nothing loads and no other
            // app is opened.
            return true;
        }

    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100 and is passed straight to the bar.
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

            // Inline HTML without its own title reports "about:blank", and the feature_result
            // string is shown instead.
            if (title.equals("about:blank")) {
                mFixStatusBarToolbar.setTitle(ResourceUtil.getString(R.string.feature_result));
            } else {
                mFixStatusBarToolbar.setTitle(title);
            }
        }
    }


}
