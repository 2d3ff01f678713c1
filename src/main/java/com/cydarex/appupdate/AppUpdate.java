/*
 * Asks the server whether a newer APK exists for this app and hands the answer to a callback on
 * the main thread. The GET sends the package name as appid plus the caller's apkType, and the
 * subscription is tied to the given activity's lifecycle through RxLife.
 */
package com.cydarex.appupdate;

import androidx.appcompat.app.AppCompatActivity;

import com.rxjava.rxlife.RxLife;
import com.cydarex.appupdate.entity.ApkUpdateModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.utils.AppRunUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class AppUpdate {

    private static final String APP_UPDATE_URL = "/sales/app/update/check";

    public static void getUpdateInfo(AppCompatActivity context, int apkType, DataResult.Result<ApkUpdateModel> result) {
        RxHttp.get(APP_UPDATE_URL)
                .setDomainToUpdateIfAbsent()
                .add("appid", AppRunUtils.getPackageName())
                .add("apkType", apkType)
                .toObservableResponse(ApkUpdateModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(context))
                .subscribe(model -> {
                    // Both outcomes use status code "0", so callers must tell success from failure
                    // by the boolean flag alone.
                    result.onResult(new DataResult<>(model, new ResponseStatus("0", true)));
                }, error -> {
                    // The throwable is dropped here; the callback only learns that the check
                    // failed and gets a null model.
                    result.onResult(new DataResult<>(null, new ResponseStatus("0", false)));
                });
    }
}
