/*
 * A compound view for one pay function entry that inflates a fixed layout into itself and shows a
 * label and a head drawable taken from XML attributes. All three constructors end in setUI. The
 * attribute-reading constructor has to fill contentText and headImg before that call, because
 * setUI only applies what those fields hold at that moment.
 */
package com.cydarex.pay.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.ele_manager.R;

public class PayFunctionItemView extends RelativeLayout {

    private TextView content;
    private ImageView headImage;
    private String contentText;
    private Context mContext;
    private Drawable headImg;


    public PayFunctionItemView(Context context) {
        super(context);
        mContext = context;
        setUI();
    }

    public PayFunctionItemView(Context context, AttributeSet attrs) {
        // Passes the theme attribute PayFunctionItemDefStyleRes as the default style, so
        // attributes left out of the XML can come from the theme.
        this(context, attrs, R.attr.PayFunctionItemDefStyleRes);
    }

    public PayFunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayFunctionItemView, defStyleAttr, 0);
        contentText = a.getString(R.styleable.PayFunctionItemView_contentText);
        headImg = a.getDrawable(R.styleable.PayFunctionItemView_headImage);
        a.recycle();
        setUI();
    }


    private void setUI() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pay_function_item_layout, this);
        headImage = view.findViewById(R.id.pay_head_image);
        content = view.findViewById(R.id.pat_mx_text);
        // The one-argument constructor leaves contentText null, so the layout's own text is kept.
        if (contentText != null) {
            content.setText(contentText);
        }

        if (headImage != null) {
            // headImg is null when the attribute is absent, and setting a null drawable clears the
            // image.
            headImage.setImageDrawable(headImg);
        }
    }

    private void setImage(String photo) {
        Bitmap bitmap = BitmapUtils.getBitMap(photo,mContext);
        if (bitmap != null) {
            Bitmap realImage = BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(BitmapUtils.getAbsoultePath(photo,mContext)));
            headImage.setImageBitmap(BitmapUtils.toRoundBitmap(realImage));
        }
    }


}
