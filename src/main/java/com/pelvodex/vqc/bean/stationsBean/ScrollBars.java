package com.pelvodex.vqc.bean.stationsBean;

import java.io.Serializable;

/**
 * SCROLLBARS node; nothing reads its children, so it keeps none.
 */
public class ScrollBars implements Serializable {
}
