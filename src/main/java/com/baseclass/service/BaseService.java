/*
 * Shared base for service classes that hold a data-service connection, one running task and an
 * Android context. It groups device IDs by owning company, maps company main IPs to ports, and
 * formats dates. cancelTask stops the current task and its network connection through BaseTask.
 */
package com.baseclass.service;

import android.content.Context;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.services.DataService;
import com.cydarex.uitils.ArchiveUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BaseService {

    /**
     * Connection used by subclasses to send requests; it is never assigned here.
     */
    protected DataService dataServiceRequest;
    /**
     * The task currently in progress; cancelTask acts only when it is set.
     */
    protected BaseTask showTask;
    protected Context context;
    /**
     * Day-level pattern: four-digit year, then month and day zero-padded to two digits.
     */
    private static String formmaterDayValue = "yyyy-MM-dd";
    /**
     * 按所属企业对设备分组
     */
    protected TreeMap<Long, List<Long>> getCompanyGroup(List<Long> terminals) {
        // A TreeMap keeps company IDs in ascending order; each list keeps the input order of its
        // device IDs.
        TreeMap<Long, List<Long>> groupMap = new TreeMap<Long, List<Long>>();
        // A null input list gives an empty map.
        if (terminals != null) {
            for (int index = 0; index < terminals.size(); index++) {
                Long termId = terminals.get(index);
                DataEntityBase tempTerm = ArchiveUtils.getArchive(termId);
                // Only devices are grouped; other archive entries and unknown IDs are skipped.
                if (tempTerm instanceof Device) {
                    Device d = (Device) tempTerm;
                    // Only devices whose kwState is 0 are grouped; a device with no parent
                    // terminal or company is also dropped.
                    if (d.getKwState() == 0) {
                        Terminal t = d.getParentTerm();
                        if (t != null) {
                            Company company = t.getParentCompany();
                            if (company != null) {
                                // For example, IDs [7, 9] under company 3 give {3: [7, 9]}; an ID
                                // listed twice is added twice.
                                if (groupMap.containsKey(company.getId())) {
                                    List<Long> dids = groupMap.get(company.getId());
                                    dids.add(termId);
                                    groupMap.put(company.getId(), dids);
                                } else {
                                    List<Long> dids = new ArrayList<Long>();
                                    dids.add(termId);
                                    groupMap.put(company.getId(), dids);
                                }
                            }
                        }

                    }
                }

            }
        }
        return groupMap;
    }

    /**
     * 按企业主 IP 分组，记录每个 IP 对应的端口
     *
     * @param compId
     * @return
     */
    protected TreeMap<String, Short> getIpGroup(Long compId) {
        TreeMap<String, Short> groupMap = new TreeMap<String, Short>();
        // The result covers every company of the current user.
        Map<Long, Company> companys = ArchiveUtils.getUser().getAllComp();
        if (companys != null) {
            Iterator<Map.Entry<Long, Company>> it = companys.entrySet().iterator();
            while (it.hasNext()) {
                Company c = it.next().getValue();
                // When several companies share a main IP, the port of the first one met is kept.
                if (c != null && !groupMap.containsKey(c.getMainIp())) {
                    groupMap.put(c.getMainIp(), c.getMainPort());
                }
            }
        }
        return groupMap;
    }

    protected String getFormatDayTimeString(Date date) {
        // A null date returns this fixed placeholder instead of a formatted day.
        String time = "0000-1-1";

        if (date != null) {

            // A new formatter is built on each call, so calls do not share one SimpleDateFormat.
            SimpleDateFormat sFormat = new SimpleDateFormat(formmaterDayValue);

            time = sFormat.format(date);

        }

        return time;
    }

    public void cancelTask() {
        if (showTask != null) {
            // Cancels the AsyncTask, allowing its thread to be interrupted, then closes its
            // connection and drops its context reference.
            showTask.cancel(true);
            showTask.cancelNetty();
        }
    }

    public BaseService(Context context) {
        this.context = context;
    }
}
