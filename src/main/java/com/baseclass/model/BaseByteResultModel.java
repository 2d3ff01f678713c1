/*
 * Holds a raw byte payload, a read offset and a JSON result. The public parse method runs the
 * doParse hook, which does nothing in this class.
 */
package com.baseclass.model;

import org.json.JSONObject;

public class BaseByteResultModel extends BaseModel{

    protected byte[] data;
    protected int parsePos = 0;
    protected JSONObject jsonResult;

    public void parse(){
        doParse();
    }

    protected void doParse(){

    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getParsePos() {
        return parsePos;
    }

    public void setParsePos(int parsePos) {
        this.parsePos = parsePos;
    }

    public JSONObject getJsonResult() {
        return jsonResult;
    }

    public void setJsonResult(JSONObject jsonResult) {
        this.jsonResult = jsonResult;
    }

    /**
     * Returns null in this class.
     */
    public JSONObject createEventJSON(){

        return null;
    }
}
