/*
 * Checks KmBaseActivity with a small subclass, WebPageActivity. Its initViewModel creates the
 * state view model, getDataBindingConfig binds that model to the vm variable of fragment_web_view,
 * and observer records whether the binding already holds that same model. After setup the test
 * posts an ApiException on the model's errorLiveData. It then checks that doFailHandler received
 * the exception once, with its message and code.
 */
package com.cydarex.kingapputils.ui.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.baseclass.view.webview.WebViewFragmentViewModel;
import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentWebViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A data-bound screen: its state view model is bound into the layout before observer() runs, and a
 * failure posted on errorLiveData (what every repository does with a KSemException) reaches the
 * screen's doFailHandler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class KmBaseActivityTest {

    /**
     * Each hook records what it saw instead of doing work, so the test can check both the order of
     * the base class's calls and the binding it built.
     */
    public static class WebPageActivity extends KmBaseActivity {
        WebViewFragmentViewModel mState;
        boolean boundBeforeObserver;
        final List<ApiException> failures = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Applies an AppCompat-compatible theme before the base onCreate inflates the layout,
            // since this activity declares no theme of its own.
            setTheme(com.qmuiteam.qmui.R.style.QMUI_Compat_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void initViewModel() {
            // mState must be set here, because getDataBindingConfig reads it next; if the config
            // were built first it would bind null.
            mState = getActivityScopeViewModel(WebViewFragmentViewModel.class);
        }

        @Override
        protected DataBindingConfig getDataBindingConfig() {
            return new DataBindingConfig(R.layout.fragment_web_view, BR.vm, mState);
        }

        @Override
        public int getNavHostFragmentId() {
            // Returning 0 gives the base class no navigation host fragment to look up.
            return 0;
        }

        @Override
        protected void observer() {
            // Gives true only if the binding exists and its vm is the same instance as mState by
            // the time observer runs.
            boundBeforeObserver = getBinding() != null && ((FragmentWebViewBinding) getBinding()).getVm() == mState;
        }

        @Override
        protected void doFailHandler(ApiException e) {
            failures.add(e);
        }
    }

    @Test
    public void bindsTheStateAndDeliversFailures() {
        // setup() runs the whole creation path, so all hooks, including observer, have run before
        // the assertions.
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        assertTrue(activity.boundBeforeObserver);
        assertSame(activity.mState, ((FragmentWebViewBinding) activity.getBinding()).getVm());

        // setValue delivers at once on the main thread to an active observer, so failures can be
        // checked without idling the looper.
        activity.mState.errorLiveData.setValue(new ApiException("连接失败", 1000));

        assertEquals(1, activity.failures.size());
        assertEquals("连接失败", activity.failures.get(0).getErrorMessage());
        assertEquals(1000, activity.failures.get(0).getErrorCode());
    }
}
