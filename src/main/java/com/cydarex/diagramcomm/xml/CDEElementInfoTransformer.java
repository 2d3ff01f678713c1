/*
 * Transformer element data: three rating strings added to KElemInfo.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElementInfoTransformer extends KElemInfo {

    String m_sRatedOutput;//额定容量
    String m_sAccuracyLevel;//准确度
    String m_sRatedVariableRatio;//额定变化
}
