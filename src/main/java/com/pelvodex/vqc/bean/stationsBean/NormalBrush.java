package com.pelvodex.vqc.bean.stationsBean;

import java.io.Serializable;

/**
 * NORMAL_BRUSH node; nothing reads its children, so it keeps none.
 */
public class NormalBrush implements Serializable {
}
