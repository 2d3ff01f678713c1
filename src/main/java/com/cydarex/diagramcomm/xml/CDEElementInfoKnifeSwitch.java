/*
 * Adds no fields to KElemInfo; only a sketch of the knife-switch marker points.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElementInfoKnifeSwitch extends KElemInfo {

    //刀开关：:
    //   8   2
    //   |   |
    //    \ /
    //     1
    //     |
    //     7
}
