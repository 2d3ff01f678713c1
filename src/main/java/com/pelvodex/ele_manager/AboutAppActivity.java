/*
 * A screen that shows the app's version name and fixed update notes. Its back control closes it,
 * and its check control starts an update check.
 */
package com.pelvodex.ele_manager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvodex.ele.version.VersionManager;
import com.pelvodex.ele_manager.base.BaseActivity;

/**
 * 关于应用的activity
 */
public class AboutAppActivity extends BaseActivity implements
        View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        showMain();
    }

    private void showMain() {// 显示主页面
        findViewById(R.id.menu_about_back).setOnClickListener(this);
        findViewById(R.id.menu_about_check).setOnClickListener(this);
        TextView aboutUpdateInfo = findViewById(R.id.update_info);
        TextView aboutVersion = findViewById(R.id.about_version);
        VersionManager versionManager = VersionManager.builder(this);
        aboutVersion.setText(versionManager.getVersionName());
        // The notes are a fixed string, not read from resources or from the version data.
        aboutUpdateInfo.setText("1.修复已知Bug\n2.关注页添加选择功能");
    }

    @Override
    public void onClick(View v) {// 点击事件
        switch (v.getId()) {
            case R.id.menu_about_back:
                finish();
                break;
            case R.id.menu_about_check:
                checkVersionUpdate();
                break;
            default:
                break;
        }
    }

    private void checkVersionUpdate() {// 检测更新
        // Shows a progress indicator with the check message, then hands off to the inherited
        // two-argument checkVersionUpdate with the application context and false.
        showHud(getString(R.string.info_download_check_notice), this);
        checkVersionUpdate(getApplicationContext(), Boolean.valueOf(false));
    }
}
