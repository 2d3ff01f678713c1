/*
 * Receives the outcome of a permission request; noAsk defaults to doing nothing, so overriding it
 * is optional.
 */
package com.cydarex.kingapputils.utils.permission;

import java.util.List;

/**
 * 权限申请结果：全部授予时 accept；被拒绝的分为可再次申请（refuse）与不再询问（noAsk）。
 */
public interface RxPermissionListener {
    void accept(List<String> permissions);

    void refuse(List<String> permissions);

    default void noAsk(List<String> permissions) {
    }
}
