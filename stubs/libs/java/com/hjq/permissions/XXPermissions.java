package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here): opens the
 * system page where the user grants the given permissions to this app by hand (the notification
 * settings for POST_NOTIFICATIONS, else the app's details page).
 */
public final class XXPermissions {

    private XXPermissions() {
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        context.startActivity(settingsIntent(context, permissions));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        if (fragment.getContext() != null) {
            fragment.startActivity(settingsIntent(fragment.getContext(), permissions));
        }
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        Intent intent;
        if (permissions != null && permissions.contains(Manifest.permission.POST_NOTIFICATIONS)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
