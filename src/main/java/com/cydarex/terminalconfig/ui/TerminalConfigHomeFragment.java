/*
 * Landing page of the instrument configuration area. It gives the base container fragment two page
 * entries, each with a navigation action and an icon, which lead to the system configuration
 * screen and the terminal settings screen.
 */
package com.cydarex.terminalconfig.ui;

import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseContainerFragment;
import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class TerminalConfigHomeFragment extends BaseContainerFragment {

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {

        setTitle(ResUtils.getString(R.string.instrument_config));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(getPageInfo());
    }

    /**
     * The order of the list sets the order of the entries: system first, then terminal. The
     * drawable id is carried in each PageInfo's extra field, and setting it after add still
     * applies because the list holds the same object.
     */
    private List<PageInfo> getPageInfo() {
        List<PageInfo> stringList = new ArrayList<>();
        PageInfo system = new PageInfo("系统配置", R.id.action_terminalConfigFragmentHome_to_systemConfigFragment);
        system.setExtra(R.drawable.icon_system_config);
        stringList.add(system);
        PageInfo terminal = new PageInfo("终端设置", R.id.action_terminalConfigFragmentHome_to_terminalConfigFragment);
        stringList.add(terminal);
        terminal.setExtra(R.drawable.icon_device_config);
        return stringList;
    }
}
