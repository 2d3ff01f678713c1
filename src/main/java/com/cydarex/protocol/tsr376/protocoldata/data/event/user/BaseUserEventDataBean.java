/*
 * Base for user-event beans: it renders its JSON object as text, and its merge does nothing unless
 * a subclass overrides it.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.user;

import com.baseclass.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUserEventDataBean extends BaseModel {
    protected JSONObject jsonObject = new JSONObject();

    public String createJson() throws JSONException {
        return jsonObject.toString();
    }

    public void doMerge(BaseUserEventDataBean data) {

    }

}
