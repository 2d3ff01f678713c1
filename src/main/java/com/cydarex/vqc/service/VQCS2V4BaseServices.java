package com.cydarex.vqc.service;

/**
 * The type Vqcs 2 v 4 base services.
 */
public class VQCS2V4BaseServices {

    /**
     * Default endpoint for every instance. Subclasses read ip and port rather than these
     * constants.
     */
    private final static String IPAddress = "192.168.11.254";
    private final static int PortNum = 8080;

    /**
     * The Ip.
     */
    protected String ip = IPAddress;
    /**
     * The Port.
     */
    protected int port = PortNum;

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
