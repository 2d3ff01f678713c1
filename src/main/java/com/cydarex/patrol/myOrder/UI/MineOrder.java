/*
 * Activity showing a toolbar, a scrolling tab indicator and a view pager holding three order-list
 * fragments. initView finds the views, builds the fragment list and wraps it with the tab titles
 * in a HomePagerAdapter. It then links the indicator to the pager through an IndicatorViewPager.
 * The presenter comes from initPresenter, and doBusiness and widgetClick do nothing.
 */
package com.cydarex.patrol.myOrder.UI;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.baseclass.activity.BaseActivity;
import com.cydarex.homepage.ui.normalpage.view.HomePagerAdapter;
import com.cydarex.patrol.myOrder.Presenter.MinePresenter;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.pelvodex.ele.view.HomePage.HomeViewPager;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class MineOrder extends BaseActivity<MinePresenter> {
    Toolbar toolbar;
    ScrollIndicatorView mineOrderIndicator;
    TextView breakOffLine;
    HomeViewPager tabmainViewPager;

    private IndicatorViewPager indicatorViewPager;
    private HomePagerAdapter viewPgaerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {
        toolbar=findViewById(R.id.toolbar);
        mineOrderIndicator=findViewById(R.id.mine_order_indicator);
        breakOffLine=findViewById(R.id.break_off_line);
        tabmainViewPager=findViewById(R.id.tabmain_viewPager);

        // The three pages are separate instances of the same fragment class, so they differ only
        // by position. Their order must match the order of the titles.
        List<Fragment> fragments = new ArrayList<>();
       PatrolOrderAllFragment allFragment=new PatrolOrderAllFragment();
         PatrolOrderAllFragment needDoneFragment=new PatrolOrderAllFragment();
        PatrolOrderAllFragment doneFragment=new PatrolOrderAllFragment();

        fragments.add(allFragment);
        fragments.add(needDoneFragment);
        fragments.add(doneFragment);
        // The tab titles come from the patrol_fragmnets_title string array and pair with the
        // fragments by index.
        viewPgaerAdapter=new HomePagerAdapter(getSupportFragmentManager(),fragments,this, getResources().getStringArray(R.array.patrol_fragmnets_title));

        // The selected tab text is blue at size 15.6 and the unselected text is grey at size 12.
        // The bar under the selected tab is blue and 4 units high.
        mineOrderIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, 0xFF888888).setSize(15.599999f,12));
        mineOrderIndicator.setScrollBar(new ColorBar(this, 0xFF2196F3, 4));
        // A limit of 4 is above the three pages, so once all three fragments are created none of
        // them is torn down when the user swipes.
        tabmainViewPager.setOffscreenPageLimit(4);
        // The indicator and pager are linked before the adapter is set, so both take their pages
        // from the same adapter.
        indicatorViewPager=new IndicatorViewPager(mineOrderIndicator,tabmainViewPager);
        indicatorViewPager.setAdapter(viewPgaerAdapter);
        toolbar.setNavigationOnClickListener(v -> finish());

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    @Override
    public MinePresenter initPresenter(Context context) {
        return new MinePresenter(context);
    }

}
