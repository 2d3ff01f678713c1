/*
 * Runs MineFragment.initPermission only once the phone-state permission is held, asking the system
 * with request code 0 when it is not.
 */
package com.pelvodex.ele.fragment;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class MineFragmentPermissionsDispatcher {
  private static final int REQUEST_INITPERMISSION = 0;

  private static final String[] PERMISSION_INITPERMISSION = new String[] {"android.permission.READ_PHONE_STATE"};

  private MineFragmentPermissionsDispatcher() {
  }

  /**
   * Calls initPermission immediately if the permission is already granted. Otherwise it requests
   * the permission and leaves the call to onRequestPermissionsResult.
   */
  static void initPermissionWithPermissionCheck(@NonNull MineFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSION)) {
      target.initPermission();
    } else {
      target.requestPermissions(PERMISSION_INITPERMISSION, REQUEST_INITPERMISSION);
    }
  }

  /**
   * Must be called from the fragment's permission callback. It runs initPermission only when every
   * grant result is granted, and it ignores other request codes.
   */
  static void onRequestPermissionsResult(@NonNull MineFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initPermission();
        }
        break;
      default:
        break;
    }
  }
}
