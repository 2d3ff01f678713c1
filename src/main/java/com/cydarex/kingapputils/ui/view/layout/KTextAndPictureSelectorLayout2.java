/*
 * Shows a title above a four-column grid of picked media that an ImageSelectGridAdapter draws from
 * the layout's LocalMedia list. Taps on the add tile, delete buttons and pictures go to two
 * ImageOperate listeners: imageOperate, whose deleteView result decides whether a picture is
 * removed, and innerImageOperate, which setChangeListener uses to send onChange to an
 * InverseBindingListener. Pictures arrive through addData, setData or the static setPic, and
 * getPicData turns the list back into path strings.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.ui.view.layout.image.ImageSelectGridAdapter;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片选取布局
 */
public class KTextAndPictureSelectorLayout2 extends KTextBaseLayout {

    private String title;
    private int titleTextColor;
    /**
     * Read from the selectMax attribute with a default of 4 and passed to the adapter as its
     * limit.
     */
    private int selectMax;//图片选取数量

    private TextView titleText;
    private RecyclerView recyclerView;

    private ImageSelectGridAdapter adapter;
    private List<LocalMedia> data;

    /**
     * Set by addImageOperateListener; it receives picture clicks and decides whether a delete goes
     * ahead.
     */
    private ImageOperate imageOperate;
    /**
     * Set by setChangeListener; it is told about adds and deletes but cannot block them.
     */
    private ImageOperate innerImageOperate;

    public void addData(LocalMedia localMedia){
        // A null item is dropped without notifying anyone.
        if (localMedia == null){
            return;
        }
        adapter.addPicture(localMedia);
        if (innerImageOperate != null){
            // Only the inner listener is told about added data; imageOperate is not called here.
            innerImageOperate.addView(data);
        }
    }

    public void addImageOperateListener(ImageOperate imageOperate) {
        this.imageOperate = imageOperate;
    }

    public void addInnerImageOperateListener(ImageOperate innerImageOperate) {
        this.innerImageOperate = innerImageOperate;
    }

    public KTextAndPictureSelectorLayout2(Context context) {
        super(context);
        titleTextColor = ResUtils.getColor(context, R.color.sub_text_color);
        setView();
    }

    public KTextAndPictureSelectorLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public KTextAndPictureSelectorLayout2(Context context, AttributeSet attrs, int defStyle) {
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
        // Created before setView so the adapter and the click handlers get a list to work with.
        this.data = new ArrayList<>();

        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attributeSet, R.styleable.TextAndPictureSelectorLayout, 0, 0);

        title = typedArray.getString(R.styleable.TextAndPictureSelectorLayout_title);
        titleTextColor = typedArray.getColor(R.styleable.TextAndPictureSelectorLayout_titleColor,
                ResUtils.getColor(context, R.color.sub_text_color));
        selectMax = typedArray.getInt(R.styleable.TextAndPictureSelectorLayout_selectMax,4);

        typedArray.recycle();

        setView();
    }

    /**
     * 设置layout外形
     */
    private void setView() {
        View frameView = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_picture_selector_layout2, this);
        titleText = frameView.findViewById(R.id.frame_title);
        recyclerView = frameView.findViewById(R.id.frame_recycler_view);

        // The grid always has four columns, whatever selectMax is.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        this.adapter = new ImageSelectGridAdapter(getContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (imageOperate != null) {
                    imageOperate.addView(data);
                }
                if (innerImageOperate != null) {
                    innerImageOperate.addView(data);
                }
            }

            @Override
            public void onDeletePicClick(int position) {
                if (imageOperate != null) {
                    // A picture is removed only when imageOperate is set and its deleteView
                    // returns true; without it the tap removes nothing.
                    if (imageOperate.deleteView()){
                        adapter.deletePicture(position);
                    }
                }
                if (innerImageOperate != null) {
                    // The inner listener is notified on every delete tap, and its return value is
                    // not used.
                    innerImageOperate.deleteView();
                }
            }

        });
        adapter.setOnItemClickListener((position, v) -> {
            if (imageOperate != null) {
                // Positions at or past data.size() are ignored; with two pictures, a click at
                // position 2 reaches no listener.
                if (position < data.size()) {
                    imageOperate.clickPicture(position,data.get(position));
                }
            }
        });
        adapter.setSelectMax(selectMax);
        // The adapter gets the layout's data list, and setData later replaces it through
        // adapter.update.
        adapter.setSelectList(data);
        recyclerView.setAdapter(adapter);

        titleText.setText(title);
        titleText.setTextColor(titleTextColor);
    }

    public void setData(List<LocalMedia> localMedia) {
        // The field now refers to the caller's list, which getData and getPicData read from then
        // on.
        this.data = localMedia;
        adapter.update(localMedia);
    }

    @Override
    public void setTextTitle(String text) {
        titleText.setText(text);
    }

    @Override
    public void setEnable(boolean enabled) {
        if (adapter != null){
            adapter.setEditable(enabled);
        }
    }

    @Override
    public void setLayoutValue(String value) {

    }

    @Override
    public String getValue() {
        return null;
    }

    public List<LocalMedia> getData() {
        return this.data;
    }

    public List<String> getPicData() {
        // Null or empty data gives Collections.emptyList(), which cannot be added to.
        if (KArrayUtils.isEmpty(this.data)) {
            return Collections.emptyList();
        }
        List<String> pics = new ArrayList<>();
        for (LocalMedia localMedia : data) {
            // Only paths are kept; two media with paths p1 and p2 give [p1, p2].
            pics.add(localMedia.getPath());
        }
        return pics;
    }

    public static void setPic(KTextAndPictureSelectorLayout2 layout, List<String> picList) {
        // A null or empty list keeps the current pictures; otherwise the grid is replaced.
        if (KArrayUtils.isNotEmpty(picList)){
            List<LocalMedia> localMedia = new ArrayList<>();
            for (String pic: picList){
                // Blank entries are skipped: ["a", "", "b"] makes two media, while ["", ""] makes
                // an empty list that clears the grid.
                if (!StringUtils.isEmpty(pic)){
                    LocalMedia media = new LocalMedia();
                    media.setPath(pic);
                    localMedia.add(media);
                }
            }
            layout.setData(localMedia);
        }

    }

    public static List<String> getPic(KTextAndPictureSelectorLayout2 layout) {
        return layout.getPicData();
    }

    /**
     * Binds the grid to two-way data binding; onChange fires on an add-tile tap, on addData and on
     * each delete tap.
     */
    public static void setChangeListener(KTextAndPictureSelectorLayout2 layout, InverseBindingListener listener) {
        layout.addInnerImageOperateListener(new ImageOperate() {
            @Override
            public void addView(List<LocalMedia> localMedia) {
                if (listener != null){
                    listener.onChange();
                }
            }

            @Override
            public boolean deleteView() {
                if (listener != null){
                    listener.onChange();
                }
                // The return value is not read by the delete handler, which only reads
                // imageOperate's answer.
                return true;
            }

            @Override
            public void clickPicture(int position, LocalMedia model) {

            }
        });
    }

    public interface ImageOperate {
        void addView(List<LocalMedia> localMedia);

        boolean deleteView();

        void clickPicture(int position, LocalMedia model);
    }

}
