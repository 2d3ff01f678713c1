/*
 * A title bar that inflates layout_title into itself and fills its centre text and optional left
 * and right slots on demand. Each setter that gives a slot content also makes that slot's
 * container visible, so slots left unconfigured keep the visibility the layout gives them. Click
 * listeners go on the slot containers rather than the icons, so the whole slot area is the tap
 * target.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

public class TitleView extends RelativeLayout {
    private RelativeLayout mRootRl;
    private TextView mTitleTv;
    private RelativeLayout rightRl;
    private RelativeLayout leftRl;
    private ImageView rightIv;
    private ImageView leftIv;
    private TextView rightTv;

    private View inflate;
    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_title,this);
        mRootRl = (RelativeLayout) inflate.findViewById(R.id.title_rl);
        mTitleTv = (TextView)inflate.findViewById(R.id.title_textview_title);
        leftRl = (RelativeLayout)inflate.findViewById(R.id.title_left_rl);
        rightRl = (RelativeLayout)inflate.findViewById(R.id.title_right_rl);
        rightIv = (ImageView)inflate.findViewById(R.id.title_right_imageview);
        rightTv = (TextView)inflate.findViewById(R.id.title_right_text);
        leftIv = (ImageView)inflate.findViewById(R.id.title_left_imageview);
        // A null listener still makes the bar clickable, so taps on it are consumed and don't
        // reach views behind it.
        mRootRl.setOnClickListener(null);
    }

    public void setTitleText(String titleStr){
        // Null or empty input is ignored, and the current title stays.
        if(!TextUtils.isEmpty(titleStr)){
            mTitleTv.setText(titleStr);
        }
    }

    public void setRightBackground(int resId){
        rightIv.setImageResource(resId);
        rightRl.setVisibility(VISIBLE);
        rightIv.setVisibility(VISIBLE);
    }

    /**
     * The text and the icon share the right container, so calling both setRightText and
     * setRightBackground shows both.
     */
    public void setRightText(String text){
        rightTv.setText(text);
        rightRl.setVisibility(VISIBLE);
        rightTv.setVisibility(VISIBLE);
    }

    /**
     * Takes a resource id, so it overloads View.setBackground(Drawable) instead of replacing it,
     * and it paints the inner title_rl rather than this view.
     */
    public void setBackground(int resId){
        mRootRl.setBackgroundResource(resId);
    }

    /**
     * Only the container is made visible, and leftIv keeps its layout visibility, unlike the right
     * slot, where the icon is shown too.
     */
    public void setLeftBackground(int resId){
        leftIv.setImageResource(resId);
        leftRl.setVisibility(VISIBLE);
    }
    public void setLeftBitMapBackground(Bitmap bitmap){
        leftIv.setImageBitmap(bitmap);
        leftRl.setVisibility(VISIBLE);
    }

    public void setLeftListener(OnClickListener onClickListener){
        leftRl.setOnClickListener(onClickListener);
    }

    public void setRightListener(OnClickListener onClickListener){
        rightRl.setOnClickListener(onClickListener);
    }

}
