/*
 * Hosts a web view for subclasses. initView builds a QDWebView inside the layout's container and
 * installs download handling, the chrome and page clients, hidden zoom controls and the
 * configWebView hook. Subclasses steer it through overridable factories and hooks such as
 * getWebViewClient, needDispatchSafeAreaInset and initPresenter, then load content with loadUrl or
 * loadLocalHtml once mWebView exists. The page client records whether loading has finished, keeps
 * the first non-empty page title, and sends an empty SchoolPageBean to the page each time loading
 * ends.
 */
package com.cydarex.loadforecasting.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ZoomButtonsController;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.cydarex.loadforecasting.ui.view.QDWebView;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.SchoolPageBean;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Locale;

import org.json.JSONException;

/**
 * 公用的WebExplorer，传入网址显示内容
 *
 * */
public class KWebExplorerActivity<T extends SemBaseActivityPresenter> extends BaseFunctionActivity<T> {
    private static final int PROGRESS_PROCESS = 0;
    private static final int PROGRESS_GONE = 1;

    /**
     * Set only through updateTitle and only while still empty, so the first non-empty page title
     * is kept for good.
     */
    private String mTitle;
    /**
     * Holds the last address given to loadUrl, URL-decoded when that was requested.
     */
    private String mUrl;
    /**
     * False from the start of each page load until it finishes, so subclasses can tell whether the
     * page is ready.
     */
    protected boolean mIsPageFinished = false;
    QMUIWebViewContainer mWebViewContainer;
    /**
     * Null until initWebView runs, so every load and script call depends on initView having been
     * done first.
     */
    protected QDWebView mWebView;

    @Override
    public String setFunctionId() {
        return "13";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_k_school_kan_ban;
    }

    @Override
    public void initView() {
        initWebView();
    }

    protected void initWebView() {
        mWebViewContainer = findViewById(R.id.webview_container);
        // The web view is created in code and added to the container, not inflated from the
        // layout.
        mWebView = new QDWebView(this);

        // The same needDispatchSafeAreaInset value goes to the container here and to the page
        // client built by getWebViewClient, so the two agree.
        boolean canDispatchSafeAreaInset = needDispatchSafeAreaInset();
        mWebViewContainer.addWebView(mWebView, canDispatchSafeAreaInset);
        mWebViewContainer.setCustomOnScrollChangeListener(new QMUIWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(WebView webView, int l, int t, int oldl, int oldt) {
                onScrollWebContent(l, t, oldl, oldt);
            }
        });

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebViewContainer.getLayoutParams();

