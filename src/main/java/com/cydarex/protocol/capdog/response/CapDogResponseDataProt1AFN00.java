/*
 * Interprets AFN 0 and 4 responses into a Result. fn 1 is just recorded. fn 3 reads an afn byte
 * followed by three-byte pn/state entries, and sets Result's fn to 1 or 2 from each state byte.
 */
package com.cydarex.protocol.capdog.response;

import com.cydarex.protocol.tsr376.gdw.Result;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.List;

public class CapDogResponseDataProt1AFN00 extends CapDogResponseDataProt1 {

    protected int fn;
    protected Result result = new Result();


    public CapDogResponseDataProt1AFN00(List<ResponseFrame> responseList) {
        super(responseList);
    }


    @Override
    protected int parseDataUnit(int fn) {
        // This class's own fn field, separate from the parent's, is the one getFn returns.
        this.fn = fn;

        switch (fn) {
            case 1:
                result.setFn(fn);

                break;
            case 3:
                result = new Result();
                result.setFn((short) fn);
                result.setAfn(data[position]);
                position += 1;

                // The loop runs while at least three bytes remain: a two-byte pn and one state
                // byte. A state of 0x01 sets fn 2 and any other value sets fn 1, and the last
                // entry decides the final value.
                while (position + 2 < dataLen) {
                    short pn = ParseUtils.byteToShort(data, position);

                    position += 2;
                    Boolean state = data[position] != 0x01;
                    position += 1;

                    if (state) {
                        result.setFn(1);
                    } else {
                        result.setFn(2);
                    }

                }
                break;

            default:
                break;
        }

        return 0;
    }


    public int getFn() {
        return fn;
    }


    public Result getResult() {
        return result;
    }
}
