/*
 * Shows a titled card whose title, title colour and optional header image come from XML
 * attributes, and whose content area setContext fills with one item per map entry. Both
 * constructors run initConfig, which reads the styled attributes and passes them to setView.
 * setView inflates the data-binding layout into this view and keeps the binding, which each public
 * setter then uses. Items are added only after the content container has been laid out, so their
 * width can be worked out from its measured width.
 */
package com.cydarex.function.information.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentInfoGatewayDeviceFunctionBinding;

import java.util.Map;

public class InfoGatewayDetailFunctionView extends ConstraintLayout {

    /**
     * Set once by setView during construction, so the public setters can use it directly from then
     * on.
     */
    private FragmentInfoGatewayDeviceFunctionBinding binding;

    public InfoGatewayDetailFunctionView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        initConfig(context,attributeSet);
    }

    public InfoGatewayDetailFunctionView(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
        initConfig(context,attributeSet);
    }

    private void initConfig(Context context,AttributeSet attributeSet){
        // No default style attribute or resource is given, so only values from the XML tag or its
        // style apply; the TypedArray is recycled as soon as the three values have been read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.InfoGatewayFunctionView,0,0);
        String title = typedArray.getString(R.styleable.InfoGatewayFunctionView_viewTitle);
        // Without the attribute, the title colour falls back to the black_gray colour resource.
        int color = typedArray.getColor(R.styleable.InfoGatewayFunctionView_viewTitleColor, ResUtils.getColor(R.color.black_gray));
        Drawable headView = typedArray.getDrawable(R.styleable.InfoGatewayFunctionView_headView);
        typedArray.recycle();
        setView(title,color,headView);
    }

    private void setView(String title, int titleColor,Drawable headView){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_info_gateway_device_function, this, true);
        binding.title.setText(title);
        binding.title.setTextColor(titleColor);
        // With no drawable the image is GONE rather than invisible, so it takes up no space.
        if (headView != null){
            binding.headImage.setVisibility(VISIBLE);
            binding.headImage.setImageDrawable(headView);
        }else {
            binding.headImage.setVisibility(GONE);
        }
    }


    public void setContext(ArrayMap<String,String> data){
        if (data != null){
            // Old items are removed at once, but new ones are added only in the posted runnable,
            // once the container has a measured width; before layout, getWidth would still return
            // 0.
            binding.content.removeAllViews();
            binding.content.post(() -> {
                // three items per row, two 10dp gaps between them
                int margin = QMUIDisplayHelper.dp2px(getContext(),10);
                // Example: a container 1000 px wide at 3x density gives a 30 px margin, leaving
                // 940 px, and each item gets 313 px because integer division drops the remainder.
                int width = binding.content.getWidth() - margin * 2;
                int itemWidth = width / 3;

                for (Map.Entry<String,String> temp : data.entrySet()){
                    // Each item gets the fixed width and wraps its height; entries are added in
                    // the map's own iteration order.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    InfoGatewayDetailItemView itemView = new InfoGatewayDetailItemView(getContext(),temp.getKey(),temp.getValue());
                    binding.content.addView(itemView,layoutParams);
                }
            });
        }
    }

    public void setTitle(String content){
        // A title that StringUtils counts as empty is ignored, so the text already shown stays.
        if (!StringUtils.isEmpty(content)){
            binding.title.setText(content);
        }
    }

    public void setTextColor(int color){
        binding.title.setTextColor(color);
    }
}
