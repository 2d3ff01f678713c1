/*
 * Shows a screen with a three-tab drop-down menu and a container that is sized and filled from
 * data supplied by WiringLinePresenter. initView finds the views and builds one ListView per tab;
 * a click in any of them marks the chosen item, sets the tab text and closes the menu. widgetClick
 * makes the title's left control finish the activity. doBusiness reads a container rect, sizes
 * mContainerLayout to it, scales scaleLayout so the container height fits the screen height, and
 * has the presenter add views for each element. doBusiness uses fields assigned in initView, so
 * initView must run first.
 */
package com.pelvodex.vqc.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baseclass.activity.BaseActivity;
import com.pelvodex.ele.adapter.ListDropDownAdapter;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.elementView.DropDownMenu;
import com.pelvodex.vqc.elementView.LineContainerLayout;
import com.pelvodex.vqc.elementView.LineLayout;
import com.pelvodex.vqc.presenter.WiringLinePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VQCStationsActivity extends BaseActivity<WiringLinePresenter> {
    private LineContainerLayout mContainerLayout;
    private LineLayout scaleLayout;
    private DropDownMenu dropDownMenu;

    private ListDropDownAdapter deviceAdapter;
    private ListDropDownAdapter protocolAdapter;
    private ListDropDownAdapter setAdapter;
    /**
     * Filled in initView in the same order as headers (device, protocol, set), one list view per
     * tab.
     */
    private List<View> popupViews = new ArrayList<>();
    public TitleView mTitleView;

    private String[] devices = {"S14", "S15", "S2V4"};//设备种类
    private String[] protocols = {"10KL", "ModBus"};//规约
    private String[] sets = {"设备地址", "事件记录", "运行设置", "其他"};//设置
    /**
     * Tab titles, also shown again on a tab whenever position 0 of its list is picked.
     */
    private String[] headers = {"设备", "规约", "设置"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vqcstate_layout;
    }

    @Override
    public void initView() {
        mContainerLayout = (LineContainerLayout) findView(R.id.wiring_line_ContainerLayout);
        scaleLayout = (LineLayout) findView(R.id.wiring_line_LineLayout);
        dropDownMenu = (DropDownMenu) findView(R.id.dropDownMenu);
        mTitleView = (TitleView) findView(R.id.vqc_stations_title);
        // The back drawable goes on the left control, whose click is wired in widgetClick.
        mTitleView.setLeftBackground(R.drawable.back);
        //init dropDownMenu view
        final ListView deviceView = new ListView(this);
        deviceAdapter = new ListDropDownAdapter(this, Arrays.asList(devices));
        deviceView.setDividerHeight(0);
        deviceView.setAdapter(deviceAdapter);
        final ListView protocalView = new ListView(this);
        protocalView.setDividerHeight(0);
        protocolAdapter = new ListDropDownAdapter(this, Arrays.asList(protocols));
        protocalView.setAdapter(protocolAdapter);
        final ListView setView = new ListView(this);
        setView.setDividerHeight(0);
        setAdapter = new ListDropDownAdapter(this, Arrays.asList(sets));
        setView.setAdapter(setAdapter);
        popupViews.add(deviceView);
        popupViews.add(protocalView);
        popupViews.add(setView);
        deviceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deviceAdapter.setCheckItem(position);
                // Position 0 puts back the tab title headers[0] rather than showing devices[0];
                // any other position shows its own label, so position 2 shows "S2V4". The protocol
                // and set lists follow the same rule with headers[1] and headers[2].
                dropDownMenu.setTabText(position == 0 ? headers[0] : devices[position]);
                dropDownMenu.closeMenu();
            }
        });
        protocalView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                protocolAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[1] : protocols[position]);
                dropDownMenu.closeMenu();
            }
        });
        setView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[2] : sets[position]);
                dropDownMenu.closeMenu();
            }
        });
        // Placeholder text view, filling its parent, handed to the menu as its content view.
        TextView con = new TextView(this);
        con.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        con.setText("内容显示区域");
        con.setGravity(Gravity.CENTER);
        con.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Titles, popup lists and content are passed together; popupViews must already hold all
        // three lists in header order.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, con);
    }

    private void initHeadData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public WiringLinePresenter initPresenter(Context context) {
        return new WiringLinePresenter(context);
    }

    @Override
    public void widgetClick() {
        mTitleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void doBusiness() {
        initHeadData();
        BcgpContainer container = presenter.getData();
        String rect = container.getContainer().getRect();
        // The rect string is split on a comma followed by one space. size[0] is then used as the
        // width and size[1] as the height of the new FrameLayout params.
        String[] wh = rect.split(", ");
        int[] size = presenter.getWidthAndHeight(wh);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size[0], size[1]);
        mContainerLayout.setLayoutParams(lp);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        // Only height drives the scale: screen height divided by container height. For example,
        // 1920 px over 960 gives 2.0. The width is not taken into account.
        float scale = (float) height / size[1];//暂不处理宽度
        scaleLayout.scale(scale);
        List<Element> elementList = container.getContainer().getElements().getElementList();
        // Element views are added to mContainerLayout, whose size was set above from the same
        // container.
        presenter.addComponents(elementList, mContainerLayout);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the views that addComponents put into the container in doBusiness.
        mContainerLayout.removeAllViews();
    }
}
