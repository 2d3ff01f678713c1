/*
 * Text element data: one string and its colour on top of KElemInfo.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElementInfoText extends KElemInfo {

    String m_sText;
    int m_textColor;
}
