/*
 * Looks up a device's parent company or terminal ID through ArchiveUtils, and assembles
 * little-endian IDs from raw bytes. The private helpers map small type codes to fixed long
 * constants and take the top bits of a company ID.
 */
package com.pelvodex.ele.protocol.help;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.uitils.ArchiveUtils;

public class GetId {

    // 通过设备Id获取所属公司对像ID
    public static long getCompanyIdByDeviceId(long id) {
        long id_back = 0L;
        Device device = ArchiveUtils.getDevice(id);
        if (device != null) {
            Company company = device.getParentCompany();
            if (null != company) {
                id_back = company.getId();
            }
        }
        return id_back;
    }

    /**
     * 通过设备Id获取所属终端ID
     */
    public static long getTerminalIdByDeviceId(long id) {
        long id_back = 0L;
        Device device = ArchiveUtils.getDevice(id);
        if (device != null) {
            Terminal term = device.getParentTerm();
            if (null != term) {
                id_back = term.getId();
            }
        }
        return id_back;


    }


    /**
     * @param dataptr 数据体
     * @param start   开始位置
     * @param length  长度
     */
    public static long getid(byte[] dataptr, int start, int length) {
        long tm = 0;
        for (int i = 0; i < length; i++) {
            tm |= ((dataptr[start + i] & (0xFFL)) << (i * 8));
        }
        return tm;
    }

    // 根据刚获取公司ID类型
    private static long GetCompanyIDType(int fid) {
        switch (fid) {
            case 1:// 供电局ID
                return -65536L;

            case 2:// 供电所ID
                return -262144L;

            case 3:// 变电所ID
                return -1048576L;

            case 4:// 自定义ID
                return -4194304L;

            case 5:// 电表箱ID
                return -67108864L;

        }
        return 0L;
    }

    // 根据刚获取公司ID类型
    private static int GetCompanyType(long companyid) {
        int comTyp;
        comTyp = (int) (companyid >> 59);
        return comTyp;
    }

    // 根据获取的终端ID类型、
    private static long GetTermIDType(int tid) {
        switch (tid) {

            case 1:// 公共
                return -4096L;

            case 2:// 专用
                return -8192L;

            case 3:// 专变
                return -16384L;

            case 4:// 采集器
                return -32768L;

            case 5:// 智能表
                return -131072L;
        }
        return 0;
    }

}
