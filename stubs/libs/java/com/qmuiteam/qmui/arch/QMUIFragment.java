package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for QMUI arch's QMUIFragment (com.qmuiteam:arch, not served here): a fragment that
 * builds its view in onCreateView() and moves through the QMUIFragmentActivity that hosts it
 * (startFragment, popBackStack, Back).
 */
public abstract class QMUIFragment extends Fragment {

    /** The fragment's content view. */
    protected abstract View onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = onCreateView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // a full-translucent fragment draws under the status bar; the others keep clear of it
        view.setFitsSystemWindows(!translucentFull());
        return view;
    }

    /** Whether the content draws under the status bar; false by default. */
    protected boolean translucentFull() {
        return false;
    }

    /** The hosting QMUIFragmentActivity, or null when the host is another activity. */
    @Nullable
    public QMUIFragmentActivity getBaseFragmentActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof QMUIFragmentActivity ? (QMUIFragmentActivity) activity : null;
    }

    /** Opens the fragment in the host; returns the commit id, or -1 when nothing was done. */
    protected int startFragment(QMUIFragment fragment) {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        return activity == null || isStateSaved() ? -1 : activity.startFragment(fragment);
    }

    /** Leaves this fragment: pops it, or finishes the host when it is the last one. */
    protected void popBackStack() {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity != null) {
            activity.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Back goes to the previous fragment. */
    protected void onBackPressed() {
        popBackStack();
    }
}
