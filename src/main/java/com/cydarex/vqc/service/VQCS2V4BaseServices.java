package com.cydarex.vqc.service;

import com.cydarex.uitils.SemProperties;

/**
 * The type Vqcs 2 v 4 base services.
 */
public class VQCS2V4BaseServices {

    /**
     * The Ip, from the setting vqc_ip (assets/sem.properties, overridden by sem.vqc_ip).
     */
    protected String ip = SemProperties.getInstance().getVqcIp();
    /**
     * The Port, from the setting vqc_port.
     */
    protected int port = SemProperties.getInstance().getVqcPort();

    /**
     * The enum Server type.
     */
    public enum ServerType{
        /**
         * State run server type.
         */
        StateRun,
        /**
         * Set server type.
         */
        SET
    }
}
