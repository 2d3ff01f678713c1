/*
 * Holds the screen state for remotely controlling a terminal: the selected Terminal, operator and
 * device passwords, control round count and lock state are exposed as LiveData or ObservableField
 * for binding. controlTerminal sends a control code for the current terminal through
 * RemoteControlTerminalRepo and reports the outcome in controlResult. The same repository is
 * handed to the base class from initRepository.
 */
package com.cydarex.remote.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.repo.RemoteControlTerminalRepo;

import java.util.List;

public class RemoteControlUniversalTerminalViewModel extends KBaseViewModel {

    /**
     * 控制结果
     * true:成功
     * false:失败
     */
    public final MutableLiveData<Boolean> controlResult = new MutableLiveData<>();

    /**
     * 远控轮次
     */
    public final ObservableField<Integer> controlRounds = new ObservableField<>(0);

    /**
     * 设备分组数据
     */
    public final MutableLiveData<List<RemoteUniversalDeviceGroup>> deviceGroupData = new MutableLiveData<>();

    /**
     * 当前设备
     */
    public final MutableLiveData<Terminal> currentDevice = new MutableLiveData<>();

    /**
     * 操作员密码
     */
    public final MutableLiveData<String> operatorPassword = new MutableLiveData<>();

    /**
     * 设备控制密码
     */
    public final MutableLiveData<String> devicePassword = new MutableLiveData<>();

    /**
     * 保电锁定状态，true:保电锁定，false:解除保电
     */
    public final ObservableField<Boolean> lockState = new ObservableField<>();

    private RemoteControlTerminalRepo repo;

    {
        // The repository is built with this view model's errorLiveData, so both share one error
        // stream.
        repo = new RemoteControlTerminalRepo(errorLiveData);
    }

    /**
     * 当前操作日期
     */
    public final MutableLiveData<String> operatorDate = new MutableLiveData<>();

    /**
     * @param controlCode 规约中控制码枚举值
     */
    public void controlTerminal(int controlCode) {
        // Requires currentDevice to be set. The round sent is the stored count plus one (0 gives
        // 1); controlRounds itself is not changed here. A successful reply with a false result
        // leaves controlResult untouched, so observers only see true on confirmed success and
        // false on a failed request.
        repo.controlTerminal(currentDevice.getValue().getId(), controlCode, controlRounds.get() + 1, d -> {
            if (d.getResponseStatus().isSuccess()) {
                if (d.getResult()) {
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
