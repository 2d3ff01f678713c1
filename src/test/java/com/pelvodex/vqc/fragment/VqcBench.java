package com.pelvodex.vqc.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvodex.app.App;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.activity.VQCLineIpSetActivity;
import com.pelvodex.vqc.activity.VQCLocalMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import vqcdevice.VqcDevice;

/** Test helper: reaches the VQC workbench as the user does against a VqcDevice on this machine. */
public final class VqcBench {

    private VqcBench() {
    }

    /** Types 127.0.0.1 and the device's port, connects, and opens the workbench it starts. */
    public static VQCLocalMainActivity open(VqcDevice device) throws Exception {
        App.getInstance().netKind = 1;
        Intent intent = new Intent().putExtra("isJump", true);
        VQCLineIpSetActivity connect = Robolectric.buildActivity(VQCLineIpSetActivity.class, intent).setup().get();
        ((EditText) connect.findViewById(R.id.iptext)).setText("127.0.0.1");
        ((EditText) connect.findViewById(R.id.porttext)).setText(String.valueOf(device.start(0)));
        connect.findViewById(R.id.connect_button).performClick();
        Intent next = await(() -> shadowOf(connect).getNextStartedActivity());
        return Robolectric.buildActivity(VQCLocalMainActivity.class, next).setup().get();
    }

    /** The fragment a bottom tab (参数/控制/状态/记录) shows after tapping it. */
    public static Fragment tab(VQCLocalMainActivity bench, int radioId) {
        bench.findViewById(radioId).performClick();
        idle();
        return bench.getSupportFragmentManager().findFragmentById(R.id.vqc_local_main_FrameLayout);
    }

    /** Taps the n-th tab of a paged tab (参数 or 记录) and returns the page of that type. */
    public static <T extends Fragment> T page(Fragment paged, int n, Class<T> type) {
        ViewGroup tabs = paged.getView().findViewById(R.id.rgChannel);
        tabs.getChildAt(n).performClick();
        idle();
        for (Fragment f : paged.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    public static void setText(Fragment page, int id, String text) {
        ((TextView) page.getView().findViewById(id)).setText(text);
    }

    /** Clicks a button and answers 确定 in the confirmation the screen shows. */
    public static void clickAndConfirm(Fragment page, int id) {
        ShadowToast.reset();
        page.getView().findViewById(id).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static void click(Fragment page, int id) {
        ShadowToast.reset();
        page.getView().findViewById(id).performClick();
    }

    /** The latest toast, waiting for the device's reply. */
    public static String toast() throws InterruptedException {
        return await(ShadowToast::getTextOfLatestToast);
    }

    /** The text of a field once it is no longer empty (or its text when the wait ends). */
    public static String text(Fragment page, int id) throws InterruptedException {
        TextView v = page.getView().findViewById(id);
        String t = await(() -> v.getText().length() > 0 ? v.getText().toString() : null);
        return t == null ? "" : t;
    }

    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(25);
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
