/*
 * Asks for content transitions on each activity created after enableContentTransition. It also
 * builds startActivity options that pair each shared view with its transition name, leaving out
 * views that have no transition name.
 */
package com.hw.ycshareelement;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import com.hw.ycshareelement.transition.IShareElements;
import com.hw.ycshareelement.transition.ShareElementInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for YcShareElement (com.hw.ycshareelement, not served here): shared-element activity
 * transitions through the platform's ActivityOptions.
 */
public final class YcShareElement {

    private static boolean enabled;

    private YcShareElement() {
    }

    /** Activities created from now on ask for content transitions. */
    public static void enableContentTransition(Application application) {
        if (enabled) {
            return;
        }
        enabled = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                activity.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The options bundle for startActivity that carries the shared views, each under its
     * transition name.
     */
    @SuppressWarnings("unchecked")
    public static Bundle buildOptionsBundle(Activity activity, IShareElements shareElements) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        ShareElementInfo[] infos = shareElements == null ? null : shareElements.getShareElements();
        if (infos != null) {
            for (ShareElementInfo info : infos) {
                View view = info.getView();
                if (view != null && view.getTransitionName() != null) {
                    pairs.add(Pair.create(view, view.getTransitionName()));
                }
            }
        }
        return ActivityOptions.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[0])).toBundle();
    }
}
