/*
 * Packs a remaining-amount/power request for one device as the JSON object {"1":"<id>"}. The JSON
 * text's bytes go into the buffer inherited from the base class, and pack returns what that buffer
 * holds.
 */
package com.cydarex.protocol.tsr376.gdw.frame.pay.json4406;

import com.cydarex.uitils.netty.NettyByteBufUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 剩余量/功率信息请求数据单元
 *
 */
public class PayRemainInfoUserLayer extends PayUserDataLayer {
    private Long deviceId;

    public PayRemainInfoUserLayer(Long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public byte[] pack() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null deviceId is formatted by %d as the text null.
            jsonObject.put("1", String.format(Locale.CHINA,"%d", this.deviceId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msg = jsonObject.toString();

        dataBuf.writeBytes(msg.getBytes());
        return NettyByteBufUtil.readByteBufDataOnce(dataBuf);
    }


}
