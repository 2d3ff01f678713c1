/*
 * Bus-line data built on KElemBase: a direction code, colour, thickness and a list of node
 * strings.
 */
package com.cydarex.diagramcomm.xml;

import com.cydarex.diagramcomm.model.KElemBase;

import java.util.List;

public class CDEElementInfoBusLine extends KElemBase {
    int m_nDirection;//0：水平 1：垂直 2：闭合(矩形)
    int m_lineColor;
    int m_nThickness;//粗细
    List<String> m_ptDis;//节点
}
