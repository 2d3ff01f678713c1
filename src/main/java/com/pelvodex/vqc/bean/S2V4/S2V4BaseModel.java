package com.pelvodex.vqc.bean.S2V4;

/**
 * S2V4 基本数据类型
 */

public class S2V4BaseModel {
}
