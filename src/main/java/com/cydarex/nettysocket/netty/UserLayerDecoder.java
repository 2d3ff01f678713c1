/*
 * Sits after the raw frame decoder in the 376 pipeline and joins multi-frame responses into one
 * ResponseDataProt1. Frames go into two running lists split by the PRM bit of the link-layer
 * control field, so each direction assembles separately. A frame with FIR set starts a new list
 * for its direction, and every frame is appended. A frame with FIN set builds a response from the
 * whole list by its AFN, marks its direction and passes it on.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0A;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0C;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN10;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN00;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN13;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseFrame;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.ArrayList;
import java.util.List;

public class UserLayerDecoder extends MessageToMessageDecoder<ResponseFrame> {
    /**
     * Held per decoder instance; NettyClient creates a new decoder for each channel, so
     * connections do not share these lists.
     */
    private List<ResponseFrame> serverUpFrameList;
    private List<ResponseFrame> downFrameList;

    @Override
    protected void decode(ChannelHandlerContext ctx, ResponseFrame msg, List<Object> out) throws Exception {

        // A frame with FIR set must come first in each direction; before that the list is still
        // null and the add below throws.
        if (msg.getUserLayer().getFIR() != 00) {
            if (msg.getLinkLayer().getControlFiled().getPrm() == 1) {
                serverUpFrameList = new ArrayList<>();
            } else {
                downFrameList = new ArrayList<>();
            }
        }
        List<ResponseFrame> frameList;
        if (msg.getLinkLayer().getControlFiled().getPrm() == 1) {
            frameList = serverUpFrameList;
        } else {
            frameList = downFrameList;
        }
        // Lists are not cleared after FIN; the next FIR frame for that direction replaces them.
        frameList.add(msg);

        ResponseDataProt1 responseData = null;
        // A frame without FIN emits nothing and waits for the rest of its sequence; a FIN frame
        // whose AFN is not handled below also emits nothing.
        if (msg.getUserLayer().getFIN() != 00) {
            // Besides AFN 0, 10, 13, 16 and 18, which OutFrameDecoder also handles, this switch
            // handles 12 and 19.
            switch (msg.getUserLayer().getAFN()) {
                case 0:
                    responseData = new ResponseDataProt1AFN00(frameList);
                    break;
                case 10:
                    responseData = new ResponseDataPort1AFN0A(frameList);
                    break;
                case 16:
                    responseData = new ResponseDataPort1AFN10(frameList);
                    break;
                case 12:
                    responseData = new ResponseDataPort1AFN0C(frameList);
                    break;
                case 13:
                    responseData = new ResponseDataPort1AFN0D(frameList);
                    break;
                case 18:
                    responseData = new ResponseDataProt1AFN12(frameList);
                    break;
                case 19:
                    responseData = new ResponseDataProt1AFN13(frameList);
                    break;
            }
        }
        if (responseData != null) {
            // The flag records which PRM direction the response was assembled in.
            if (msg.getLinkLayer().getControlFiled().getPrm() == 1) {
                responseData.setResourceServerUp(true);
            } else {
                responseData.setResourceServerUp(false);
            }
            out.add(responseData);
        }
    }
}
