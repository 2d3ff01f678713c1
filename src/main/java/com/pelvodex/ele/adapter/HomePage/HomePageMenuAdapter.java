/*
 * Supplies the rows of a home menu list from KFunctionBean items: each row shows the bean's title
 * and an image whose drawable id DrawableUtils.getDrawableId resolves from the bean's getBitmap()
 * value, and row views are recycled through a holder kept in the view's tag.
 */
package com.pelvodex.ele.adapter.HomePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarex.kingapputils.utils.DrawableUtils;
import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.KFunctionBean;
import com.pelvodex.ele_manager.R;

import java.util.List;

/**
 * 主页面的条目item
 */
public class HomePageMenuAdapter extends MBaseAdapter<KFunctionBean> {


    public HomePageMenuAdapter(List<KFunctionBean> data, Context context) {
        super(data, context);
    }
    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied, and the holder is built only once for each new row.
            view = inflater.inflate(R.layout.homepage_menu_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        KFunctionBean functionBean=data.get(position);
        holder.title.setText(functionBean.getTitle());
        holder.imageView.setImageResource(DrawableUtils.getDrawableId(context,functionBean.getBitmap()));
        return view;
    }
    private class ViewHolder {
        TextView title;
        ImageView imageView;
        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.item_text);
            imageView = (ImageView) view.findViewById(R.id.item_img);
        }
    }

}
