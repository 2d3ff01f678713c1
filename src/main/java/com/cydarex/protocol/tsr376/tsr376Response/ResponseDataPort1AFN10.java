/*
 * Collects pass-through payloads. For each unit with Fn 1, it reads a length-prefixed byte block
 * and appends a copy to a list kept in arrival order.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResponseDataPort1AFN10 extends ResponseDataProt1 {
    private List<byte[]> passData = new ArrayList<>();


    public ResponseDataPort1AFN10(List<ResponseFrame> responseList) {
        super(responseList);
    }


    @Override
    protected int parseDataUnit(int Pn, int Fn) {
        currentDevice = ArchiveUtils.getDeviceByPnAndTerminal(this.address, Pn);
        if (Fn == 1) {
            parsePassThrough();
        }
        return 0;
    }

    private void parsePassThrough() {
        // Skips one byte, then reads a two-byte length. For example, length 5 copies the five
        // bytes after the length field and moves position eight bytes in total.
        position++;
        short length = ParseUtils.byteToShort(this.data, position);
        position += 2;
        byte[] passData = Arrays.copyOfRange(this.data, position, position + length);
        this.passData.add(passData);
        position += length;
    }

    @Override
    protected boolean beforeParse() {
        return super.beforeParse();
    }

    @Override
    protected void afterParse() {
        super.afterParse();
    }

    public List<byte[]> getPassData() {
        return passData;
    }
}
