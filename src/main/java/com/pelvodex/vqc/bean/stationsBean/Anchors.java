package com.pelvodex.vqc.bean.stationsBean;

import java.io.Serializable;

/**
 * 图元的 ANCHORS 标签。程序不读取其中的内容，只保留该字段，使带此标签的图元照常解析。
 */
public class Anchors implements Serializable {
}
