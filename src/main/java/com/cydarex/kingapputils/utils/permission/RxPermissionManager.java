/*
 * Checks runtime permissions and, when any are missing, records them as requested and adds a
 * headless PermissionFragment that launches the system dialog. The fragment sorts the result into
 * granted, refused or blocked, calls the listener, and then removes itself. The requested set in
 * SharedPreferences lets isDoNotAskAgainPermissions tell a permission that was never asked for
 * from one the user blocked, since both have a false rationale flag.
 */
package com.cydarex.kingapputils.utils.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 运行时权限：检查、申请（经由一个无界面 Fragment 走系统权限对话框）并分类回调结果。
 * 申请过的权限记在 SharedPreferences，用来分辨“从未申请”与“不再询问”。
 */
public final class RxPermissionManager {
    private static final String PREFS = "rx_permission";
    private static final String KEY_REQUESTED = "requested";
    private static final String FRAGMENT_TAG = "RxPermissionFragment";

    private RxPermissionManager() {
    }

    /**
     * Returns a mutable copy, so a listener can change the list without touching the caller's
     * array.
     */
    public static List<String> getPermissions(String... permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            // Every permission must be granted; an empty array gives true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 有权限曾被申请、仍未授予且系统不再弹框（用户选了不再询问）
     */
    public static boolean isDoNotAskAgainPermissions(FragmentActivity activity, String... permissions) {
        Set<String> requested = getRequested(activity);
        for (String permission : permissions) {
            // A permission not in the requested set is skipped, so a false rationale flag alone is
            // never read as "don't ask again".
            if (requested.contains(permission) && isNoAsk(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(FragmentActivity activity, RxPermissionListener listener, String... permissions) {
        // All already granted: accept runs synchronously, with no fragment added and nothing
        // recorded.
        if (checkPermissions(activity, permissions)) {
            if (listener != null) {
                listener.accept(getPermissions(permissions));
            }
            return;
        }
        // Recorded before the dialog appears, so a permission counts as requested even if the
        // fragment is lost or the user leaves the dialog.
        markRequested(activity, permissions);
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitAllowingStateLoss keeps the add from throwing when it runs after the activity
        // saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 先以 title/message 说明用途，确认后申请
     */
    public static void requestPermissions(FragmentActivity activity, String title, String message,
                                          RxPermissionListener listener, String... permissions) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermissions(activity, listener, permissions))
                .show();
    }

    private static boolean isNoAsk(FragmentActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    private static Set<String> getRequested(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Copied because the set returned by getStringSet must not be modified; markRequested
        // edits this copy and writes it back.
        return new HashSet<>(prefs.getStringSet(KEY_REQUESTED, new HashSet<>()));
    }

    private static void markRequested(Context context, String... permissions) {
        Set<String> requested = getRequested(context);
        requested.addAll(Arrays.asList(permissions));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getRequested already sees the new set.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY_REQUESTED, requested).apply();
    }

    /**
     * 无界面 Fragment：添加后发起申请，收到结果后回调并移除自己
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Set by requestPermissions before the fragment is added and never saved to a Bundle, so
         * after recreation both are null; onCreate checks for that.
         */
        String[] permissions;
        RxPermissionListener listener;
        /**
         * Registered in a field initializer, before the fragment is created, which
         * registerForActivityResult requires.
         */
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 重建后没有待申请的权限
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(@NonNull Map<String, Boolean> result) {
            List<String> refused = new ArrayList<>();
            List<String> noAsk = new ArrayList<>();
            for (String permission : permissions) {
                // A permission counts as denied only if the result map does not say true and
                // checkSelfPermission still reports it as not granted. Example: for CAMERA and
                // RECORD_AUDIO where RECORD_AUDIO is denied with "don't ask again", refused stays
                // empty and noAsk is [RECORD_AUDIO], so only noAsk is called.
                if (!Boolean.TRUE.equals(result.get(permission))
                        && ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    // Right after a denial, a false rationale flag means the system will not show
                    // the dialog again.
                    if (isNoAsk(requireActivity(), permission)) {
                        noAsk.add(permission);
                    } else {
                        refused.add(permission);
                    }
                }
            }
            if (listener != null) {
                if (refused.isEmpty() && noAsk.isEmpty()) {
                    listener.accept(getPermissions(permissions));
                } else {
                    if (!refused.isEmpty()) {
                        listener.refuse(refused);
                    }
                    if (!noAsk.isEmpty()) {
                        listener.noAsk(noAsk);
                    }
                }
            }
            // The fragment removes itself even when the listener is null.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
