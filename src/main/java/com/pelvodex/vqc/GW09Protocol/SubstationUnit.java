/*
 * Serializable substation record; the no-argument constructor sets the three numbers to zero and
 * both names to empty strings.
 */
package com.pelvodex.vqc.GW09Protocol;

import java.io.Serializable;

public class SubstationUnit implements Serializable {

    public int SubSnNode;
    public int UpNode;
    public int ElePosition;
    public String SubsnName;
    public String CompanyName;

    public SubstationUnit(){
        SubSnNode = 0;
        UpNode = 0;
        ElePosition = 0;
        SubsnName = "";
        CompanyName = "";
    }

}
