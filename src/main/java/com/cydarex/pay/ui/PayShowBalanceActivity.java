/*
 * Shows a list of PayCompanyBean entries, handed over by the starting Intent, in a ListView under
 * a title bar with a back button. onCreate inflates the layout and runs initView, which fills the
 * list through ShowBalanceAdapter and wires the item clicks. Tapping a row opens
 * PayPurchaseInfoActivity with the chosen bean.
 */
package com.cydarex.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvodex.ele.adapter.ShowBalanceAdapter;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PayShowBalanceActivity extends BaseActivity {

    private String TAG = "PayShowBalanceActivity";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Filled once from the Intent extra in initView; the adapter and the click handler both read
     * this same list.
     */
    private List<PayCompanyBean> companyBeanList;

    private ListView mListView;

    private ShowBalanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_balance);
        initView();
    }

    private void initView() {
        initTitle(); // 设置标题栏
        // The extra must be stored under the key "companyBeanList" as a serializable ArrayList;
        // any other list type fails this cast with ClassCastException.
        companyBeanList = (ArrayList<PayCompanyBean>) getIntent().getSerializableExtra("companyBeanList");

        mListView = findViewById(R.id.showBalance_ListView);
        mSwipeRefreshLayout = findViewById(R.id.showBalance_swipeRefreshLayout);

        setRefreshAttribute(); // 下拉刷新属性设置

        adapter = new ShowBalanceAdapter(companyBeanList, PayShowBalanceActivity.this);
        mListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        setOnItemClickListener();

    }

    /**
     * 设置 SwipeRefreshLayout 的属性
     * */
    private void setRefreshAttribute()
    {
        // Only the spinner colours are set here, and they are used in the order given.
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * 设置标题栏
     * */
    private void initTitle() {
        TitleView title = findViewById(R.id.showBalance_title);
        title.setTitleText(getString(R.string.pay_query_balance));
        title.setLeftBackground(R.drawable.back);
        // The left title button only closes this screen, returning to whatever started it.
        title.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * ListView的Item点击事件
     * */
    private void setOnItemClickListener(){
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is shifted down by one before indexing the list, so row 1
                // opens the first bean.
                PayCompanyBean companyBean = companyBeanList.get(position-1);
                Intent intent = new Intent(PayShowBalanceActivity.this, PayPurchaseInfoActivity.class);
                // The bean travels under the key "PayCompanyBean", and the receiving screen has to
                // use the same key to read it.
                intent.putExtra("PayCompanyBean", companyBean);
                startActivity(intent);
            }
        });
    }
}