        mWebViewContainer.setLayoutParams(layoutParams);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String finalURL, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Links on qmuiteam.com over http or https go straight to doDownload. Any other
                // link first shows a confirm dialog, and both of its buttons close the activity
                // after dismissing it.
                if (finalURL.startsWith("http://qmuiteam.com") || finalURL.startsWith("https://qmuiteam.com")) {
                    doDownload(finalURL);
                } else {
                    new QMUIDialog.MessageDialogBuilder(KWebExplorerActivity.this)
                            .setMessage("确认下载此文件？")
                            .addAction(R.string.cancel, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    KWebExplorerActivity.this.finish();
                                }
                            })
                            .addAction(R.string.button_ok, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    doDownload(finalURL);
                                    KWebExplorerActivity.this.finish();
                                }
                            })
                            .show();
                }
            }

            private void doDownload(String finalURL) {
            }
        });

        // Both clients come from overridable factories, so a subclass's getWebViewClient replaces
        // the page client installed here.
        mWebView.setWebChromeClient(getWebViewChromeClient());
        mWebView.setWebViewClient(getWebViewClient());
        mWebView.requestFocus(View.FOCUS_DOWN);
        setZoomControlGone(mWebView);
        // The configWebView hook runs last, after the clients are set.
        configWebView(mWebViewContainer, mWebView);

    }



    /**
     * Must be called AFTER super.onCreate();
     */
    protected void loadUrl(String url,Boolean isDecode) {

        // isDecode is unboxed here, so passing null throws NullPointerException. Only mUrl gets
        // the decoded form, and a failed decode falls back to the raw address. The web view is
        // always given the address exactly as passed in.
        if (isDecode)
        {
            try {
                this.mUrl = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                this.mUrl = url;
            }
        }else
        {
            this.mUrl = url;
        }
        mWebView.loadUrl(url);
    }
    protected void loadLocalHtml(String url) {


        // Formatting with a bare %s leaves the address unchanged, except that null becomes the
        // text null.
        mWebView.loadUrl(String.format(Locale.CHINA, "%s", url));
    }

    protected boolean needDispatchSafeAreaInset() {
        return false;
    }

    protected void onScrollWebContent(int l, int t, int oldl, int oldt) {
    }

    protected void configWebView(QMUIWebViewContainer webViewContainer, QMUIWebView webView) {
        // Shows an OK-only dialog when the web view reports that it cannot change the CSS
        // environment.
        webView.setCallback(new QMUIWebView.Callback() {
            @Override
            public void onSureNotSupportChangeCssEnv() {
                new QMUIDialog.MessageDialogBuilder(KWebExplorerActivity.this)
                        .setMessage("Do not support to change css env")
                        .addAction(new QMUIDialogAction(KWebExplorerActivity.this, R.string.button_ok, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }))
                        .show();
            }
        });
    }


    /**
     * 设置webView不显示缩放控件
     * @param targetWebView
     */
    public static void setZoomControlGone(WebView targetWebView){

        // The settings call turns off the built-in zoom controls first. The reflective step below
        // works only where WebView declares a field named mZoomButtonsController.
        targetWebView.getSettings().setDisplayZoomControls(false);

        try {
            Field mZoomControllerFiled = WebView.class.getDeclaredField("mZoomButtonsController");

            mZoomControllerFiled.setAccessible(true);

            // A new controller whose controls are set to GONE is written into that field in place
            // of the web view's own.
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(targetWebView);

            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);

            try {
                mZoomControllerFiled.set(targetWebView, mZoomButtonsController);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            } catch (IllegalAccessException e) {
                e.printStackTrace();

            }

        } catch (SecurityException e) {
            // If the field is missing or access is refused, the stack trace is printed and only
            // the settings change stays in effect.
            e.printStackTrace();

        } catch (NoSuchFieldException e) {
            e.printStackTrace();

        }
    }

    protected WebChromeClient getWebViewChromeClient() {
        return new ExplorerWebViewChromeClient(this);
    }

    protected QMUIWebViewClient getWebViewClient() {
        return new ExplorerWebViewClient(needDispatchSafeAreaInset());
    }

    /**
     * Ignores null and empty titles, so a page without a title leaves mTitle unchanged.
     */
    private void updateTitle(String title) {
        if (title != null && !title.equals("")) {
            mTitle = title;
        }
    }

    public static class ExplorerWebViewChromeClient extends WebChromeClient {

        private Context mContext;

        public ExplorerWebViewChromeClient(Context context) {
            mContext = context;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Every request to show a custom view is answered at once by reporting it hidden, so
            // no custom view is displayed.
            callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {
        }
    }

    /**
     * This is an inner class, so it writes the enclosing activity's mIsPageFinished, mTitle and
     * mWebView directly.
     */
    protected class ExplorerWebViewClient extends QMUIWebViewClient {
        public ExplorerWebViewClient(boolean dispatchSafeAreaInset) {
            super(dispatchSafeAreaInset, true);
        }

        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            super.onPageStarted(view, url, facIcon);
            mIsPageFinished = false;
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }

        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mIsPageFinished = true;
            try {
                // Each finished load hands the page's SetDataHandler.setData an empty
                // SchoolPageBean as JSON. If building that JSON throws JSONException, nothing is
                // sent, but the title handling below still runs.
                mWebView.evaluateJavascript(String.format(Locale.CHINA,"javascript:SetDataHandler.setData('%s')",new SchoolPageBean().createJson()), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Mlog.logd("KSchoolKanBanActivity",value);
                    }
                });
            } catch ( JSONException e) {
                e.printStackTrace();
            }
            // Checked again when loading ends, so a title that was still empty when loading
            // started can be picked up here.
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    @Override
    public T initPresenter(Context context) {
        // Returns null; a subclass that uses a presenter must override this, as
        // KSchoolKanBanActivity does.
        return null;
    }
}
