/*
 * Builds an event-query DataFrame with AFN 0x03, fresh header and link layer objects, and a
 * UserDataLayerUserEvent payload that receives the id, time range and event count unchanged.
 */
package com.cydarex.protocol.tsr376.gdw.frame.event;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameUserEvent extends DataFrame {


    public FrameUserEvent(long idNum,String startTime, String endTime , byte pfc , long validateFrameId,int eventCount ) {
          super(validateFrameId , pfc);
        frameName ="获取事件";

          addHeader = new AddHeader();
          addHeader.setAFN((byte) 0x03);
          addHeader.setValidateId(validateFrameId);

          header = new Header();
          linkLayer = new LinkLayer();
          userDataLayer = new UserDataLayerUserEvent(idNum ,startTime , endTime , eventCount);
            // The same pfc given to the superclass is copied onto the user data layer once it
            // exists, so the two carry one value.
            userDataLayer.setPFC(pfc);

    }
}
