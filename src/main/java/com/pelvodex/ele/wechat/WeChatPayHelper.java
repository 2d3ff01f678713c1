/*
 * Fills the PayReq given to the constructor with the app and merchant IDs, the prepay id from a
 * prepay result map, a fresh nonce and a timestamp in seconds, then signs those six fields and
 * sends the request through the IWXAPI instance. The sign is MD5.getMessageDigest over name=value
 * pairs joined by '&' with key=API_KEY appended, uppercased.
 */
package com.pelvodex.ele.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.pelvodex.ele.utils.Mlog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WeChatPayHelper {
    private Context context;
    private IWXAPI api;
    private static String TAG = "WeChatPayRequest";

    /**
     * A single PayReq is reused, and each pay call overwrites all of its fields before sending.
     */
    private PayReq req;

    public WeChatPayHelper(Context context, IWXAPI api, PayReq req) {
        this.context = context;
        this.api = api;
        this.req = req;
    }

    public void pay(Map<String, String> map) {

        req.appId = Constants.APP_ID;
        req.partnerId = Constants.MCH_ID;
        req.packageValue = "Sign=WXPay";
        if (map != null) {
            // Only prepay_id is read from the map, so a map without that key leaves prepayId null.
            req.prepayId = map.get("prepay_id");
        } else {
            req.prepayId = "";
        }
        req.nonceStr = getNonceStr();
        // Seconds since the epoch: 1700000000123 ms becomes "1700000000".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);


        // The six names are added already in ascending order, matching the name-sorted form the
        // prepay signature uses, so no sort is done here.
        List<WeChatValueEntity> signParams = new LinkedList<WeChatValueEntity>();
        signParams.add(new WeChatValueEntity("appid", req.appId));
        signParams.add(new WeChatValueEntity("noncestr", req.nonceStr));
        signParams.add(new WeChatValueEntity("package", req.packageValue));
        signParams.add(new WeChatValueEntity("partnerid", req.partnerId));
        signParams.add(new WeChatValueEntity("prepayid", req.prepayId));
        signParams.add(new WeChatValueEntity("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);

        Mlog.loge(TAG + "---sign", signParams.toString());

        api.sendReq(req);

        // checkArgs runs after sendReq, so its result is only logged and does not decide whether
        // the request is sent.
        Mlog.loge(TAG + "---checkArgs", req.checkArgs() + "");

    }

    /**
     * 随机字符串
     *
     * @return
     */
    private String getNonceStr() {
        return MD5.getMessageDigest(String.valueOf(UUID.randomUUID().toString().replace("-", "")).getBytes()).toUpperCase();
    }

    /**
     * 生成签名
     *
     * @param params
     * @return
     */
    private String genAppSign(List<WeChatValueEntity> params) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            builder.append(params.get(i).getName());
            builder.append('=');
            builder.append(params.get(i).getValue());
            builder.append('&');
        }
        // For appid A, nonce N, partner M, prepay P, time T and key K, this digests
        // "appid=A&noncestr=N&package=Sign=WXPay&partnerid=M&prepayid=P&timestamp=T&key=K".
        builder.append("key=");
        builder.append(Constants.API_KEY);
        String appSign = MD5.getMessageDigest(builder.toString().getBytes()).toUpperCase();
        Mlog.loge(TAG + "---appSign", appSign);

        return appSign;
    }
}
