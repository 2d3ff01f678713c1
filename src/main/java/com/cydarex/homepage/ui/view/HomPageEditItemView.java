package com.cydarex.homepage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdpaterHomePageEditBinding;

/**
 * A single "add" row for the home page editor. It inflates the same row layout as the editor list,
 * hides the drag handle, and shows an add icon. Tapping that icon passes the current entity to the
 * registered listener. setItem must be called with a non-null entity before the title shows, and
 * the click reports whatever entity was last set.
 */
public class HomPageEditItemView extends LinearLayout {
    private AdpaterHomePageEditBinding binding;
    private HomePageFunctionEntity item;
    public HomPageEditItemView(Context context) {
        super(context);
        initView();
    }

    public HomPageEditItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomPageEditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void OnItemClick(View view,HomePageFunctionEntity entity);
    }

    /**
     * Called from every constructor; the binding is attached directly to this LinearLayout, so the
     * row's views are its children.
     */
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.adpater_home_page_edit,this,true);
        binding.moveButton.setVisibility(GONE);
        binding.selectButton.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_add));
        binding.selectButton.setOnClickListener(v -> {
            if (itemClickListener!=null){
                // The listener receives the button view, not this row, together with the entity
                // from the last setItem call; that entity is null if setItem was never called.
                itemClickListener.OnItemClick(binding.selectButton,item);
            }
        });
    }

    public void setItem(HomePageFunctionEntity item){
        this.item= item;
        binding.title.setText(this.item.getName());
    }
}
