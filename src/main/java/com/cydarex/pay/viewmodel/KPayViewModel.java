/*
 * Drives recharging one device, either by cash or by an online order. setDeviceId resolves the
 * device from the archive, and payCash posts a cash payment. The online path calls applyOrderId
 * first. The stored id is then read through getOrderId, and setPayThirdResult or checkOrder
 * publishes the outcome in payByThirdResult. Errors go out through errorLiveData.
 */
package com.cydarex.pay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.okhttp.OkHttpUtil;
import com.cydarex.pay.repo.KPayRepo;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.KApiError;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SemProperties;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class KPayViewModel extends KBaseViewModel {

    /**
     * 支付宝支付
     */
    public static final int ALIPAY_METHOD = 1;
    /**
     * 微信支付
     */
    public static final int WX_PAY_METHOD = 2;

    /**
     * Set only by a successful applyOrderId. Read by getOrderId and checkOrder.
     */
    private final KPayRepo repo = new KPayRepo(errorLiveData);
    private String orderId;

    public final UnPeekLiveData<Device> currentDevice = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> payCashResult = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> payByThirdResult = new UnPeekLiveData<>();
    public final MutableLiveData<String> rechargeAmount = new MutableLiveData<>();
    public final UnPeekLiveData<Boolean> getOderIdResult = new UnPeekLiveData<>();


    public KPayViewModel() {
        //默认200
        rechargeAmount.setValue("200");
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    public void setDeviceId(String deviceId, String remainCost) {
        // Non-numeric ids and ids with no archive match are ignored. The remaining cost string is
        // written onto the archive's Device object before it is published.
        if (RegexUtils.checkNumber(deviceId)) {
            Device device = ArchiveUtils.getDevice(Long.parseLong(deviceId));
            if (device != null) {
                device.setRemainCost(remainCost);
                currentDevice.setValue(device);
            }
        }
    }

    public void payCash(String amount) {
        if (currentDevice.getValue() != null) {
            repo.payCash(currentDevice.getValue().getId(), amount, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    // On success the server's own boolean is published, so a successful call can
                    // still report false.
                    payCashResult.setValue(result.getResult());
                } else {
                    payCashResult.setValue(false);
                }
            });
        }
    }

    /**
     * 在线充值申请订单号订单号
     */
    public void applyOrderId() {
        if (currentDevice.getValue() != null) {
            repo.applyOderId(currentDevice.getValue().getId(), result -> {
                if (result.getResponseStatus().isSuccess()) {
                    // orderId is stored before getOderIdResult fires, so observers can read it
                    // right away. A failure is reported as false on payCashResult.
                    orderId = result.getResult();
                    getOderIdResult.setValue(true);
                } else {
                    payCashResult.setValue(false);
                }
            });
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public void setPayThirdResult(Boolean result){
        payByThirdResult.setValue(result);
    }

    public void checkOrder(int payMethod) {
        String service = SemProperties.getInstance().getPayService();
        String queryUrl = "oder-query/";
        String businessUrl = payMethod == ALIPAY_METHOD ? "alipay_app-plus" : "wxpay_app-plus";
        // Joins service, "oder-query/", the business path, "--" and orderId. With service "S",
        // Alipay and order 42, this gives "Soder-query/alipay_app-plus--42". Any payMethod other
        // than ALIPAY_METHOD picks the WeChat path.
        String url = String.format("%s%s--%s", service, queryUrl + businessUrl, orderId);
        OkHttpUtil.builder().url(url).get().async(new OkHttpUtil.ICallBack() {
            @Override
            public void onSuccessful(Call call, String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    // The callback may run off the main thread, so postValue is used. A body
                    // without a boolean orderPaid field throws JSONException and becomes a data
                    // error.
                    payByThirdResult.postValue(object.getBoolean("orderPaid"));
                } catch (JSONException e) {
                    errorLiveData.postValue(new KApiError(new DataErrorException()));
                }
            }

            @Override
            public void onFailure(Call call, String data) {
                // A request failure is reported as the same data error as an unreadable body.
                errorLiveData.postValue(new KApiError(new DataErrorException()));
            }
        });

    }

}
