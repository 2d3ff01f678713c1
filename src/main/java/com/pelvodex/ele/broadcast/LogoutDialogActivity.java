/*
 * Shows the login-expired dialog with two choices. Dismiss closes every activity tracked by
 * KActivityManager and restarts at MainActivity. Relogin starts GetCompanyIpAndCheckedTask with
 * the archived user's check id and App's stored username and password, then closes the dialog. The
 * back key is swallowed, so the user must pick a button. onNewIntent records whether the activity
 * was brought forward with FLAG_ACTIVITY_REORDER_TO_FRONT, and onDestroy uses that record to move
 * the task to the front.
 */
package com.pelvodex.ele.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.GetCompanyIpAndCheckedTask;
import com.pelvodex.ele.bean.UserInfoBean;
import com.pelvodex.ele_manager.R;

import java.util.concurrent.Executors;

public class LogoutDialogActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onNewIntent when an incoming intent carries FLAG_ACTIVITY_REORDER_TO_FRONT, and read
     * in onDestroy; it stays false for a fresh launch.
     */
    private boolean mIsRestoredToTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_dialog);
        findViewById(R.id.loginout_dismiss).setOnClickListener(this);
        findViewById(R.id.loginout_relogin).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.loginout_dismiss) {
            // The tracked activities are finished before MainActivity starts, so it opens with no
            // old screens behind it.
            KActivityManager.getInstance().finishAllActivity();
            startActivity(new Intent(LogoutDialogActivity.this, MainActivity.class));
            finish();

        } else if (id == R.id.loginout_relogin) {
            // Precondition: App must still hold a user, because its username and password are read
            // without a null check.
            UserInfoBean userInfo = App.getInstance().getUserInfo();

            //重新认证
            GetCompanyIpAndCheckedTask task = new GetCompanyIpAndCheckedTask(LogoutDialogActivity.this, true,
                    ArchiveUtils.getUser().getCheckId(),
                    userInfo.getUsername(),
                    userInfo.getPassword(),
                    null, null);
            // finish() follows at once, so the dialog closes without waiting for the task's
            // result.
            task.executeOnExecutor(Executors.newCachedThreadPool());
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //判断flag里是否有Intent.FLAG_ACTIVITY_REORDER_TO_FRONT  注意位运算
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) > 0) {
            //设置了这个标志位
            mIsRestoredToTop = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //不是栈底的Activity，且曾被从后台置顶时，把任务移回前台
        if (!isTaskRoot() && (mIsRestoredToTop)) {
            // Only reached when this activity is not the task root and was reordered to the front;
            // the task is then moved forward, flagged as not started by the user.
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.moveTaskToFront(getTaskId(), ActivityManager.MOVE_TASK_NO_USER_ACTION);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it cannot close the dialog; all other keys get
        // the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
