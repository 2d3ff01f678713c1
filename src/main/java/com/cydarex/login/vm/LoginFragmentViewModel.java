/*
 * View model for the login page exposing two mutable live data flags, privacy consent and remember
 * password, both starting false; it supplies no repository and returns null to the base class.
 */
package com.cydarex.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

/**
 * 登录页状态: 是否同意隐私政策、是否记住密码 (登录请求由 LoginService 发出, 没有仓库)
 */
public class LoginFragmentViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> agreePrivacy = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> remember = new MutableLiveData<>(false);

    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
