/*
 * Lookup helpers over the downloaded archive and the app's check-id list. Device queries parse a
 * decimal id string, fetch the device from the archive and derive its measuring point, terminal
 * address or CT and PT. The CheckIdBean queries scan the list held by the app instance for the
 * first match by company, device or IP, and getAllCompany maps cloud companies into CompanyUnit
 * objects.
 */
package com.pelvodex.ele.protocol.node;

import android.content.Context;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.protocol.help.GetId;

import java.util.ArrayList;
import java.util.List;

public class TreeInfo {

    private static final TreeInfo instance = new TreeInfo();

    /** 旧式任务的调用形式 TreeInfo.getInstance(context).xxx：查找都在已下载的档案中 */
    public static TreeInfo getInstance(Context context) {
        // Context is not used; every call returns the same shared instance.
        return instance;
    }

    /** 设备(十进制 ID)的测量点号；没有该设备为 0 */
    public int getPointOfSeletorDeviceId(String deviceId) {
        // Long.parseLong throws NumberFormatException when deviceId is not a decimal number.
        Device device = ArchiveUtils.getDevice(Long.parseLong(deviceId));
        return device == null ? 0 : device.getSequence();
    }

    /** 设备(十进制 ID)所属终端的地址，如 "0212345678"；没有时为 null */
    public String gettereminalAddressOfSeletorDeviceId(String deviceId) {
        Device device = ArchiveUtils.getDevice(Long.parseLong(deviceId));
        return device == null || device.getParentTerm() == null ? null : device.getParentTerm().getAddress();
    }

    /** 电表(十进制 ID)的 {CT, PT}；非电表为 {1, 1} */
    public float[] getCtPtArrBySeletorDeviceId(String deviceId) {
        Device device = ArchiveUtils.getDevice(Long.parseLong(deviceId));
        if (device instanceof Power) {
            return new float[]{(float) ((Power) device).getCtVal(), (float) ((Power) device).getPtVal()};
        }
        return new float[]{1, 1};
    }

    /** 电表(十进制 ID)的倍率 CT×PT；非电表为 1 */
    public float getCtPtBySeletorDeviceId(String deviceId) {
        float[] ctPt = getCtPtArrBySeletorDeviceId(deviceId);
        // For example, CT 200 and PT 10 give 2000.
        return ctPt[0] * ctPt[1];
    }

    /**
     * 设备(十进制 ID)的旧式设备信息；device_type 为档案表类型值 + 1 (1 电、2 水、3 气、4 热)。
     * 没有该设备时为 null。
     */
    public TerminalBean.DeviceInfoBean getCtPtBySeletorDeviceBean(String deviceId) {
        Device device = ArchiveUtils.getDevice(Long.parseLong(deviceId));
        if (device == null) return null;
        // Looks the device up again through the helpers. The last argument is the terminal
        // address, or null when there is none.
        float[] ctPt = getCtPtArrBySeletorDeviceId(deviceId);
        return new TerminalBean.DeviceInfoBean(device.getId(), String.valueOf(ctPt[0]), device.getSequence(),
                String.valueOf(ctPt[1]), device.getName(), device.getDevType().getValue() + 1, 0, 0, 0, 0,
                gettereminalAddressOfSeletorDeviceId(deviceId));
    }

    /** 终端 terminalId 下测量点 point 的设备名；没有时为 "---" */
    public String getTerminalDeviceName(long terminalId, int point, List<TerminalBean> terminals) {
        if (terminals != null) {
            for (TerminalBean terminal : terminals) {
                // The first terminal with a matching id whose device list holds the point wins.
                if (terminal.getTerminalId() != terminalId || terminal.getDeviceInfo() == null) continue;
                for (TerminalBean.DeviceInfoBean info : terminal.getDeviceInfo()) {
                    if (info.getPoint() == point) return info.getDeviceName();
                }
            }
        }
        return "---";
    }

    public static CheckIdBean getIpByDeviceId(long deviceId) {
        List<CheckIdBean> checklist = App.getInstance().getCheckIdBeanList();
        if (checklist != null) {
            for (int j = 0; j < checklist.size(); j++) {
                CheckIdBean checkIdBean = checklist.get(j);
                // Compares each entry with the company id that GetId derives from the device id,
                // and returns the first match.
                if (checklist.get(j).getCompanyId() == (GetId.getCompanyIdByDeviceId(deviceId))) {
                    return checkIdBean;
                }
            }
        }
        // When nothing matches, a message goes to standard output and null is returned.
        String str = "checkID == NULL";
        System.out.println(str);
        return null;
    }

    /**
     * 通过厂站ID得到校验码等信息
     */
    public static CheckIdBean getIpByCompany(long id) {
        List<CheckIdBean> checklist = App.getInstance().getCheckIdBeanList();
        if (checklist != null) {
            for (int j = 0; j < checklist.size(); j++) {
                CheckIdBean checkIdBean = checklist.get(j);
                // First entry with this company id, or null when the list is null or holds none.
                if (checklist.get(j).getCompanyId() == (id)) {
                    return checkIdBean;
                }
            }
        }
        return null;
    }

    public static CheckIdBean getIpByIp(String ip) {
        List<CheckIdBean> checklist = App.getInstance().getCheckIdBeanList();
        if (checklist != null) {
            for (int j = 0; j < checklist.size(); j++) {
                CheckIdBean checkIdBean = checklist.get(j);
                // First entry whose address equals ip; null when there is none.
                if (checklist.get(j).getIpAddr().equals(ip)) {
                    return checkIdBean;
                }
            }
        }
        return null;
    }

    public static List<CompanyUnit> getAllCompany() {
        List<CompanyUnit> companyUnitList = new ArrayList<>();
        List<Company> companyList = ArchiveUtils.getAllCompany();
        for (Company company : companyList) {
            CompanyUnit companyUnit = new CompanyUnit();
            companyUnit.setCompanyID(company.getId());
            companyUnit.setcompanyName(company.getName());
            companyUnit.setCompanyIp(company.getMainIp());
            companyUnit.setCompanyPort(company.getMainPort());
            companyUnit.setChangeTime(company.getUpdTime());
            // Check id starts at 0 for every unit.
            companyUnit.setCompanyCheckId(0L);
            // Only companies marked as cloud are returned; the units built for the others are
            // dropped.
            if (company.getIsCloud()) {
                companyUnitList.add(companyUnit);
            }
        }
        return companyUnitList;
    }


}
