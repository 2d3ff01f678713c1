/*
 * Loads the asset properties once, in the private constructor on the first getInstance call. get
 * serves each setting, checking a system property with the sem. prefix before the asset value. A
 * failed load is only logged and leaves the table empty, so lookups then depend on system
 * properties alone. The numeric getters parse on every call and throw when the value is missing or
 * not a number.
 */
package com.cydarex.uitils;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.Utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * 应用设置: 主站地址等, 读自随应用发布的 assets/sem.properties.
 * 同名的 Java 系统属性(前缀 "sem.", 如 sem.serv_ip)优先, 运行与测试以此把主站指向本机.
 */
public class SemProperties {

    private static final String FILE_NAME = "sem.properties";
    private static SemProperties instance;

    private final Properties properties = new Properties();

    private SemProperties() {
        // The stream is closed whether loading succeeds or fails.
        try (InputStream in = Utils.getApp().getAssets().open(FILE_NAME)) {
            properties.load(in);
        } catch (Exception e) {
            ULog.e(e);
        }
    }

    public static synchronized SemProperties getInstance() {
        if (instance == null) {
            instance = new SemProperties();
        }
        return instance;
    }

    private String get(String key) {
        // For key serv_ip, the system property sem.serv_ip wins, then the asset's serv_ip. The
        // result is null if neither exists.
        return System.getProperty("sem." + key, properties.getProperty(key));
    }

    /**
     * 主站 IP
     */
    public String getServIp() {
        return get("serv_ip");
    }

    /**
     * 主站端口
     */
    public short getServPort() {
        // Parsed as int and then cast to short, so values above 32767 wrap. For example, 40000
        // becomes -25536.
        return (short) Integer.parseInt(get("serv_port").trim());
    }

    /**
     * FTP 服务器地址(升级文件、TimeZone.json、台账文件)
     */
    public String getFtpIp() {
        return get("ftp_ip");
    }

    /**
     * 支付服务地址(在线缴费订单查询), 以 "/" 结尾
     */
    public String getPayService() {
        return get("pay_service");
    }

    /**
     * S2V4 系列 VQC 装置的 IP
     */
    public String getVqcIp() {
        return get("vqc_ip");
    }

    /**
     * S2V4 系列 VQC 装置的端口
     */
    public int getVqcPort() {
        // Kept as int, so no wrapping, unlike getServPort.
        return Integer.parseInt(get("vqc_port").trim());
    }

    /**
     * 有本地档案时是否载入
     */
    public boolean isLoadLocalArchive() {
        // parseBoolean is true only for "true", ignoring case. A missing key or any other text
        // gives false.
        return Boolean.parseBoolean(get("load_local_archive"));
    }
}
