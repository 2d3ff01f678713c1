package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Stand-in for QMUI arch's QMUIFragmentActivity (com.qmuiteam:arch, not served here): an activity
 * that hosts QMUIFragments in one container. startFragment() puts a fragment in the container and
 * on the back stack; Back pops it, and leaves the activity when the stack is empty.
 */
public class QMUIFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a plain container under the id that getContextViewId() names; subclasses may set their
        // own layout and override getContextViewId()
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.qmui_activity_fragment_container_id);
        setContentView(container);
    }

    /** The id of the view the fragments are shown in. */
    public int getContextViewId() {
        return R.id.qmui_activity_fragment_container_id;
    }

    /** The fragment shown in the container, or null. */
    @Nullable
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContextViewId());
    }

    /**
     * Shows the fragment in the container and adds it to the back stack under its class's simple
     * name. Returns the commit id, or -1 when the state is already saved and nothing is done.
     */
    public int startFragment(QMUIFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return -1;
        }
        String tag = fragment.getClass().getSimpleName();
        return fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(getContextViewId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Pops the top fragment; with only one fragment left (or none), the activity finishes. */
    public void popBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof QMUIFragment) {
            ((QMUIFragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /** Makes the status bar translucent, so the content draws under it. */
    protected void performTranslucent() {
        QMUIStatusBarHelper.translucent(this);
    }
}
