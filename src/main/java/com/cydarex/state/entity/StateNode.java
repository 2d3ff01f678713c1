/*
 * Tree node for the device selector that adds a device's function choices: its available function
 * beans, the numeric codes the user has picked, and whether its function sub-tree is shown open.
 */
package com.cydarex.state.entity;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele.protocol.node.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StateNode extends Node {
    private List<StateFunctionModel.FunctionBean> functionList;
    private List<Integer> seletedFunctionCodes = new ArrayList<>();
    private boolean expandFunction; // 标志功能树是否打开

    public StateNode(String id, String name) {
        super(id, name);
    }

    public StateNode(String id, String name, long time) {
        super(id, name, time);
    }

    public StateNode(String id, String name, String typeName) {
        super(id, name, typeName);
        this.expandFunction = false;
    }

    /**
     * Created lazily, so callers get a list they can add to unless setFunctionList stored null.
     */
    public List<StateFunctionModel.FunctionBean> getFunctionList() {
        if (functionList == null)
            functionList = new ArrayList<>();
        return functionList;
    }

    public void setFunctionList(List<StateFunctionModel.FunctionBean> functionList) {
        this.functionList = functionList;
    }

    public boolean isExpandFunction() {
        return expandFunction;
    }

    public void setExpandFunction(boolean expandFunction) {
        this.expandFunction = expandFunction;
    }

    public List<Integer> getSeletedFunctionCodes() {
        // Sorts the stored list in place on every read, so a list passed to the setter is
        // reordered too; for example [5, 1, 3] comes back as [1, 3, 5].
        if (!ArrayUtils.isEmpty(seletedFunctionCodes)) {
            Collections.sort(seletedFunctionCodes);
        }
        return seletedFunctionCodes;
    }

    public void setSeletedFunctionCodes(List<Integer> seletedFunctionCodes) {
        this.seletedFunctionCodes = seletedFunctionCodes;
    }

}
