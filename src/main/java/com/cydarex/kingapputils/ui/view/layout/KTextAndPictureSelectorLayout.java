/*
 * Shows a title beside one rounded image that loads a picture URL with Glide. The URL can come
 * from the value attribute, which setView loads once at inflation, or later from setImage. A tap
 * on the image is handed to the registered ImageOperate through addView, and the class keeps no
 * list of pictures of its own.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

public class KTextAndPictureSelectorLayout extends KTextBaseLayout {

    private String title;
    private int titleTextColor;

    private TextView titleText;
    private QMUIRadiusImageView2 imageView;

    /**
     * This class calls only addView, on an image tap; while this is null a tap does nothing.
     */
    private ImageOperate imageOperate;

    private boolean editEnable;
    /**
     * Read from the value attribute before setView runs, so setView can load it straight away.
     */
    private String pictureSelectUrl;

    public void addImageOperateListener(ImageOperate imageOperate) {
        this.imageOperate = imageOperate;
    }

    /**
     * Without attributes there is no title, no picture URL, and the title color takes its default.
     */
    public KTextAndPictureSelectorLayout(Context context) {
        super(context);
        titleTextColor = ResUtils.getColor(context, R.color.sub_text_color);
        setView();
    }

    public KTextAndPictureSelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public KTextAndPictureSelectorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context, attrs);
    }

    /**
     * 初始化属性配置
     *
     * @param context
     * @param attributeSet
     */
    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attributeSet, R.styleable.TextAndPictureSelectorLayout, 0, 0);

        title = typedArray.getString(R.styleable.TextAndPictureSelectorLayout_title);
        titleTextColor = typedArray.getColor(R.styleable.TextAndPictureSelectorLayout_titleColor,
                ResUtils.getColor(context, R.color.sub_text_color));
        pictureSelectUrl = typedArray.getString(R.styleable.TextAndPictureSelectorLayout_value);

        editEnable = typedArray.getBoolean(R.styleable.TextAndPictureSelectorLayout_editEnable, true);

        typedArray.recycle();

        setView();
    }

    /**
     * 设置layout外形
     */
    private void setView() {
        View frameView = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_picture_selector_layout, this);
        titleText = frameView.findViewById(R.id.frame_title);
        imageView = frameView.findViewById(R.id.frame_image);

        // The listener is read at click time, so addImageOperateListener may be called after
        // construction.
        imageView.setOnClickListener(v -> {
            if (imageOperate != null) {
                imageOperate.addView();
            }
        });

        // Empty or missing URLs skip loading, leaving the image view with its layout default.
        if (!StringUtils.isEmpty(pictureSelectUrl)) {
            setImage(pictureSelectUrl);
        }
        titleText.setText(title);
        titleText.setTextColor(titleTextColor);
    }

    public void setImage(String pictureSelectUrl) {
        // centerCrop fills the rounded frame, the color placeholder shows until the load finishes,
        // and DiskCacheStrategy.ALL caches both the source and the transformed image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Each call starts a new Glide request into the same view, replacing whatever it showed
        // before.
        Glide.with(getContext()).load(pictureSelectUrl).apply(options).into(imageView);
    }

    @Override
    public void setTextTitle(String text) {
        titleText.setText(text);
    }

    @Override
    public void setEnable(boolean enabled) {
        // A disabled image view does not fire its click listener, so addView is not called while
        // disabled.
        imageView.setEnabled(enabled);
    }

    @Override
    public void setLayoutValue(String value) {

    }

    @Override
    public String getValue() {
        return null;
    }

    public interface ImageOperate {
        void addView();
        void deleteView();
    }

}
