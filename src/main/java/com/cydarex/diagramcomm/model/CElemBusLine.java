package com.cydarex.diagramcomm.model;

// 母线
public class CElemBusLine extends KElemBase {
}
