/*
 * Wires the seven clickable views of the mine page to a click proxy held in mClick. The
 * constructor maps the inflated view tree into a 27-slot array and clears the tags on the root and
 * the clickable views. It then creates one callback object per view with source ids 1 to 7 and
 * calls invalidateAll. That sets dirty bit 0x4, so the first executeBindings attaches the
 * callbacks. Each later click enters _internalCallbackOnClick, which reads mClick at that moment
 * and calls the matching proxy method; no observable data is tracked.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids carry no binding expressions; mapBindings finds each one by id and
        // stores it at the given slot, 8 to 26. Slots 0 to 7 hold the root and the seven views the
        // constructor clears tags on and attaches listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 8);
        sViewsWithIds.put(R.id.image_picker, 9);
        sViewsWithIds.put(R.id.mine_userinfo, 10);
        sViewsWithIds.put(R.id.userType, 11);
        sViewsWithIds.put(R.id.re_pic, 12);
        sViewsWithIds.put(R.id.re_line, 13);
        sViewsWithIds.put(R.id.re_right, 14);
        sViewsWithIds.put(R.id.clear_pic, 15);
        sViewsWithIds.put(R.id.clear_line, 16);
        sViewsWithIds.put(R.id.clear_right, 17);
        sViewsWithIds.put(R.id.ab_pic, 18);
        sViewsWithIds.put(R.id.ab_line, 19);
        sViewsWithIds.put(R.id.ab_right, 20);
        sViewsWithIds.put(R.id.theme_pic, 21);
        sViewsWithIds.put(R.id.theme_line, 22);
        sViewsWithIds.put(R.id.theme_right, 23);
        sViewsWithIds.put(R.id.bind_phone_pic, 24);
        sViewsWithIds.put(R.id.bind_phone_line, 25);
        sViewsWithIds.put(R.id.bind_phone_right, 26);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback forwards its view's click to _internalCallbackOnClick with the source id given
     * in the constructor; for example mCallback37 carries id 3 and ends in click.clear().
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: indices 0 to 26 cover every view the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered, which is why
        // onFieldChange always returns false. Each cast must match the view type actually found at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // the tags free for other code.
        this.about.setTag(null);
        this.chageTheme.setTag(null);
        this.clear.setTag(null);
        this.headLayout.setTag(null);
        this.identityAuthentication.setTag(null);
        this.logoutBtn.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshArchieve.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        // Source ids follow the wiring in executeBindings: 1 headLayout, 2 refreshArchieve, 3
        // clear, 4 about, 5 chageTheme, 6 identityAuthentication, 7 logoutBtn.
        mCallback37 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks are built, because the rebind it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 is the only bit executeBindings tests,
                // and it alone is enough to attach every listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x2 from setClick, even though
            // executeBindings only acts on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 3 select vm and click; any other id returns false, telling the caller this
        // layout has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.MineFragmentViewModel) variable);
        }
        else if (3 == variableId) {
            setClick((com.cydarex.about.ui.MineMainFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.about.viewmodel.MineFragmentViewModel Vm) {
        // Only stores the reference: unlike setClick, no dirty bit, notification or rebind
        // follows, and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.cydarex.about.ui.MineMainFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is recorded and a rebind requested, but executeBindings attaches listeners
            // only on bit 0x4. The new proxy still takes effect because every click reads mClick
            // when it happens.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable 3, click, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a setter running during this
        // pass sets fresh bits that schedule the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;

        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after a full invalidation, never on a click change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.about.setOnClickListener(mCallback38);
            this.chageTheme.setOnClickListener(mCallback39);
            this.clear.setOnClickListener(mCallback37);
            this.headLayout.setOnClickListener(mCallback35);
            this.identityAuthentication.setOnClickListener(mCallback40);
            this.logoutBtn.setOnClickListener(mCallback41);
            this.refreshArchieve.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built; the clicked view argument is not
        // used by any case.
        switch(sourceId) {
            // Id 5 comes from chageTheme and calls universal.
            case 5: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null proxy, for example before setClick has run, turns the click into a no-op;
                // each case below repeats this check.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.universal();
                }
                break;
            }
            // Id 1 comes from headLayout and calls navToUserInfo.
            case 1: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.navToUserInfo();
                }
                break;
            }
            // Id 2 comes from refreshArchieve and calls switchUser.
            case 2: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.switchUser();
                }
                break;
            }
            // Id 3 comes from clear.
            case 3: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clear();
                }
                break;
            }
            // Id 4 comes from about.
            case 4: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.about();
                }
                break;
            }
            // Id 6 comes from identityAuthentication.
            case 6: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.identityAuthentication();
                }
                break;
            }
            // Id 7 comes from logoutBtn and calls logout.
            case 7: {
                // localize variables for thread safety
                // click
                com.cydarex.about.ui.MineMainFragment.ClickProxy click = mClick;


                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
