/*
 * Serializable record of a line; the constructor zeroes the numbers and sets both strings to empty
 * rather than null.
 */
package com.pelvodex.vqc.GW09Protocol;

import java.io.Serializable;

public class LineUnit implements Serializable {

    public int UpNode;
    public int lineID;
    public String lineName;
    public int ElePosition;
    public String CompanyName;

    public LineUnit(){
        UpNode = 0;
        lineID = 0;
        lineName = "";
        ElePosition = 0;
        CompanyName = "";
    }

}
