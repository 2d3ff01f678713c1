/*
 * Builds UserInfoActivity with a system user installed in ServiceProxy and reads rows of its start
 * page by title. The contact row shows the phone with the middle four digits masked, and the UID
 * row shows the id. The second test grants camera and image permissions, taps the avatar, answers
 * the GET_CONTENT request with a content Uri, and checks that MineBitMapHelper returns that Uri.
 */
package com.cydarex.about.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele_manager.R;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The personal info page (start page of UserInfoActivity's graph) lists the user's uid and masked
 * phone; the avatar is picked through the image picker and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void showsUidAndMaskedPhone() {
        UserBase user = new UserBase();
        user.setId(1001L);
        user.setName("admin");
        user.setPhoneNumber("13812345678");
        // The user is installed before the activity is built, so the page reads it while setting
        // up.
        ServiceProxy.archiveService.setSysUser(user);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // Worked example: 13812345678 keeps its first 3 and last 4 digits, and the middle 4 become
        // asterisks, giving 138****5678.
        assertEquals("138****5678", String.valueOf(find(root, "联系方式").getDetailText()));
        assertEquals("1001", String.valueOf(find(root, "用户UID").getDetailText()));
    }

    @Test
    public void picksAndKeepsTheAvatar() {
        // An empty user, with no id or phone, is enough for the page to open.
        ServiceProxy.archiveService.setSysUser(new UserBase());
        // Permissions are granted before the tap. The test expects the tap to start the picker
        // intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the avatar is there to be tapped before any photo is picked
        assertTrue(activity.findViewById(R.id.image_picker).getHeight() > 0);
        activity.findViewById(R.id.image_picker).performClick();
        // The returned record carries the started intent. That same intent is handed to
        // receiveResult so the result matches the pending request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // RESULT_OK with the photo's Uri as data, which is how a picker returns a chosen image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        // The helper reads the kept Uri back through this context.
        assertEquals(photo, MineBitMapHelper.getHeadUri(activity));
    }

    /**
     * Depth-first search that returns the first list row whose title equals text, or null when
     * none matches.
     */
    private static QMUICommonListItemView find(View view, String text) {
        if (view instanceof QMUICommonListItemView && text.contentEquals(((QMUICommonListItemView) view).getText())) {
            return (QMUICommonListItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QMUICommonListItemView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
