// Stand-in for AgentWeb over android.webkit.WebView: puts a WebView with a progress bar into the
// given parent, loads the URL, shows the error layout when the main page fails (a tap reloads),
// opens other apps' links the chosen way, goes back on the back key, and follows the activity's
// pause/resume/destroy.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import java.net.URISyntaxException;

public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mLayoutParams;
    private int mIndicatorColor = -1;
    private int mIndicatorHeightDp = 2;
    private WebChromeClient mChromeClient;
    private WebViewClient mWebViewClient;
    private int mErrorLayout;
    private int mErrorClickId = -1;
    private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
    private boolean mInterceptUnknownUrl;
    private WebView mWebView;
    private View mErrorView;

    private AgentWeb(Activity activity) {
        mActivity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
        mParent = parent;
        mLayoutParams = lp;
        return this;
    }

    public AgentWeb useDefaultIndicator(int color, int heightDp) {
        mIndicatorColor = color;
        mIndicatorHeightDp = heightDp;
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient client) {
        mChromeClient = client;
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
        return this;
    }

    public AgentWeb setMainFrameErrorView(int layoutRes, int clickViewId) {
        mErrorLayout = layoutRes;
        mErrorClickId = clickViewId;
        return this;
    }

    /** 只用到本地网页，不注入 JS 对象，两种检查相同 */
    public AgentWeb setSecurityType(SecurityType type) {
        return this;
    }

    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        mOpenOtherPageWays = ways;
        return this;
    }

    public AgentWeb interceptUnkownUrl() {
        mInterceptUnknownUrl = true;
        return this;
    }

    public AgentWeb createAgentWeb() {
        FrameLayout frame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebChromeClient chrome = mChromeClient != null ? mChromeClient : new WebChromeClient();
        if (mIndicatorColor != -1) {
            ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(android.content.res.ColorStateList.valueOf(mIndicatorColor));
            int h = (int) (mIndicatorHeightDp * mActivity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(h, 1), Gravity.TOP));
            chrome.indicator = bar;
        }
        if (mErrorLayout != 0) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, frame, false);
            mErrorView.setVisibility(View.GONE);
            View click = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            if (click != null) {
                click.setOnClickListener(v -> {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.reload();
                });
            }
            frame.addView(mErrorView);
        }
        mWebView.setWebChromeClient(chrome);
        mWebView.setWebViewClient(new Client(mWebViewClient != null ? mWebViewClient : new WebViewClient()));
        if (mLayoutParams != null) {
            mParent.addView(frame, mLayoutParams);
        } else {
            mParent.addView(frame);
        }
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    /** 页面回调交给调用方的 WebViewClient，其他应用的链接和主页面错误在这里处理 */
    private class Client extends android.webkit.WebViewClient {
        private final WebViewClient mClient;

        Client(WebViewClient client) {
            mClient = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mClient.shouldOverrideUrlLoading(view, request) || handleOtherApp(request.getUrl().toString());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return mClient.shouldOverrideUrlLoading(view, url) || handleOtherApp(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return mClient.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mClient.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            mClient.onReceivedError(view, request, error);
            if (request.isForMainFrame() && mErrorView != null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only the API 23 overload above shows the error layout. Older Android versions call
            // only this deprecated overload, so on those versions this stub passes the error to
            // the client and never shows the layout, where AgentWeb shows its error page from both
            // overloads.
            mClient.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            mClient.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * http(s) 等网页链接交给 WebView；其他 scheme 属于其他应用，按 OpenOtherPageWays 打开
     */
    private boolean handleOtherApp(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        final Intent intent;
        try {
            intent = url.startsWith("intent://") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return mInterceptUnknownUrl;
        }
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            return mInterceptUnknownUrl;
        }
        switch (mOpenOtherPageWays) {
            case DERECT:
                startOtherApp(intent);
                break;
            case ASK:
                new AlertDialog.Builder(mActivity)
                        .setMessage("是否离开当前页面，打开其他应用？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", (dialog, which) -> startOtherApp(intent))
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void startOtherApp(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
