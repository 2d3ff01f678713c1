package com.pelvodex.ele.bean;

/**
 * 用电量查询模型 (旧式用电量任务只创建它, 不读写成员)
 */
public class UseDostageModel {
}
