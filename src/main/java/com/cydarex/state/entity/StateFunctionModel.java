/*
 * Models one group from a JSON asset: a device type and its functions. Each function lists data
 * item codes, curve names and positions in three separate lists.
 */
package com.cydarex.state.entity;

import java.util.List;

/**
 * assets/statefunction.json 的一组：一种设备类型(devType)及其可查询的状态功能。
 */
public class StateFunctionModel {

    /**
     * devType and name have no accessors here. Only function is exposed.
     */
    private int devType;

    private String name;

    /**
     * Has no setter, so it is filled only by reflection-based parsing. Nothing here defaults it to
     * an empty list.
     */
    private List<FunctionBean> function;

    public List<FunctionBean> getFunction() {
        return function;
    }

    /**
     * 一个状态功能：id、名称、排序优先级(小的在前)，以及它所查的数据项编码、各曲线名与位置。
     */
    public static class FunctionBean {

        private String id;

        private String name;

        private int priority;

        /**
         * code, functionName and position are separate lists. Nothing here checks that their
         * lengths match.
         */
        private List<Integer> code;

        private List<String> functionName;

        private List<Integer> position;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public List<Integer> getCode() {
            return code;
        }

        public List<String> getFunctionName() {
            return functionName;
        }

        public List<Integer> getPosition() {
            return position;
        }
    }
}
