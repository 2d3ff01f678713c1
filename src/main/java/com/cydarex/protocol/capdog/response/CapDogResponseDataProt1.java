/*
 * Base class for parsing response frames into data units. unpack gathers each frame's user-layer
 * bytes, length and terminal address, then walks the bytes of each frame. At each step
 * parseDataUnitHeader reads a two-byte fn and returns how far to advance, beforeParse decides
 * whether parseDataUnit runs for that fn, and afterParse runs once after all frames. Subclasses
 * override these hooks and read data, dataLen, address, position and responseFrame, which describe
 * the frame currently being parsed.
 */
package com.cydarex.protocol.capdog.response;

import com.cydarex.protocol.capdog.CapDogProtocol;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataBase;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

public class CapDogResponseDataProt1 extends ResponseDataBase implements CapDogProtocol {

    protected int fn;
    protected List<byte[]> dataList;
    protected List<Integer> dataLenList;
    protected List<String> addressList;
    protected byte[] data;
    protected int dataLen;
    protected String address;
    protected int position;
    protected ResponseFrame responseFrame;
    protected List<ResponseFrame> responseList;


    public CapDogResponseDataProt1(List<ResponseFrame> responseFrameList) {
        this.responseList = responseFrameList;
    }


    /**
     * Reads fn as a two-byte value at position and reports 2 bytes consumed; a subclass can
     * override it to consume a longer header.
     */
    protected int parseDataUnitHeader(byte[] responseData, int position) {
        this.fn = ParseUtils.byteToShort(responseData, position);

        return 2;
    }


    @Override
    public int unpack(byte[] data) {
        dataList = new ArrayList<byte[]>();
        dataLenList = new ArrayList<Integer>();
        addressList = new ArrayList<String>();

        for (int i = 0; i < responseList.size(); i++) {
            dataList.add(responseList.get(i).getUserLayer().getUnpackDataBuf());
            dataLenList.add(responseList.get(i).getUserLayer().getLength());
            addressList.add(responseList.get(i).getLinkLayer().getTermAddress());
        }

        for (int j = 0; j < dataList.size(); j++) {
            this.data = dataList.get(j);
            this.dataLen = dataLenList.get(j);
            this.address = addressList.get(j);

            responseFrame = responseList.get(j);

            // Progress comes from the header offset plus whatever parseDataUnit adds to position,
            // and the loop stops once position reaches dataLen.
            while (this.position < dataLen) {
                int offset = this.parseDataUnitHeader(this.data, this.position);//责任链
                this.position += offset;

                if (this.beforeParse()) {
                    this.parseDataUnit(fn);
                }
            }
        }

        this.afterParse();

        return 0;
    }


    /**
     * The base hook consumes nothing and leaves position unchanged.
     */
    protected int parseDataUnit(int fn) {

        return 0;
    }

    protected boolean beforeParse() {
        return true;
    }


    protected void afterParse() {
    }


    @Override
    public byte[] pack() {
        return null;
    }


    /**
     * Reads the function code from the first frame only; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public int getAFN() {
        return responseList.get(0).getLinkLayer().getAfn();
    }

}
