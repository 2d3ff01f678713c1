/*
 * Subclasses QMUI's alpha image button with no added behaviour; each constructor passes code
 * creation, XML inflation or a default style straight to the parent.
 */
package com.cydarex.code.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class CustomAlphaImageButton extends QMUIAlphaImageButton {

    public CustomAlphaImageButton(Context context) {
        super(context);
    }

    public CustomAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAlphaImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
