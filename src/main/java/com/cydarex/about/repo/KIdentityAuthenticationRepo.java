/*
 * Requests an SMS verification code and binds a phone number with a code, each through the data
 * service. Both calls wrap the work in an observable and hand it, with the UI callback, to the
 * base repository's request helper. Before calling the data service, each call checks socket
 * connectivity to the server IP and port from SemProperties. Only when that check passes does it
 * emit a DataResult with status "0" marked successful. It completes in either case.
 */
package com.cydarex.about.repo;

import com.baseclass.model.KIPBean;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.uitils.SemProperties;

/**
 *ClassName KIdentityAuthenticationRepo
 *
 * @description 身份验证仓库
 */
public class KIdentityAuthenticationRepo extends KBaseRepo {


	public KIdentityAuthenticationRepo(UnPeekLiveData<ApiException> errorLiveData) {
		super(errorLiveData);
	}

	/**
	 * 获取验证码
	 *
	 * @param mobile 手机号
	 */
	public void getVerificationCode(String mobile, DataResult.Result<Boolean> uiCallBack) {
		// If the connectivity check fails, nothing is emitted before onComplete, so the callback
		// receives no DataResult from this observable.
		requestDataByDataService(uiCallBack,createDataServiceObservable((emitter) -> {
//			加入网络测试
			if(getSocketConfigWithIp(new KIPBean(SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort()))){
				emitter.onNext(new DataResult<>(dataService.getVerificationCode(mobile), new ResponseStatus("0", true)));
			}
			emitter.onComplete();
		}));
	}

	/**
	 * 手机号绑定
	 * @param mobile
	 * @param code
	 */
	public void bingPhoneNUmber(String mobile, String code,DataResult.Result<Boolean> uiCallBack) {
		requestDataByDataService(uiCallBack,createDataServiceObservable((emitter) -> {
//			加入网络测试
			if(getSocketConfigWithIp(new KIPBean(SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort()))){
				// Same shape as getVerificationCode; the Boolean from phoneNumVerification becomes
				// the result passed to uiCallBack.
				emitter.onNext(new DataResult<>(dataService.phoneNumVerification(mobile,code), new ResponseStatus("0", true)));
			}
			emitter.onComplete();
		}));
	}
}
