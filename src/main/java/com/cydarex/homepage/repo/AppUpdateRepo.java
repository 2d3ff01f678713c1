/*
 * Reports an app version change to the server as a single JSON POST and then tells an optional
 * callback that it succeeded. The body carries the package name, the new and previous version
 * codes, the user id, the device model, the build type and a fixed platform value of 0. The
 * subscription is not stored, and stopNet does nothing here.
 */
package com.cydarex.homepage.repo;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonObject;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.uitils.ArchiveUtils;

import rxhttp.wrapper.param.RxHttp;

public class AppUpdateRepo extends BaseRepository {

    //上传app使用记录
    public void uploadAppRecord(int newCode, int oldCode, DataResult.Result<String> result){
        //?appid=APP包名 &versionCode=app版本&userId=用户id &productType=! 型号(手机为手机型号，路由器为型号) &apkType=!app类型（current_if:当前值（0：release包 1：debug包） &plate=!系统：(0、android 1、ios)&oldVersionCode=小于当前更新的版本号

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appid", AppRunUtils.getPackageName());
        jsonObject.addProperty("versionCode", newCode);
        jsonObject.addProperty("oldVersionCode", oldCode);
        // With no signed-in user, userId is sent as an empty string, so the field is present in
        // every request.
        if(ArchiveUtils.getUser() != null){
            jsonObject.addProperty("userId", ArchiveUtils.getUser().getId());
        }else{
            jsonObject.addProperty("userId", "");
        }
        jsonObject.addProperty("productType", DeviceUtils.getModel());
        // A release build is reported as 0 and any other build as 1.
        jsonObject.addProperty("apkType", AppRunUtils.checkRelease()?0:1);
        jsonObject.addProperty("plate", 0);
        RxHttp.postJson("sales/app/update/record")
                .setDomainToUpdateIfAbsent()
                .addAll(jsonObject)
                .toObservableResponse(String.class)
                .subscribe(s -> {
                    // The response body is ignored: any successful response yields a result of
                    // "true" with status "0", and a null callback is simply skipped.
                    if (result != null)
                        result.onResult(new DataResult<>("true", new ResponseStatus("0", true)));
                }, throwable -> {
                    //上传失败时不处理
                });
    }

    @Override
    public void stopNet() {

    }
}
