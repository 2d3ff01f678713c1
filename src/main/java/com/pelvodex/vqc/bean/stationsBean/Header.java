package com.pelvodex.vqc.bean.stationsBean;

import java.io.Serializable;

/**
 * HEADER node; nothing reads its children, so it keeps none.
 */
public class Header implements Serializable {
}
