/*
 * A dialog with a fixed default style whose content view is either a layout inflated from a
 * resource id or a given view, and which closes on an outside touch. findViewById searches only
 * that content view, so init must have run before any lookup. setDialogSize changes the window's
 * width and height, and every touch is also passed to KeyboardUtils.
 */
package com.cydarex.kingapputils.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.KeyboardUtils;
import com.cydarex.kingapputils.utils.ResUtils;

public class BaseDialog extends AppCompatDialog {

    private View mContentView;

    public BaseDialog(Context context, int layoutId) {
        this(context, R.style.NotificationDialog_Custom, layoutId);
    }

    public BaseDialog(Context context, View view) {
        this(context, R.style.NotificationDialog_Custom, view);
    }

    /**
     * This constructor skips init, so a caller must call init(layoutId) before findViewById is
     * used.
     */
    public BaseDialog(Context context) {
        super(context, R.style.NotificationDialog_Custom);
    }

    public BaseDialog(Context context, int themeRestId, int layoutId) {
        super(context, themeRestId);
        init(layoutId);
    }

    public BaseDialog(Context context, int themeRestId, View view) {
        super(context, themeRestId);
        init(view);
    }

    public void init(int layoutId) {
        // Inflated with no parent, so the layout's root gets no layout params from a container.
        View view = getLayoutInflater().inflate(layoutId, null);
        init(view);
    }

    private void init(View view) {
        setContentView(view);
        mContentView = view;
        setCanceledOnTouchOutside(true);
    }

    public BaseDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();

        // With no window yet, the size change is skipped, though the dialog is still returned for
        // chaining.
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = width;
            wl.height = height;
            window.setAttributes(wl);
        }

        return this;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Looks only inside the view given to init, not in the whole dialog window.
        return mContentView.findViewById(id);
    }

    public String getString(int id) {
        return getContext().getResources().getString(id);
    }

    public Drawable getDrawable(int id) {
        return ResUtils.getDrawable(getContext(), id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // KeyboardUtils sees each touch before the dialog's default handling, which decides the
        // return value.
        KeyboardUtils.dispatchTouchEvent(event, this);
        return super.onTouchEvent(event);
    }


}
