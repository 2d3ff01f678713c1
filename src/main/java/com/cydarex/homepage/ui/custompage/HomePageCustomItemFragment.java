/*
 * Base class for the home page card fragments. It keeps a single optional height listener, and
 * onViewHeightChange forwards a height to it, doing nothing when no listener is set. This lets
 * subclasses report their size without knowing who is listening.
 */
package com.cydarex.homepage.ui.custompage;

import com.baseclass.fragment.BaseMvvmFragment;

public abstract class HomePageCustomItemFragment extends BaseMvvmFragment {

    public interface OnViewHeightChangeListener {
        void onViewHeightChange(int height);
    }

    private OnViewHeightChangeListener onViewHeightChangeListener;

    public void setOnViewHeightChangeListener(OnViewHeightChangeListener onViewHeightChangeListener) {
        this.onViewHeightChangeListener = onViewHeightChangeListener;
    }
    public void onViewHeightChange(int height) {
        if(onViewHeightChangeListener!=null){
            onViewHeightChangeListener.onViewHeightChange(height);
        }
    }

    @Override
    protected void clearReferences() {

    }
}
