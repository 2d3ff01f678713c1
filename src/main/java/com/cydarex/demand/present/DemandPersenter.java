/*
 * Starts demand queries and flattens the results into one list of demand values. query maps the
 * DAY/MONTH choice to a numeric type and hands the work to a new DemandQueryServices, which runs
 * it in the background and reports back through the given TaskResponse. getListData then turns the
 * returned per-company collections into one list.
 */
package com.cydarex.demand.present;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.demand.services.DemandBaseServices;
import com.cydarex.demand.services.DemandQueryServices;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DemandPersenter extends SemBaseActivityPresenter {
    private static final String TAG = "DemandPersenter";
    private DemandBaseServices services;

    public DemandPersenter(Context context) {
        super(context);
        services = new DemandQueryServices(context);
        baseService = services;
    }


    public enum QueryType {
        DAY, MONTH
    }

    /**
     * A new service is made on each call and stored as baseService, so the base presenter always
     * points at the service of the latest query.
     */
    public void query(List<Long> data, Date start, Date end, QueryType type, TaskResponse response) {
        services = new DemandQueryServices(context);
        baseService = services;
        try {
            // DAY is sent as type 1 and MONTH as type 2, and the task passes this number on
            // unchanged.
            if (type == QueryType.DAY) {
                ((DemandQueryServices) services).query(data, start, end, 1, response);

            } else {
                ((DemandQueryServices) services).query(data, start, end, 2, response);
            }
        } catch (Exception e) {
            // Any exception thrown while starting the query is reported at once as null data with
            // DATAERROR, on the calling thread.
            e.printStackTrace();
            response.response(null, ErrorResponse.ErrorType.DATAERROR);
        }
    }

    //遍历需量数据 将 devcoll 转为Datademand列表
    public List<DataDemandData> getListData(List<DataDevCollect> data) {
        // Empty input gives an empty list. Order follows the iteration order of each collection's
        // maps, and every map value must be a DataDemandData or the cast throws.
        List<DataDemandData> listData = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            DataDevCollect devData = data.get(j);
            for (Map.Entry<Long, DataTimeCollect> timeCollectEntry : devData.getDevColl().entrySet()) {
                for (Map.Entry entry : timeCollectEntry.getValue().getDataMap().entrySet()) {
                    listData.add(((DataDemandData) entry.getValue()));
                }
            }
        }
        return listData;
    }

}
