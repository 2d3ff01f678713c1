/*
 * A start activity with no layout that checks whether cached data for a previous user can be
 * loaded. It opens MainActivity with that answer as an extra and then closes itself without an
 * exit animation.
 */
package com.cydarex.login.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydarex.kingapputils.utils.AppInfoManager;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.uitils.cache.LoadLocalData;

/**
 * 启动页面
 * 该页面没有布局
 */
public class LauncherActivity extends AppCompatActivity {
    /** 历史用户档案缓存 */
    public static final String HISTORY_USER_CACHE_FLAG = "HISTORY_USER_CACHE_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is brought to the front of an existing task, it closes immediately
        // instead of starting MainActivity a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        doAfterPermissionsGranted();
    }

    //跳转到主页面
    private void doAfterPermissionsGranted() {
        boolean historyArchive = getHistoryArchive();
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        // MainActivity receives, under HISTORY_USER_CACHE_FLAG, whether a previous user's local
        // data was loaded.
        intent.putExtra(HISTORY_USER_CACHE_FLAG, historyArchive);
        startActivity(intent);
        finish();
        // Called after finish(), which has already requested no animation, so this fade pair is
        // the transition requested last.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 获取是否有历史用户信息
     */
    private boolean getHistoryArchive() {
        //获取字体缩放比例
        AppInfoManager.getsInstance().setFontSizeScale(MMKVUtils.getFloatData("DEFAULT_FONT_SIZE_KEY"));

        boolean flag = false;
        Integer historyUserType = LoadLocalData.getHistoryUserType();

        // Only a history user type of 0 is checked. The flag becomes true only when the stored
        // user id is positive and getLocalData reports success for it.
        if (historyUserType == 0) {
            Long userId = LoadLocalData.getHistoryUserId();
            if (userId > 0 && LoadLocalData.getLocalData(userId)) {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the early exit in onCreate, requests no exit animation.
        overridePendingTransition(0, 0);
    }

}
