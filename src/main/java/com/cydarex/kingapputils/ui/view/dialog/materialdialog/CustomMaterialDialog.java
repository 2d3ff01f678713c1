/*
 * Abstract base wrapping one MaterialDialog: the constructor asks the subclass for a builder,
 * builds the dialog and then lets the subclass set up its views. Because both abstract methods run
 * inside this constructor, a subclass's own field initializers have not run yet when they are
 * called. show and dismiss return this cast to whatever subclass type the caller expects.
 */
package com.cydarex.kingapputils.ui.view.dialog.materialdialog;

import android.content.Context;
import android.view.View;

public abstract class CustomMaterialDialog {

    protected MaterialDialog mDialog;

    public CustomMaterialDialog(Context context) {
        MaterialDialog.Builder builder = getDialogBuilder(context);
        mDialog = builder.build();
        initViews(context);
    }

    /**
     * initialize the contentView
     */
    protected abstract void initViews(Context context);

    /**
     * Initialize the DialogBuiler to make the dialog style
     */
    protected abstract MaterialDialog.Builder getDialogBuilder(Context context);


    /**
     * The cast is unchecked, so assigning the result to an unrelated subclass type fails with
     * ClassCastException at the call site.
     */
    public <T extends CustomMaterialDialog> T show() {
        if (mDialog != null) {
            mDialog.show();
        }
        return (T) this;
    }


    public <T extends CustomMaterialDialog> T dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        return (T) this;
    }

    public MaterialDialog getDialog() {
        return mDialog;
    }

    /**
     * Looks up the view in the built dialog and casts it to the type the caller expects.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) mDialog.findViewById(viewId);
    }

}
