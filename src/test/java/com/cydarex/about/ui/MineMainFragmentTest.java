/*
 * Hosts MineMainFragment in a bare AppCompatActivity after installing user 1001, an App user info
 * named admin and a saved history user. Views are then reached through the fragment's data
 * binding. The tests check the time-of-day greeting, that a confirmed cache clear deletes a file
 * from the cache folder, and that a confirmed log-out resets the history user id to 0 and finishes
 * the host.
 */
package com.cydarex.about.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.cache.LoadLocalData;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.UserInfoBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentMineMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The greeting and the log-out on the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class MineMainFragmentTest {

    private AppCompatActivity host;
    private FragmentMineMainBinding binding;

    @Before
    public void open() {
        UserBase user = new UserBase();
        user.setId(1001L);
        ServiceProxy.archiveService.setSysUser(user);
        App.getInstance().setUserInfo(new UserInfoBean("admin", "admin123", false, false));
        // A history user is saved up front so the log-out test can see it reset to 0.
        LoadLocalData.saveHistoryUserInfo(1001L, 3);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineMainFragment fragment = new MineMainFragment();
        // commitNow attaches the fragment synchronously, so getView is set right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // getBinding returns the binding already attached to the fragment's root view.
        binding = DataBindingUtil.getBinding(fragment.getView());
    }

    @Test
    public void greetsTheUser() {
        String greeting = binding.mineUserinfo.getText().toString();
        // The suffix depends on the clock, so all three greetings are accepted. The actual text is
        // the failure message.
        assertTrue(greeting, greeting.matches("admin,(上午好|下午好|晚上好)"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        File cached = new File(host.getCacheDir(), "tile.png");
        // A 2048-byte file in the cache directory gives the clear action something to remove.
        Files.write(cached.toPath(), new byte[2048]);
        binding.clear.performClick();
        // The clear button opens a platform AlertDialog, and its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
    }

    @Test
    public void logoutClearsTheSavedUserAndCloses() {
        binding.logoutBtn.performClick();
        // The dialog's texts must appear in order: title, question, ok, cancel.
        assertEquals(List.of("退出", "确定要重新登录吗？", "确定", "取消"),
                LoggedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After log-out the saved history user id reads back as 0.
        assertEquals(Long.valueOf(0), LoadLocalData.getHistoryUserId());
        assertTrue(host.isFinishing());
    }
}
