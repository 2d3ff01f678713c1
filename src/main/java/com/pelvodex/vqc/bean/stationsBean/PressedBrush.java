package com.pelvodex.vqc.bean.stationsBean;

import java.io.Serializable;

/**
 * PRESSED_BRUSH node; nothing reads its children, so it keeps none.
 */
public class PressedBrush implements Serializable {
}
