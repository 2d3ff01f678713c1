/*
 * Base for feature screens that counts how many times each feature screen is opened. After the
 * parent onCreate has inflated the layout and run the subclass hooks, this class checks the
 * archive, hides the navigation bar, reads the subclass's function id, and increments that id's
 * counter in a stored string map. Because functionId is assigned only after super.onCreate, it is
 * still null inside initView, doBusiness and the first widgetClick. The class also provides toast
 * helpers for errors and results, and it cancels presenter tasks on destroy.
 */
package com.baseclass.activity.function;

import android.os.Bundle;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SPManager;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.Locale;
import java.util.Map;

/**
 * 功能页面，记录使用次数，
 */
public abstract class BaseFunctionActivity<T extends SemBaseActivityPresenter> extends BaseFunctionPresenterActivity<T> {
    //功能ID;
    protected String functionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkArchive();
        ScreenUtils.hideNavigation(this);


        functionId = setFunctionId();
        addRecord();
    }

    /**
     * 档案是否存在
     */
    private void checkArchive() {
        ArchiveUtils.checkArchive();
    }

    /**
     * 设置功能ID
     *
     * @return
     */
    public abstract String setFunctionId();

    /**
     * 添加使用记录
     *
     */
    private void addRecord() {
        // The map is keyed by function id, and each value is a decimal count kept as a string; for
        // example "3" becomes "4".
        Map<String, String> dateMap = SPManager.getInstance().getStringMapValue("K_FUNCtION_DATA_1.0");
        String num = dateMap.get(functionId);
        String value;
        if (num != null) {
            value = String.format(Locale.CHINA, "%d", Integer.parseInt(num) + 1);
            dateMap.put(functionId, value);
        } else {
            value = String.format(Locale.CHINA, "%d", 1);
            dateMap.put(functionId, value);
        }
        // The whole map is written back, so every id's count is saved again.
        SPManager.getInstance().putStringMap("K_FUNCtION_DATA_1.0", dateMap);

    }


    protected void showError(Object object) {
        if (object instanceof ErrorResponse) {
            // Timeouts and connect errors get their own tips; any other error type, or any object
            // that is not an ErrorResponse, shows the generic failure tip.
            switch (((ErrorResponse) object).getErrorType()) {
                case TIMEOUT:
                    MToast.showTip(this, "超时");
                    break;
                case CONNECTERROR:
                    MToast.showTip(this, "连接失败");
                    break;
                default:
                    MToast.showTip(this, "请求失败");
                    break;
            }
        } else {
            MToast.showTip(this, "请求失败");
        }
    }

    protected void showIsOk() {
        MToast.showTip(this, getResources().getString(R.string.tip_success));
    }

    protected void showFailure() {
        MToast.showTip(this, getResources().getString(R.string.tip_failure));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null when loadViwe was false or setup failed. The parent onDestroy has
        // already called presenter.onDestroy before cancelTask runs here.
        if (presenter != null) {
            presenter.cancelTask();
        }
    }
}
