/*
 * Builds the air remote-control home menu as a list of PageInfo entries, each with a title, a
 * target activity, an icon and the authority ids it needs, and hands the list to the container
 * base through setData once the view exists. The base calls checkPermission for each entry.
 */
package com.cydarex.remote.ui;

import android.os.Bundle;
import android.view.View;

import com.baseclass.fragment.BaseContainerFragment;
import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteControlAirHomePageFragment extends BaseContainerFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<PageInfo> pageInfoList = getPageInfo();
        setData(pageInfoList);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void initCustomView() {
        setTitle(ResUtils.getString(R.string.title_remote_air_device));
    }

    @Override
    public boolean checkPermission(PageInfo pageInfo, int position) {
        // An entry without authority ids is always refused.
        if (KArrayUtils.isEmpty(pageInfo.getAuthorityId())) {
            return false;
        }

        for (Integer pageId : pageInfo.getAuthorityId()) {
            // Only an explicit FALSE refuses the entry; a null answer lets the check continue, and
            // every id must pass.
            if (Boolean.FALSE.equals(ArchiveUtils.checkAuthorityNew(pageId))) {
                return false;
            }
        }
        return true;
    }

    private List<PageInfo> getPageInfo() {
        List<PageInfo> pageInfoList = new ArrayList<>();
        PageInfo pageInfo = new PageInfo("空调控制", KRemoteControlAirDeviceActivity.class.getName());
        pageInfo.setExtra(R.drawable.function_control_air_image);
        pageInfo.setAuthorityId(Collections.singletonList(154));
        pageInfoList.add(pageInfo);
        // The list keeps a reference to the added object, so the setters called after add still
        // change that same entry.
        pageInfoList.add(pageInfo = new PageInfo("电控空调", RemoteControlAirDeviceElectronicActivity.class.getName()));
        pageInfo.setAuthorityId(Collections.singletonList(155));
        pageInfo.setExtra(R.drawable.icon_power_transfer);
        pageInfoList.add(pageInfo = new PageInfo("空调机组", RemoteControlAirGroupActivity.class.getName()));
        pageInfo.setExtra(R.drawable.icon_information);
        // This entry needs both 155 and 154, so it shows only when both checks pass.
        pageInfo.setAuthorityId(List.of(155, 154));

        return pageInfoList;
    }


}
