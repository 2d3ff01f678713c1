/*
 * Decodes payment-related replies. Fns 1 and 2 only record the Fn in result, and Fn 0x2B (43)
 * records order ids with their keys.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.gdw.Result;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.protocol.help.TypeConversion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseDataProt1AFN13 extends ResponseDataProt1 {
    protected int fn;
    protected Result result = new Result();
    /**
     * Created on the first Fn 43 unit, so getPayOrderInfo returns null if none arrived.
     */
    protected Map<Long, String> payOrderInfo;

    public ResponseDataProt1AFN13(List<ResponseFrame> responseList) {
        super(responseList);
    }

    @Override
    protected int parseDataUnit(int Pn, int Fn) {
        this.fn = Fn;
        // Other Fns leave position unchanged.
        switch (this.fn) {
            case 1:
                result.setFn(Fn);
                break;
            case 2:
                result.setFn(Fn);
                break;
            case 0x2B:
                this.parseOderId();
                break;
        }
        return 0;
    }

    private void parseOderId() {
        if (payOrderInfo == null) {
            payOrderInfo = new HashMap<>();
        }
        // Reads an 8-byte order id, then a 32-byte string, and advances 33 bytes past the string's
        // start. A repeated order id replaces its key.
        long orderId = ParseUtils.byteToLong(data, position);
        position += 8;// orderId
        String key = TypeConversion.byteArraysToString(data, position, 32);
        position += 33;
        payOrderInfo.put(orderId, key);
    }

    public int getFn() {
        return fn;
    }

    public Result getResult() {
        return result;
    }

    public Map<Long, String> getPayOrderInfo() {
        return payOrderInfo;
    }
}
