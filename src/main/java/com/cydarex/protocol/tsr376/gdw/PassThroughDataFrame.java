/*
 * Builds a pass-through data frame: once the DataFrame constructor has run, it assigns a new
 * AddHeader with AFN 4 and the frame id as the validate id.
 */
package com.cydarex.protocol.tsr376.gdw;

//透明传输数据
public class PassThroughDataFrame extends DataFrame {
    public PassThroughDataFrame(long id, byte controlData)  {
        super(id, controlData);

        addHeader = new AddHeader();
        addHeader.setAFN((byte) 4);
        addHeader.setValidateId(id);
    }
}
