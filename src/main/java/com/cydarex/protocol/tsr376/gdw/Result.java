/*
 * Holds a response's AFN, Fn and per-PnFn outcomes, and renders the Fn as a JSON result in which
 * Fn 1 means success.
 */
package com.cydarex.protocol.tsr376.gdw;

import com.cydarex.protocol.tsr376.dataunits.PnFn;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Result{
    private Map<PnFn, Boolean> resultsMap;
    private int fn;
    private int afn;
    private JSONObject jsonRes;
    public Result(){
        this.resultsMap = new HashMap<PnFn, Boolean>();
    }
    public void setFn(int fn){
        this.fn = fn;
    }
    public boolean isOk(){
        return this.fn == 1;
    }
    /**
     * The JSON object is created once and reused, so each call overwrites the same "result" and
     * "FN" keys. Fn 1 gives "ok", 4 gives the verification-code-expired message, and any other
     * value gives "ng"; the AFN and the results map are not included.
     */
    public JSONObject getResult(){
        if(jsonRes == null){
            jsonRes = new JSONObject();
        }
        try {
            if(fn == 1){
                jsonRes.put("result", "ok");
            }else if(fn == 4){
                jsonRes.put("result", "验证码失效");
            }else {
                jsonRes.put("result", "ng");
            }
            jsonRes.put("FN", fn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonRes;
    }

    public Map<PnFn, Boolean> getResultsMap() {
        return resultsMap;
    }

    public void setResultsMap(Map<PnFn, Boolean> resultsMap) {
        this.resultsMap = resultsMap;
    }

    public int getFn() {
        return fn;
    }

    public int getAfn() {
        return afn;
    }

    public void setAfn(int afn) {
        this.afn = afn;
    }
}
