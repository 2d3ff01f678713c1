/*
 * Runs the unified-order prepay step off the main thread. doInBackground builds a signed XML body
 * from the bean and Constants, posts it to the URL passed to execute, and parses the XML reply
 * into a flat map of tag name to text. onPostExecute hands that map to the callback on the main
 * thread and substitutes an empty map for any failure, so the callback never receives null.
 * Signing sorts the field list by name in place, and that sort also fixes the order of elements in
 * the posted XML.
 */
package com.pelvodex.ele.wechat;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import com.cydarex.kingapputils.utils.StringUtils;
import com.pelvodex.ele.bean.WeChatPrePayParameterBean;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.Mlog;

import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public class WeChatPrePayAsyncTask extends AsyncTask<String, Void, Map<String, String>> {

    private String TAG = WeChatPrePayAsyncTask.class.getSimpleName();
    private Context context;
    private WeChatPrePayParameterBean bean;
    private WeChatPrePayCallBack mWeChatPrePayCallBack;

    public WeChatPrePayAsyncTask(Context context, WeChatPrePayParameterBean bean, WeChatPrePayCallBack mWeChatPrePayCallBack) {
        this.context = context;
        this.bean = bean;
        this.mWeChatPrePayCallBack = mWeChatPrePayCallBack;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Map<String, String> doInBackground(String... strings) {
        // Only the first execute argument is used, so calling execute with no argument throws
        // before any work is done.
        String url = strings[0];
        String entity = getPrePayParams();
        Mlog.loge(TAG + "---entity", entity);

        // Null means building the parameters threw, for example because the bean's out_trade_no
        // was null.
        if (entity == null) {
            return null;
        }
        // An empty reply ends the task with null, which onPostExecute turns into an empty map.
        String content = Util.post(url, entity);
        if (StringUtils.isEmpty(content)) {
            return null;
        }

        // parseXml returns null on a reply it cannot parse, which has the same outcome as an empty
        // reply.
        Map<String, String> xml = parseXml(content);
        Mlog.logeMapStr(TAG + "---Map", xml);
        return xml;
    }

    /**
     * 预下单结束后把结果交给回调，失败时交给空Map
     *
     * @param map
     */
    @Override
    protected void onPostExecute(Map<String, String> map) {
        super.onPostExecute(map);
        // AsyncTask runs this on the UI thread, so the callback may update views directly.
        mWeChatPrePayCallBack.weChatPrePayCallBack(map != null ? map : new HashMap<String, String>());
    }

    /**
     * 生成下单的XML参数和签名
     *
     * @return
     */
    private String getPrePayParams() {
        StringBuffer xml = new StringBuffer();
        try {

            String nonceStr = getNonceStr();

            xml.append("<xml>");
            List<WeChatValueEntity> signParams = new LinkedList<WeChatValueEntity>();
            // appid comes from Constants while mch_id comes from the bean, so the two sources must
            // agree with each other.
            signParams.add(new WeChatValueEntity("appid", Constants.APP_ID));
            signParams.add(new WeChatValueEntity("body", bean.getBody()));
            signParams.add(new WeChatValueEntity("mch_id", bean.getMch_id()));
            signParams.add(new WeChatValueEntity("nonce_str", nonceStr));
            signParams.add(new WeChatValueEntity("notify_url", bean.getNotify_url()));//通知地址
            // An empty order number is replaced by a locally generated one. Calling equals on a
            // null value throws, and the catch below then turns that into a null body.
            if (bean.getOut_trade_no().equals("")) {
                signParams.add(new WeChatValueEntity("out_trade_no", genOutTradNo()));
            } else {
                signParams.add(new WeChatValueEntity("out_trade_no", bean.getOut_trade_no()));
            }
            signParams.add(new WeChatValueEntity("total_fee", bean.getTotal_fee() + "")); //订单总金额
            signParams.add(new WeChatValueEntity("trade_type", "APP"));
            signParams.add(new WeChatValueEntity("attach", bean.getAttach())); //商户附加数据

            // The sign is computed over the other nine fields and only then appended, so it stays
            // out of its own digest. getPrePaySign reorders signParams in place, so the XML lists
            // the fields sorted by name with sign last.
            String sign = getPrePaySign(signParams);
            signParams.add(new WeChatValueEntity("sign", sign));

            return toXml(signParams);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * XML拼装
     *
     * @param params
     * @return
     */
    private String toXml(List<WeChatValueEntity> params) {
        StringBuilder builder = new StringBuilder();
        builder.append("<xml>");
        // Each entry becomes <name>value</name> in list order, with values inserted as they are;
        // for example, trade_type gives <trade_type>APP</trade_type>.
        for (int i = 0; i < params.size(); i++) {
            builder.append("<" + params.get(i).getName() + ">");
            builder.append(params.get(i).getValue());
            builder.append("</" + params.get(i).getName() + ">");
        }
        builder.append("</xml>");

        Log.e("Simon", ">>>>" + builder.toString());

        return builder.toString();
    }

    /**
     * 商家订单号，在本地根据当前时间生成
     *
     * @return
     */
    private String genOutTradNo() {
        Random random = new Random();
        String time = String.valueOf(MTimeUtils.getNowTime());
        // The order number is the digest of the time reading from MTimeUtils.getNowTime, so two
        // identical readings yield the same order number.
        return MD5.getMessageDigest(time.getBytes());
    }

    /**
     * 解析服务端返回xml
     *
     * @param xml
     * @return
     */
    public Map<String, String> parseXml(String xml) {
        try {
            Map<String, String> result = new HashMap<String, String>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {

                String nodeName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // The root <xml> element is skipped, and each child tag becomes a map
                        // entry. A child that contains nested elements makes nextText throw, which
                        // ends in a null result.
                        if (!("xml".equals(nodeName))) {
                            // nextText leaves the parser on the matching end tag, so the following
                            // next() continues with the next sibling. A repeated tag name keeps
                            // its last value.
                            result.put(nodeName, parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = parser.next();
            }

            return result;
        } catch (Exception e) {
        }
        // Any parse error returns null rather than a partial map.
        return null;

    }

    /**
     * 获取下单签名，参数按名称排序后拼接
     *
     * @param params
     * @return
     */
    private String getPrePaySign(List<WeChatValueEntity> params) {
        // String.compareTo gives ASCII order: appid, attach, body, mch_id, nonce_str, notify_url,
        // out_trade_no, total_fee, trade_type. The caller's list is reordered.
        Collections.sort(params, (o1, o2) -> o1.getName().compareTo(o2.getName()));

        StringBuilder builder = new StringBuilder();
        // This yields, for example, "appid=A&attach=X&body=B&...&trade_type=APP&key=K" before the
        // digest is taken.
        for (int i = 0; i < params.size(); i++) {
            builder.append(params.get(i).getName());
            builder.append('=');
            builder.append(params.get(i).getValue());
            builder.append('&');
        }
        builder.append("key=");
        builder.append(Constants.API_KEY);
        String packageSign = MD5.getMessageDigest(builder.toString().getBytes()).toUpperCase();
        Log.e("Simon", ">>>>" + packageSign);

        return packageSign;
    }

    /**
     * 生成预下单的随机字符串
     *
     * @return
     */
    private String getNonceStr() {
        return MD5.getMessageDigest(String.valueOf(UUID.randomUUID().toString().replace("-", "")).getBytes()).toUpperCase();
    }

    /**
     * 微信预付完成的callBack，为了主线程更新UI，让user自己根据info生成req
     */
    public interface WeChatPrePayCallBack {
        /**
         * The keys are the reply's tag names, such as the prepay_id that WeChatPayHelper.pay
         * reads.
         */
        void weChatPrePayCallBack(Map<String, String> info);
    }
}
