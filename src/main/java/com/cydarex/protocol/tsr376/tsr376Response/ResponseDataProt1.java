/*
 * Parses the user-data area of one or more response frames as a sequence of data units. Each unit
 * is a two-byte Pn field and a two-byte Fn field followed by its payload. unpack copies each
 * frame's buffer, length and terminal address into shared fields, then walks the buffer. It
 * decodes each header into Pns and Fns and calls parseDataUnit for every Pn and Fn pair.
 * Subclasses read the payload in parseDataUnit from data at position and must advance position
 * themselves. beforeParse can skip a unit, and afterParse runs once after all frames.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.FrameId;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.List;

public class ResponseDataProt1 extends ResponseDataBase implements SEMProtocol {
    protected int dataLen;
    protected byte[] data;
    /**
     * Read offset into data, shared with subclasses, which move it past each payload they consume.
     */
    protected int position;
    protected List<Integer> Fns = new ArrayList<>();
    protected List<Integer> Pns = new ArrayList<>();
    protected String address;
    // 当有多个响应报文的时，将其统一为一个响应报文，便于统一逻辑
    protected List<ResponseFrame> responseList;
    protected List<Integer> dataLenList;
    protected List<byte[]> dataList;
    protected List<String> addressList;
    protected ResponseFrame responseFrame;
    protected Device currentDevice;
    protected Terminal currentTerminal;
    protected Boolean resourceServerUp;

    public ResponseDataProt1(List<ResponseFrame> responseList) {
        this.responseList = responseList;
    }

    /**
     * 解析数据单元标识，数据单元标识包括Pn和Fn。
     * Pn在Fn前面，各占2字节。
     *
     * @param data     数据
     * @param position 开始解析点
     * @return 数据单元标识的真实长度
     */
    protected int parseDataUnitHeader(byte[] data, int position) {
        // Always returns 4. It also clears Fns and Pns, so both lists hold only the current unit's
        // values.
        int length = 0;
        Fns.clear();
        Pns.clear();
        parsePn(data, position);
        length += 2;
        // 定位到Fn字段
        position += 2;
        parseFn(data, position);
        length += 2;
        return length;
    }

    /**
     * Each set bit i of the first byte adds Fn = second byte × 8 + i + 1; for example, bit mask
     * 0x02 with group 0x0C gives Fn 98.
     */
    protected void parseFn(byte[] data, int position) {
        short Fn;
        short low = (short) 1;
        short value = data[position];
        short high = data[position + 1];
        for (int i = 0; i < 8; i++) {
            Fn = (short) (value & low & 0xff);
            if (Fn > 0) {
                Fns.add(high * 8 + i + 1);
            }
            low = (short) (low << 1 & 0xff);
        }
        Mlog.d("ResponseData-Fn", Fns);
    }

    /**
     * 解析测量点pn
     *
     * @param data     数据
     * @param position 开始解析点
     */
    protected void parsePn(byte[] data, int position) {
        short Pn;
        short low = (short) 1;
        short value = data[position];
        // The group byte counts from 1 here, unlike Fn: mask 0x01 with group 0x01 gives Pn 1. A
        // first byte of zero adds no Pn.
        short high = (short) ((data[position + 1] & 0xff) - 1);
        for (int i = 0; i < 8; i++) {
            Pn = (short) (value & low & 0xff);
            if (Pn > 0) {
                Pns.add(high * 8 + i + 1);
            }
            low = (short) (low << 1 & 0xff);
        }
    }

    @Override
    public byte[] pack() {
        return null;
    }

    /**
     * 依次解析所有响应报文的数据单元
     *
     * @param bfSrc 响应报文
     * @return
     */
    @Override
    public int unpack(byte[] bfSrc) {
        int result = 0;
        dataList = new ArrayList<>();
        dataLenList = new ArrayList<>();
        addressList = new ArrayList<>();
        int responseFrameSize = responseList.size();
        for (int i = 0; i < responseFrameSize; i++) {
            dataList.add(responseList.get(i).getUserLayer().getUnpackDataBuf());
            dataLenList.add(responseList.get(i).getUserLayer().getLength());
            addressList.add(responseList.get(i).getLinkLayer().getTermAddress());
        }
        int dataSize = dataList.size();
        for (int i = 0; i < dataSize; i++) {
            data = dataList.get(i);
            dataLen = dataLenList.get(i);
            address = addressList.get(i);
            responseFrame = responseList.get(i);
            // Payload parsing starts two bytes into each frame's buffer.
            position = 2;
            // Each pass adds at least the four header bytes, so the loop ends even when
            // parseDataUnit consumes nothing.
            while (position < dataLen) {
                int length = parseDataUnitHeader(data, position);
                // An empty list gets a single 0, so the unit's Fns are still dispatched once.
                if (Pns.isEmpty()) {
                    Pns.add(0); // Pn为0表示终端
                }
                position += length;
                if (beforeParse()) {
                    int PnSize = Pns.size();
                    for (int j = 0; j < PnSize; j++) {
                        int FnSize = Fns.size();
                        for (int k = 0; k < FnSize; k++) {
                            parseDataUnit(Pns.get(j), Fns.get(k));
                        }
                    }
                }
            }
        }
        // Runs once, after every frame is parsed; the returned value is always 0.
        afterParse();
        return result;
    }

    protected int parseDataUnit(int Pn, int Fn) {
        return 0;
    }

    protected boolean beforeParse() {
        return true;
    }

    protected void afterParse() {
    }

    @Override
    public FrameId getId() {
        if (!ArrayUtils.isEmpty(responseList)) {
            return responseList.get(0).getFrameId();
        } else {
            return null;
        }
    }

    public int getAFN() {
        // Assumes responseList holds at least one frame.
        return responseList.get(0).getUserLayer().getAFN();
    }

    public Boolean getResourceServerUp() {
        return resourceServerUp;
    }

    public void setResourceServerUp(Boolean resourceServerUp) {
        this.resourceServerUp = resourceServerUp;
    }
}
