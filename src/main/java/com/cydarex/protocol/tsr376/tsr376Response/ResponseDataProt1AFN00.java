/*
 * Decodes confirmation and login replies. It keeps the last Fn seen, a Result and, for login Fns,
 * a LoginResult. Each Fn case reads its own fields from data at position.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.protocol.tsr376.dataunits.PnFn;
import com.cydarex.protocol.tsr376.gdw.Result;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.List;

public class ResponseDataProt1AFN00 extends ResponseDataProt1 {

    protected LoginResult loginResult;
    /**
     * Fn of the last unit handled, whichever case it hit.
     */
    protected int fn;
    protected Result result = new Result();

    public ResponseDataProt1AFN00(List<ResponseFrame> responseList) {
        super(responseList);
    }

    @Override
    protected int parseDataUnit(int Pn, int Fn) {
        // Cases 1, 2 and 4 read no payload and leave position unchanged.
        this.fn = Fn;
        switch (Fn) {
            case 1:
                result.setFn(Fn);
                break;
            case 2:
                result.setFn(Fn);
                // Only Fns 2 and 9 create a LoginResult; otherwise getLoginResult returns null
                // unless an earlier unit set it.
                loginResult = new LoginResult();
                loginResult.setFn((short) Fn);
                break;
            case 3:
                // Replaces the Result, so entries from an earlier Fn 3 unit are dropped.
                result = new Result();
                result.setFn((short) Fn);
                result.setAfn(this.data[position]);
                position++;
                // Reads five-byte entries (Pn, Fn, flag) while at least five bytes remain, which
                // consumes the rest of the frame.
                while (position + 4 < dataLen) {
                    List<Integer> PnList = ParseUtils.getPn(data, position);
                    position += 2;
                    List<Integer> fnList = ParseUtils.getFn(data, position);
                    position += 2;
                    // A flag of 1 stores false and any other value stores true; for example, 0
                    // marks the pair true.
                    Boolean isTrue = this.data[position] != 1;
                    position++;
                    int size = PnList.size();
                    for (int i = 0; i < size; i++) {
                        int pnValue = PnList.get(i);
                        int FnSize = fnList.size();
                        for (int j = 0; j < FnSize; j++) {
                            int Fn1 = fnList.get(j);
                            // Every Pn in the entry is paired with every Fn, and a repeated pair
                            // overwrites its earlier flag.
                            PnFn pnFn = new PnFn((short) pnValue, (short) Fn1);
                            result.getResultsMap().put(pnFn, isTrue);
                        }
                    }
                }
                break;
            case 4:// 登录超时
                result.setFn(Fn);
                // Sends the login timeout through AppRunUtils, using the application from
                // Utils.getApp().
                AppRunUtils.sendLoginTimeout(Utils.getApp());
                break;
            case 9:
                loginResult = new LoginResult();
                // Skips two bytes, then reads userId (8), userType (1), idNum (8) and expiredCode
                // (4), 23 bytes in all.
                position += 2;
                long userId = ParseUtils.byteToLong(this.data, position);
                position += 8;
                byte userType = this.data[position];
                position += 1;
                long idNum = ParseUtils.byteToLong(this.data, position);
                position += 8;
                ULog.d("userId:" + userId + " userType:" + userType + " idNum:" + idNum);
                loginResult.setUserId(userId);
                loginResult.setUserType(userType);
                loginResult.setIdNum(idNum);
                loginResult.setFn((short) Fn);
                int expiredCode = ParseUtils.byteToInt(this.data, position);
                position += 4;
                loginResult.setExpiredCode(expiredCode);
                break;
            default:
                break;
        }
        return 0;
    }

    public int getFn() {
        return fn;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public Result getResult() {
        return result;
    }
}
