/*
 * Presenter behind the home page fragment. It reads function entries from bundled asset data and
 * builds one service model per company from the local archive. It reads a device id from an
 * archive config file, saves recent-app records through DbController and forwards company service
 * queries to FirstPageServices. The service created in the constructor is also stored as
 * baseService, so the base presenter works with the same instance.
 */
package com.cydarex.homepage.presenter;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.homepage.dao.DbController;
import com.cydarex.homepage.model.normalpage.AppSortModel;
import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.cydarex.homepage.services.FirstPageServices;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.JSONUtils;
import com.pelvodex.ele.bean.KFunctionBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.utils.NumChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirstPageFragmentPresenter extends BaseFragmentPresenter {
    private FirstPageServices services;
    private final DbController mDbController;

    public FirstPageFragmentPresenter(Context context) {
        super(context);
        mDbController = DbController.getInstance();
        services = new FirstPageServices(context);
        baseService = services;
    }

    public List<KFunctionBean> queryFunctionData() {
        List<KFunctionBean> data = JSONUtils.parseFunctionsAssertDataGson(context);
        // An empty parsed list becomes null, so callers get null rather than an empty list when
        // the asset holds no entries.
        if (ArrayUtils.isEmpty(data)) {
            data = null;
        }
        return data;
    }

    public List<Long> getSelectedDevices(long DeivceID) {
        // Takes the first entry of the kingHomeDeviceConfig archive as a Map. The archive must
        // hold at least one such entry with a String under "id", or these lines throw.
        Map ele_config = (Map) ArchiveFileManager.readArchiveFile(context, "kingHomeDeviceConfig").get(0);
        Long Did =NumChange.get10By16((String) ele_config.get("id"));
        List<Long> dataList = new ArrayList<>();
        // The result is always a one-element list holding the id from the config.
        dataList.add(Did);
        return dataList;
    }
    public List<CompanyServiceInfoModel> getCompanyServiceInfo() {
        List<CompanyServiceInfoModel> recentialInofs = new ArrayList<>();
        List<Company> companys = ArchiveUtils.getAllCompany();
        for (int i = 0; i < companys.size(); i++) {
            Company company = companys.get(i);
            // Each model carries the company name and id; the other three constructor arguments
            // are the same constants for every company.
            CompanyServiceInfoModel recentialInof =
                    new CompanyServiceInfoModel(company.getName(), company.getId().longValue(), 11, "2020-03-04", 0);
            recentialInofs.add(recentialInof);

        }
        return recentialInofs;
    }

    public long changeRecentApp(AppSortModel appSortModel){
        return DbController.getInstance().insertOrAdd(appSortModel);
    }

    public void getCompanyServiceData(List<Long> dataList, TaskResponse response) {
        try {
            // An exception thrown while starting the query is reported through the same callback
            // as DATAERROR with null data, so the caller can still end its refresh.
            services.queryCompanyInfoData(dataList, response);
        } catch (Exception e) {
            response.response(null, ErrorResponse.ErrorType.DATAERROR);
            e.printStackTrace();
        }
    }

}
