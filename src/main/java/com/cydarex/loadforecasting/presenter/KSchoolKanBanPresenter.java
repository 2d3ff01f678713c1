/*
 * Links the KSchoolKanBan activity to its service. queryData starts a background query. Its
 * callback either merges the returned event beans into one SchoolPageBean for the activity to
 * show, or forwards an error.
 */
package com.cydarex.loadforecasting.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.loadforecasting.contract.KSchoolKanBanContract;
import com.cydarex.loadforecasting.service.KSchoolKanBanService;
import com.cydarex.loadforecasting.ui.KSchoolKanBanActivity;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.BaseUserEventDataBean;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.SchoolPageBean;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.UserEventContainer;

import java.util.List;

public class KSchoolKanBanPresenter extends SemBaseActivityPresenter implements KSchoolKanBanContract.Presenter {
    private KSchoolKanBanService service;
    private KSchoolKanBanActivity mActivity;

    public KSchoolKanBanPresenter(Context mContext) {
        super(mContext);
        service = new KSchoolKanBanService(mContext);
        // The context must be a KSchoolKanBanActivity, or this cast throws ClassCastException.
        mActivity= (KSchoolKanBanActivity) mContext;
    }
    public void queryData()
    {
        service.queryData(0L, (data, otherResult) -> {
            // A non-null second argument carries an error. A result whose data is not a
            // UserEventContainer, including null, is ignored.
            if(otherResult==null)
            {
                if(data instanceof UserEventContainer)
                {
                    List<BaseUserEventDataBean> eventData = ((UserEventContainer) data).getEventData();
                    if(!ArrayUtils.isEmpty(eventData))
                    {
                        // The first bean must be a SchoolPageBean and absorbs the rest: with three
                        // beans, it merges the second and then the third.
                        SchoolPageBean pageBean = (SchoolPageBean) eventData.get(0);
                        for(int i=1;i<eventData.size();i++)
                        {
                            pageBean.doMerge(eventData.get(i));
                        }
                        mActivity.refreshView(pageBean);
                    }else
                    {
                        mActivity.showErrorInfo(null);
                    }
                }
            }else
            {
                mActivity.showErrorInfo(otherResult);
            }
        });
    }
}
