/*
 * A single shared lifecycle observer that shows a short toast when an observed owner resumes
 * without a connected network.
 */
package com.cydarex.kingapputils.data.response.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 页面生命周期观察者：页面回到前台时检查网络，无网络时提示。
 */
public class NetworkStateManager implements DefaultLifecycleObserver {
    private static final NetworkStateManager S_MANAGER = new NetworkStateManager();

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return S_MANAGER;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Only owners that are themselves a Context, such as activities, are checked; other owners
        // are ignored.
        if (owner instanceof Context && !isConnected((Context) owner)) {
            Toast.makeText((Context) owner, "网络不可用", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // Without a ConnectivityManager, the network counts as available and no toast appears;
            // having no active network counts as offline.
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
