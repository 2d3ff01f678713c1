/*
 * Lists elements from the application's shared element list for one workflow stage passed in the
 * intent. Check, approved and accept show the elements whose numeric state is 1, 2 or 3; record
 * shows the shared list itself. Acting on a row advances or drops the element, removes its row and
 * posts an event bus message. The activity finishes when no rows remain. memoryData, dataSource
 * and the shared list must be kept in step, because the adapter draws only from dataSource.
 */
package com.pelvodex.ele_manager;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.StandingBookCheckAdapter;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.StandbookBean;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.base.BaseActivity;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StandingBookCheckMainActivity extends BaseActivity {

    private ListView listView;
    private StandingBookCheckAdapter listAdapter;
    private List<StandbookBean> dataSource;
    private ElemntBase.ElementState element_state;
    /**
     * In record mode this is the shared list object itself, not a copy, so removing from it also
     * removes from the application's list.
     */
    private List<ElemntBase> memoryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data is loaded before initView because initView hands dataSource to the adapter.
        getInitData();
        setContentView(R.layout.activity_standing_book_check_main);
        initView();
    }

    private void getInitData() {

        // The extra must be present, because a switch on a null enum throws NullPointerException.
        element_state = (ElemntBase.ElementState) getIntent().getSerializableExtra("data");//获取数据

        List<ElemntBase> saveElementData = App.getInstance().saveElementData;

        memoryData = new ArrayList<>();

        // Maps the stage to a numeric state: check gives 1, approved 2 and accept 3. Every other
        // stage, record included, gives 0, but record skips the filter below.
        int state = 1;
        switch (element_state) {
            case check:
                state = 1;
                break;
            case approved:
                state = 2;
                break;
            case accept:
                state = 3;
                break;
            default:
                state = 0;
                break;
        }

        if (element_state == ElemntBase.ElementState.record) {
            memoryData = saveElementData;
        } else {
            // Keeps only elements whose state matches; for example, in the approved stage an
            // element with state 2 is listed and one with state 3 is not.
            for (int i = 0; i < saveElementData.size(); i++) {
                ElemntBase eleBase = saveElementData.get(i);
                if (eleBase.getState() == state) {
                    memoryData.add(eleBase);
                }
            }
        }

        dataSource = new ArrayList<>();

        // Builds one row bean per shown element, tagged with the stage, in the same order as
        // memoryData.
        for (int i = 0; i < memoryData.size(); i++) {
            StandbookBean eb = new StandbookBean();
            eb.setElements(memoryData.get(i));
            eb.setElement_state(element_state);
            dataSource.add(eb);
        }
    }

    private void initView() {
        listView = findViewById(R.id.bookListView);

        listAdapter = new StandingBookCheckAdapter(dataSource, this);

        listView.setAdapter(listAdapter);

        listAdapter.setInterfaceDelgate(new StandingBookCheckAdapter.standingBookDelegate() {

            @Override
            public void clickChange(int position, ElemntBase eleBase, Boolean isChecked) {
                // A checked row moves the element on one stage: 1 to 2, 2 to 3, or 3 to 4. An
                // accepted element also leaves the shared list, and record mode changes no state.
                if (isChecked) {
                    switch (element_state) {
                        case check:
                            eleBase.setState(2);
                            break;
                        case approved:
                            eleBase.setState(3);
                            break;
                        case accept:
                            eleBase.setState(4);
                            if (App.getInstance().saveElementData.contains(eleBase)) {
                                App.getInstance().saveElementData.remove(eleBase);//source 源数据
                            }
                            break;
                        default:
                            break;
                    }
                    if (memoryData.contains(eleBase)) {
                        memoryData.remove(eleBase);  //memoryData缓存数据

                        // Rows are matched by record id rather than by identity, and only the
                        // first match is removed.
                        for (int i = 0; i < dataSource.size(); i++) {
                            StandbookBean eBean = dataSource.get(i);
                            if (eBean.getElements().getRecord_id().equals(eleBase.getRecord_id())) {
                                dataSource.remove(i);
                                break;
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An unchecked row drops the element from the shared list and from the shown
                    // lists without changing its state.
                    if (memoryData.contains(eleBase)) {
                        App.getInstance().saveElementData.remove(eleBase);  //source 源数据
                        memoryData.remove(eleBase);  //memoryData缓存数据

                        for (int i = 0; i < dataSource.size(); i++) {
                            StandbookBean eBean = dataSource.get(i);
                            if (eBean.getElements().getRecord_id().equals(eleBase.getRecord_id())) {
                                dataSource.remove(i);
                                break;
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                }
                // Accept posts the element itself under ACCEPT, and every other stage posts
                // REFRESH with no element. The message is posted even when the element was not
                // shown.
                if (element_state == ElemntBase.ElementState.accept) {
                    EventBus.getDefault().post(new EventBusMessageBean("ACCEPT", eleBase, StandingBookCheckMainActivity.this));
                } else {
                    EventBus.getDefault().post(new EventBusMessageBean("REFRESH", null, StandingBookCheckMainActivity.this));
                }

                // In record mode an empty memoryData also means the shared list is empty.
                if (memoryData.size() == 0) {
                    finish();
                }

            }
        });

        setTitleState(true);
    }

    private void setTitleState(Boolean enable) {
        TitleView mTitleView = findViewById(R.id.fragment_standingbook_check_mian_title);
        // Record gets its own title, unlike the numeric mapping above where it falls under the
        // default case.
        switch (element_state) {
            case check:
                mTitleView.setTitleText(getString(R.string.title_activity_standing_book_checkButton));
                break;
            case approved:
                mTitleView.setTitleText(getString(R.string.title_activity_standing_book_approvedButton));
                break;
            case accept:
                mTitleView.setTitleText(getString(R.string.title_activity_standing_book_acceptButton));
                break;
            case record:
                mTitleView.setTitleText(getString(R.string.title_activity_standing_book_recordButton));
                break;
            default:
                break;
        }

        mTitleView.setLeftBackground(R.drawable.icon_back1);

        mTitleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.standing_book_check_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action; other items go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
