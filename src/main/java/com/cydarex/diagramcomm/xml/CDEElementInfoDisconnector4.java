/*
 * Adds no fields to KElemInfo; the comment below sketches its marker points.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElementInfoDisconnector4 extends KElemInfo {

    //接地刀闸
    //矩形标记图：：
    //  8     6
    //  -------
    //  |     |
    //  |     |
    //  ---- ---
    //  7    5
}
