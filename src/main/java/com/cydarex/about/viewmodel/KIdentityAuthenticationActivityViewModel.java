/*
 * Drives a phone verification screen whose input is held in name and verification.
 * getVerificationCode asks the repository to send a code for name. checkVerificationCode submits
 * name together with the code. Each callback's result is posted to its own LiveData for the view
 * to observe.
 */
package com.cydarex.about.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.about.repo.KIdentityAuthenticationRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;

public class KIdentityAuthenticationActivityViewModel extends KBaseListViewModel {

    /**
     * The repository is built with the inherited errorLiveData, and initRepository hands this same
     * instance to the base class.
     */
    private final KIdentityAuthenticationRepo repo = new KIdentityAuthenticationRepo(errorLiveData);

    public final MutableLiveData<String> name = new MutableLiveData<>();

    public final MutableLiveData<String> verification = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> verificationResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> getVerificationCodeResult = new MutableLiveData<>();

    public void getVerificationCode() {
        repo.getVerificationCode(name.getValue(), s -> getVerificationCodeResult.setValue(s.getResult()));
    }

    public void checkVerificationCode() {
        repo.bingPhoneNUmber(name.getValue(),verification.getValue(),s -> verificationResult.setValue(s.getResult()));
    }

    @Override
    protected BaseRepository initRepository() {
        return  repo;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
