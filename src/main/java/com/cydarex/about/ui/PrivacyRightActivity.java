/*
 * Shows the user privacy agreement by loading a fixed web page into a web view, under a top bar
 * with a back button and a title.
 */
package com.cydarex.about.ui;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

public class PrivacyRightActivity extends QMUIActivity {
    QMUIWebView webContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_right);
        initView();
    }

    //用户隐私协议地址
    private String privacyRightUrl = "https://privacy.example:8312/app/privacy.html";

    private void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(v ->   finish());
        topbar.setTitle(ResUtils.getString(R.string.privacy_right));

        webContent = findViewById(R.id.webContent);
        // Field initializers run at construction, before onCreate, so the address is already set
        // here even though it is declared after onCreate.
        webContent.loadUrl(privacyRightUrl);
    }

}
