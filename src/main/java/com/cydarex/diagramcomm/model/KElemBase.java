/*
 * Holds the attributes a diagram element has in common: ID, element type, rotation, initial
 * rectangle, linked element IDs and device details, all private with no accessors shown.
 */
package com.cydarex.diagramcomm.model;

import android.graphics.Rect;

import java.util.List;

public class KElemBase {


    private int ID;
    private int deviceType;
    private DiagramConstant.de_elem_type element_type; // 图元类型
    private double rotateAngle;
    private List<Integer> assoItems; //关联的图元ID

    private Rect m_initialRect; //初始矩形

    private String m_DevName; //设备名称
    private String m_DevID; //设备id
    private String m_sManufacturer; // 制造厂商
    private String m_sTimeOfDelivery; // 出厂时间
    private String m_sModelSpecification; //型号规格

}
