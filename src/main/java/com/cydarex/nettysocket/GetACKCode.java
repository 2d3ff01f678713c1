/*
 * Groups two enums of outcome codes: Ack for general send and connect results, and ModAck for
 * numbered error replies.
 */
package com.cydarex.nettysocket;

public class GetACKCode {
    /**
    @function: 获取ACK  确认/否认
    */
    public enum Ack{
        Success,
        Faild,
        ConnectFaile,
        Timeout,
        Other
    }

    public enum ModAck{
        error_01,
        error_02,
        error_03,
        error_04,
        error_Other
    }


}
