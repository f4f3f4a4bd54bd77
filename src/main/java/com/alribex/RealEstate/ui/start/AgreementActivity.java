/*
 * Hosts a web page inside the activity through AgentWeb and mirrors each page title into the title
 * bar. The launcher methods put either a direct "url" or an "id" into the intent. loadData reads
 * the extras, and initWebView then loads the url, or the agreement base URL plus the id when no
 * url was given. The web view's pause, resume and destroy follow the activity lifecycle, and pages
 * opened with entrust set post a refresh event when they are destroyed.
 */
package com.alribex.RealEstate.ui.start;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.view.TitleBarView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class AgreementActivity extends BaseMvpActivity  {
    private AgentWeb mAgentWeb;
    @BindView(R.id.title_tb)
    TitleBarView mTitleBar;
    @BindView(R.id.webview)
    LinearLayout mLinearLayout;
    private String id;
    private int noticeId;

    private boolean entrust;

    /**
     * Copies each page title into the title bar as it arrives; a null title leaves the current one
     * in place.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null) {
                mTitleBar.setTitle(title);
            }
        }
    };

    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        // Newer WebView versions call this overload, and it forwards the request URL to the string
        // overload so both paths apply the same rule.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return shouldOverrideUrlLoading(webView, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {

                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    /**
     * Opens the agreement whose id is appended to the agreement base URL.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, AgreementActivity.class)
                .putExtra("id", id);
        context.startActivity(starter);
    }


    /**
     * Opens the given URL as is; entrust stays false.
     */
    public static void startWeb(Context context, String url) {
        Intent starter = new Intent(context, AgreementActivity.class)
                .putExtra("url", url);
        context.startActivity(starter);
    }

    /**
     * Works like startWeb, but when entrust is true, closing the page posts a commission refresh
     * event.
     */
    public static void startEntrustWeb(Context context, String url, boolean entrust) {
        Intent starter = new Intent(context, AgreementActivity.class)
                .putExtra("url", url).putExtra("entrust", entrust);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }


    @Override
    protected void createView() {
    }

    @Override
    protected void loadData() {
        // All extras are read before initWebView because it falls back to the id when there is no
        // url extra.
        entrust = getIntent().getBooleanExtra("entrust", false);
        id = getIntent().getStringExtra("id");
        noticeId = getIntent().getIntExtra("id", -1);
        initWebView();
    }

    private void initWebView() {
        if (getIntent() == null) {
            return;
        }
        // For example, start(ctx, "12") sets no url extra, so the page becomes AGREEMENT_URL +
        // "12", while startWeb(ctx, u) loads u unchanged.
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = UrlConstants.AGREEMENT_URL + id;
        }
        try {
            // The layout params (-1, -1) are MATCH_PARENT for width and height, so the web view
            // fills the container. If building it throws, the exception is only printed and
            // mAgentWeb may stay null, which is why every lifecycle method checks it.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(getResources().getColor(R.color.colorPrimary), 2)
                    .setWebChromeClient(chromeClient)
                    .setWebViewClient(mWebViewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go(url);
            // Turning off the wide viewport and overview mode lays the page out at device width
            // instead of zooming out to fit it.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLoadFail(String msg) {

    }

    /**
     * Gives AgentWeb the key first so it can consume it; only keys it does not handle reach the
     * default Activity behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The web view is paused before the activity's own pause, and onResume resumes it after the
     * activity's resume.
     */
    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * The refresh event is posted only for pages opened with entrust set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        if (entrust) {
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "4"));
        }
        EventBus.getDefault().unregister(this);
    }
}
