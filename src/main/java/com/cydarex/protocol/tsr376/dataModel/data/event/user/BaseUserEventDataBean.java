/*
 * Base for user event beans: createJson returns this instance's jsonObject as text, and doMerge
 * does nothing unless a subclass overrides it.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.user;

import com.evteRel.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUserEventDataBean extends BaseModel {

    protected JSONObject jsonObject = new JSONObject();

    public String createJson() throws JSONException {
        return jsonObject.toString();
    }

    public void doMerge(BaseUserEventDataBean bean){

    }
}
