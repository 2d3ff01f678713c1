/*
 * Shared helpers for services that run one background task at a time: grouping device ids by
 * owning company, collecting one port per company main IP, formatting a request day, and stopping
 * the current task. Subclasses set showTask and dataServiceRequest; the constructor only stores
 * the context for them. cancelTask acts only on whatever task was last stored in showTask.
 */
package com.evteRel.service;

import android.content.Context;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Company;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.services.DataService;
import com.cydarex.uitils.ArchieveUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BaseService {

    /**
     * Task last started by a subclass; cancelTask does nothing while it is null.
     */
    protected BaseTask showTask;
    protected DataService dataServiceRequest;
    protected Context context;
    private static String formmaterDayValue = "yyyy-MM-dd";

    /**
     * Walks device id to parent terminal to parent company and buckets each id under its company
     * id, with keys sorted ascending. Ids whose archive, terminal or company is missing are
     * dropped, and a repeated id is added twice. Example: ids [7, 3, 9] with 7 and 9 under company
     * 2 and 3 under company 1 give {1=[3], 2=[7, 9]}.
     */
    protected TreeMap<Long, List<Long>> getCompanyGroup(List<Long> Ids){
        TreeMap<Long, List<Long>> data = new TreeMap<>();
        if(Ids != null){
            for (int i = 0; i < Ids.size(); i++){
                Long id = Ids.get(i);
                Device device = (Device) ArchieveUtils.getArchieve(id);
                if(device != null){
                    Terminal terminal = device.getParentTerm();
                    if(terminal != null){
                        Company company = terminal.getParentCompany();
                        if(company != null){
                            if(data.containsKey(company.getId())){
                                List<Long> temp = data.get(company.getId());
                                temp.add(id);
                                data.put(company.getId(),temp);
                            }else{
                                List<Long> temp = new ArrayList<>();
                                temp.add(id);
                                data.put(company.getId(),temp);
                            }
                        }
                    }
                }
            }
        }

        return data;
    }

    /**
     * Keeps the port of the first company met for each main IP in the user's company map; later
     * companies sharing that IP are skipped. Keys sort as strings.
     */
    protected TreeMap<String, Short> getIpGroup(Long userId){
        TreeMap<String, Short> map = new TreeMap<>();
        Map<Long,Company> companyList = ArchieveUtils.getUser().getAllComp();
        if(companyList != null){
            for (Map.Entry<Long,Company> entry: companyList.entrySet()  ) {
                Company company = entry.getValue();
                if(company != null && !map.containsKey(company.getMainIP())){
                    map.put(company.getMainIP(),company.getMainPort());
                }
            }
        }
        return map;
    }


    protected String getFormatDayTimeString(Date requestTime){
        // A null date yields the fixed text below instead of throwing; a new formatter per call
        // avoids sharing a SimpleDateFormat, which is not thread-safe.
        if(null == requestTime)return "0000-1-1";
        SimpleDateFormat senddate = new SimpleDateFormat(formmaterDayValue);
        String sendValue = senddate.format(requestTime);
        return sendValue;
    }

    public void cancelTask() {
        if (null != showTask) {
            showTask.cancel(true);
            showTask.cancelNetty();
        }
    }

    public BaseService(Context context) {
        this.context = context;
    }
}
