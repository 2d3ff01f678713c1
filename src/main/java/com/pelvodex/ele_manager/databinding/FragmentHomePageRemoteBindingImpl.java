/*
 * Wires the remote page's title and two buttons to a click proxy. The constructor locates five
 * views, passes them to the parent, and creates three click listeners whose ids 1, 2 and 3 route
 * clicks into _internalCallbackOnClick. The mDirtyFlags mask records pending work under the
 * object's lock: invalidateAll sets it to 0x2, setClickProxy ORs in 0x1, and executeBindings takes
 * and clears it before attaching the listeners. Because the proxy is read at click time, replacing
 * it takes effect without re-attaching listeners.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentHomePageRemoteBindingImpl extends FragmentHomePageRemoteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only status is found by its id, at index 4; the other four views are the ones whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback186;
    @NonNull
    private final android.view.View.OnClickListener mCallback184;
    @NonNull
    private final android.view.View.OnClickListener mCallback185;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageRemoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.baseclass.view.KTextView) bindings[4]
            , (com.baseclass.view.KTextView) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[2]
            );
        this.rootView.setTag(null);
        this.title.setTag(null);
        this.turnOff.setTag(null);
        this.turnOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new OnClickListener(this, 3);
        mCallback184 = new OnClickListener(this, 1);
        mCallback185 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; that bit alone causes no view
                // changes, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the click proxy, the same id setClickProxy notifies; any other id returns false
        // and changes nothing.
        if (4 == variableId) {
            setClickProxy((com.cydarex.homepage.ui.custompage.HomePageRemoteFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.cydarex.homepage.ui.custompage.HomePageRemoteFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.homepage.ui.custompage.HomePageRemoteFragment.ClickProxy clickProxy = mClickProxy;
        // For example, after only setClickProxy the flags are 0x1 and this block is skipped; the
        // listeners stay attached and the new proxy is read on the next click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.title.setOnClickListener(mCallback184);
            this.turnOff.setOnClickListener(mCallback186);
            this.turnOn.setOnClickListener(mCallback185);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydarex.homepage.ui.custompage.HomePageRemoteFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // With no proxy set, clicks on all three views are ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    clickProxy.close();
                    break;
                }
                case 1: {
                    clickProxy.navToRemote();
                    break;
                }
                case 2: {
                    clickProxy.open();
                    break;
                }
            }
        }
    }
}
