/*
 * Presenter for the first page. It reads function entry items from bundled asset data, builds a
 * service-info model for each archived company, and forwards company data queries to a
 * FirstPageServices instance. The constructor stores that instance both in its own field and in
 * the inherited baseService, so the base presenter and these methods share one service object.
 */
package com.cydarex.homepage.presenter.normalpage;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.cydarex.homepage.services.FirstPageServices;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.JSONUtils;
import com.pelvodex.ele.bean.KFunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FirstPageFragmentPresenter extends BaseFragmentPresenter {

    private FirstPageServices services;

    public FirstPageFragmentPresenter(Context mContext) {
        super(mContext);
        services = new FirstPageServices(mContext);
        baseService = services;
    }


    /**
     * 获取首页功能入口
     *
     * @return 功能图标数据
     */
    public List<KFunctionBean> queryFunctionData() {
        List<KFunctionBean> data = JSONUtils.parseFunctionsAssertDataGson(context);
        // Returns null rather than an empty list when parsing yields nothing, so callers must
        // check for null before iterating.
        if (ArrayUtils.isEmpty(data)) {
            return null;
        }
        return data;
    }

    public List<CompanyServiceInfoModel> getCompanyServiceInfo() {
        List<CompanyServiceInfoModel> datas = new ArrayList<>();
        List<Company> companys = ArchiveUtils.getAllCompany();

        for (int i = 0; i < companys.size(); i++) {
            Company company = companys.get(i);
            // Each company contributes one model built from its name and id. The remaining three
            // constructor arguments are the same constants for every entry.
            datas.add( new CompanyServiceInfoModel(company.getName(), company.getId(), 11, "2020-03-04", 0));
        }
        return datas;
    }

    public void getCompanyServiceData(List<Long> ids, TaskResponse taskResponse) {
        try {
            services.queryCompanyInfoData(ids, taskResponse);
        } catch (Exception e) {
            taskResponse.response(null, ErrorResponse.ErrorType.DATAERROR);
            e.printStackTrace();
        }
    }

}
