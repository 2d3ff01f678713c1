/*
 * Fills the rows of a horizontally scrolling table: each row shows the time from timeList at the
 * same position, the fixed device name, and one cell per road built at runtime. Cells get the ids
 * 0 to maxRoadCount-1 so that getItemView can find and fill them. A row whose value list has a
 * different size shows "DD" in every cell. After filling, the row's scrollable part is moved to
 * the header's offset so every row stays lined up with the header.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.view.HVListView;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class StateListTempAdapter extends MBaseAdapter<List<String>>  {
    private List<String>timeList;
    private String deviceName;
    int maxRoadCount;
    HVListView listview;
	/**
	 * timeList needs at least as many entries as data, because it is indexed with the same
	 * position.
	 */
	public StateListTempAdapter(HVListView listview,List<List<String>> data , List<String> timeList, String deviceName, Context context,int maxRoadCount) {
		super(data, context);
        this.deviceName = deviceName;
        this.timeList = timeList;
        this.listview = listview;
        this.maxRoadCount = maxRoadCount;
	}

	@Override
    public View getItemView(int position, View view, ViewGroup parent) {

	    int roadCount = maxRoadCount;

        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_hslistview,null);
            holder = new ViewHolder(roadCount,view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Widths are set on every bind from the list view's current itemWidth.
        holder.timeTv.setWidth(listview.itemWidth);
        holder.deviceNameTv.setWidth(listview.itemWidth);

        holder.timeTv.setText(timeList.get(position));
        holder.deviceNameTv.setText(deviceName);

        // Values are used only when the count matches exactly: a row of 3 values with maxRoadCount
        // 4 shows four "DD" cells.
        if(data.get(position).size() == roadCount){
            for (int i = 0; i < roadCount; i++) {
                // Finds the cell by the numeric id given to it when the holder was built.
                TextView textView = (TextView) view.findViewById(i);
                textView.setText(data.get(position).get(i));
            }
        } else {
            for (int i = 0; i < roadCount; i++) {
                TextView textView = (TextView) view.findViewById(i);
                textView.setText("DD");
            }
        }

        //让子view的scrollx保持同步
        View radioLayout = ((ViewGroup)view).getChildAt(listview.startScrollList);
        int currScrollx = listview.getHeadScrollX();
        if (radioLayout.getScrollX() != currScrollx){
            radioLayout.scrollTo(listview.getHeadScrollX(), 0);
        }
        return view;
    }

    private class ViewHolder{
        TextView timeTv;
        TextView deviceNameTv;
        /** 一个ViewHolder绑定一组 **/
        public ViewHolder(int roadCount,View view){
            timeTv = (TextView) view.findViewById(R.id.item_hsListView_time);
            deviceNameTv = (TextView) view.findViewById(R.id.item_hsListView_deviceName);
            LinearLayout itemHead = (LinearLayout) view.findViewById(R.id.item_hsListView_head);
            // This reads maxRoadCount rather than the roadCount argument; both hold the same value
            // because getItemView passes maxRoadCount.
            for (int i=0;i<maxRoadCount;i++){
                LinearLayout.LayoutParams params = null;
                // Fewer roads get wider cells: with itemWidth 100, one road gives a single cell
                // 300 wide, two roads give two cells 200 wide each, and three or more give cells
                // 100 wide each.
                if(maxRoadCount == 1){
                     params = new LinearLayout.LayoutParams(listview.itemWidth * 3,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }else if(maxRoadCount == 2){
                    params = new LinearLayout.LayoutParams(listview.itemWidth * 2,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }else{
                    params = new LinearLayout.LayoutParams(listview.itemWidth,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }

                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);//居中
                tv.setEllipsize(TextUtils.TruncateAt.END);//TruncateAt是一个枚举，END代表在尾部。
                tv.setBackgroundResource(R.drawable.drawable_state_list_text_background_white);//边框
                tv.setTextColor(Color.parseColor("#000000"));//颜色
                tv.setMaxLines(1);//只有一行
                tv.setTextSize(12);//大小
                tv.setId(i);//id  用于修改它的值
                tv.setLayoutParams(params);//布局参数
                itemHead.addView(tv);//添加到LinearLayout中
            }
        }
    }
}
