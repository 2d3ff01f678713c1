package com.pelvodex.ele.protocol.node;

import android.content.Context;

import com.cydarex.kingapputils.log.ULog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Builds the attention-event tree from an asset: {@code {"<key>": [{"name": .., "id": .., "children": [..]}, ..]}}.
 */
public class EventNodeHelper {

    /** The root (no text) with the asset's items under it; an unreadable asset gives the root alone. */
    public static EventNode getNodeEventTree(Context context, String assetName, String key) {
        EventNode root = new EventNode("", "");
        try (InputStream in = context.getAssets().open(assetName)) {
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            addChildren(root, json.optJSONArray(key));
        } catch (IOException | JSONException e) {
            ULog.e(e);
        }
        return root;
    }

    private static void addChildren(EventNode parent, JSONArray items) throws JSONException {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            EventNode node = new EventNode(item.getString("name"), item.getString("id"));
            parent.add(node);
            addChildren(node, item.optJSONArray("children"));
        }
    }
}
