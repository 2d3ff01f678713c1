/*
 * Shows the KSchoolKanBan chart page bundled in the app's assets and fills it with data from
 * KSchoolKanBanPresenter. Results arrive through refreshView and are passed to the page's
 * SetDataHandler.setData script function. Errors arrive through showErrorInfo and go to the
 * inherited showError.
 */
package com.cydarex.loadforecasting.ui;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.cydarex.loadforecasting.presenter.KSchoolKanBanPresenter;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.SchoolPageBean;
import com.pelvodex.ele.utils.Mlog;

import java.util.Locale;

import org.json.JSONException;

public class KSchoolKanBanActivity extends KWebExplorerActivity<KSchoolKanBanPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading this page is what later sets off the data query, once the page finishes.
        loadLocalHtml("file:///android_asset/html/charts/area-simple.html");
    }

    @Override
    public KSchoolKanBanPresenter initPresenter(Context context) {
        return new KSchoolKanBanPresenter(context);
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    @Override
    protected QMUIWebViewClient getWebViewClient() {
        // The page is handed an empty board when it finishes, so the board's query starts then.
        return new ExplorerWebViewClient(needDispatchSafeAreaInset()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.queryData();
            }
        };
    }

    @Override
    public void widgetClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bottom menu is hidden again after the user returns to this
        // screen.
        hideBottomUIMenu();
    }

    /**
     * Its methods can be called from page script only after an instance is registered on the web
     * view with addJavascriptInterface.
     */
    public class JsInterface {

        @JavascriptInterface
        public void toastMessage(String message) {
            Toast.makeText(getApplicationContext(), "评价成功", Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public void onSumResult(int result) {
            Toast.makeText(getApplicationContext(), "我是android调用js方法(4.4前)，入参是1和2，js返回结果是" + result, Toast.LENGTH_LONG).show();
        }
    }

    public void refreshView(SchoolPageBean pageBean)
    {
        try {
            String json = pageBean.createJson();
            // Backslashes are escaped before quotes; in the opposite order, the backslash added in
            // front of each quote would itself be doubled. For example, it's becomes it\'s and a\b
            // becomes a\\b.
            if (json != null) {
                // 转义后再放入单引号包裹的JS字符串
                json = json.replace("\\", "\\\\").replace("'", "\\'");
            }
            // A null json is formatted as the text null, so the page receives setData('null'). A
            // JSONException from createJson skips the call entirely.
            mWebView.evaluateJavascript(String.format(Locale.CHINA,"javascript:SetDataHandler.setData('%s')",json), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Mlog.logd("KSchoolKanBanActivity",value);
                }
            });
        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }
    public void showErrorInfo(Object errorType)
    {
        // Receives either an ErrorResponse or null, which the presenter passes when the container
        // held no events.
        showError(errorType);
    }
}
