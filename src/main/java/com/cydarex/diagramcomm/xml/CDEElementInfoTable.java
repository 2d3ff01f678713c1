/*
 * Table element data: row and column counts, column texts and a text colour.
 */
package com.cydarex.diagramcomm.xml;

import java.util.List;

public class CDEElementInfoTable extends KElemInfo {

    int m_nLineCnt;
    int m_nColCnt;
    List<String> m_colText;
    int m_textColor;
}
