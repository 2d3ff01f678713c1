/*
 * Serializable list-row model that only holds one KFunctionBean, set at construction and
 * replaceable through the setter; PayHomeItemFunctionInfoModel keeps a list of these.
 */
package com.fenrorix.pay.model;

import com.baseclass.model.BaseModel;
import com.pelvodex.ele.bean.KFunctionBean;

public class KFunctionItemModel extends BaseModel {
    private static final long serialVersionUID = 8293139489716325203L;

    private KFunctionBean functionData;

    public KFunctionItemModel(KFunctionBean functionData) {
        this.functionData = functionData;
    }

    public KFunctionBean getFunctionData() {
        return functionData;
    }

    public void setFunctionData(KFunctionBean functionData) {
        this.functionData = functionData;
    }
}
