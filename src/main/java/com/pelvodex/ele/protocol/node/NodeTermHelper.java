/*
 * Builds a tree of Node objects from the JSON archive text returned by ArchiveFileManager, and
 * offers helpers to flatten, filter and climb such trees. getNodeTerm parses the archive into a
 * JSONObject, takes its "companylist" array, and getNode hangs one company node per entry under a
 * root node. Each company's "child2" entries become that company's children, giving a root,
 * company and child hierarchy. JSON errors are printed and swallowed at each step, so a malformed
 * archive yields a root with no children rather than an exception. getBytes is separate from the
 * tree and packs an int into four little-endian bytes.
 */
package com.pelvodex.ele.protocol.node;

import android.content.Context;

import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NodeTermHelper {
    /**
     * 生成企业树
     *
     * @return Node
     */
    public static Node getNodeTerm(Context context) {
        JSONObject companyList = getCompany(context);
        JSONArray jsonArray = getCompanylist(companyList);

        return getNode(jsonArray);
    }

    private static Node getNode(JSONArray jsonArray) {
        // The root has an empty name and the key "000000", and shows no checkbox.
        Node treeData = new Node("", "000000");
        treeData.setIcon(R.drawable.icon1);
        treeData.setCheckBox(false);
        for (int itemID = 0; itemID < jsonArray.length(); itemID++) {
            // An entry whose object, "name" or "id" cannot be read comes back null and is skipped,
            // so one bad company does not stop the others.
            Node thirdArrayData = SetSecondArray2(treeData, jsonArray, itemID);
            if (thirdArrayData == null) {
                continue;
            }
            // SetSecondArray2 has already set this parent, so setting it again here changes
            // nothing.
            thirdArrayData.setParent(treeData);
            treeData.add(thirdArrayData);
        }
        return treeData;
    }

    private static JSONArray getCompanylist(JSONObject tempObject2) {
        JSONArray jsonArray = new JSONArray();
        try {
            if (tempObject2 != null) {
                // A missing "companylist" key throws JSONException, which is caught, so the empty
                // array built above is returned.
                jsonArray = tempObject2.getJSONArray("companylist");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    private static JSONObject getCompany(Context context) {
        JSONObject tempObject = null;
        try {
            // Text that is not valid JSON leaves tempObject null, and getCompanylist turns that
            // null into an empty array.
            tempObject = new JSONObject(ArchiveFileManager.readArchiveFile(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tempObject;
    }

    /**
     * 获取所有的子设备nodei
     *
     * @param parent node
     * @param target
     */
    public static void addNode(Node parent, List<Node> target) {
        // Pre-order depth-first walk that adds each node before its children. For a root with
        // children A (holding B) and C, target becomes [root, A, B, C].
        target.add(parent);
        if (parent.getChildren() != null) {
            for (int index = 0; index < parent.getChildren().size(); index++) {
                Node temp = parent.getChildren().get(index);
                addNode(temp, target);
            }
        }
    }

    /**
     * Climbs parent links according to the node's level: three steps for level 4, two for level 3,
     * one for level 2, and none for any other level. Each climbed parent must be non-null.
     */
    public static Node findRootParentNode(Node node) {
        int type = node.getLevel();
        if (type == 4) {
            Node parentBean = node.getParent().getParent().getParent();
            return parentBean;
        } else if (type == 3) {
            return node.getParent().getParent();
        } else if (type == 2) {
            return node.getParent();
        } else {
            return node;
        }
    }

    /**
     * Keeps the input order; an empty list or an unmatched level gives an empty result.
     */
    public static List<Node> findLevelNode(List<Node> list, int levelType) {
        List<Node> result = new ArrayList<>();
        for (int position = 0; position < list.size(); position++) {
            Node temp = list.get(position);
            if (temp.getLevel() == levelType) {
                result.add(temp);
            }
        }
        return result;
    }

    private static Node SetSecondArray2(Node treeData, JSONArray jsonArray, int itemID) {
        Node secondArrayData = null;
        try {
            // 二级structure
            JSONObject jsonObject1 = jsonArray.getJSONObject(itemID);
            String firstName = jsonObject1.getString("name"); // 公司
            // The node key is the id in hex, e.g. id 255 gives "ff".
            long firstAdd = jsonObject1.getLong("id");
            secondArrayData = new Node(firstName, Long.toHexString(firstAdd));
            secondArrayData.setParent(treeData);
            secondArrayData.setId(firstAdd);

            // A company without "child2" becomes a leaf under the root.
            if (jsonObject1.has("child2")) {
                JSONArray jsonArray2 = jsonObject1.getJSONArray("child2");
                for (int itemID2 = 0; itemID2 < jsonArray2.length(); itemID2++) {
                    // 三级structure
                    Node thirdArrayData = SetthirdArray2(secondArrayData, jsonArray, itemID,
                            itemID2);
                    secondArrayData.add(thirdArrayData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return secondArrayData;
    }

    private static Node SetthirdArray2(Node secondArrayData, JSONArray jsonArray1, int itemID,
                                       int itemID2) {
        Node thirdArrayData = null;
        try {
            // The child entry is looked up again from the top-level array by both indices rather
            // than being passed in directly.
            JSONObject jsonObject2 = jsonArray1.getJSONObject(itemID)
                    .getJSONArray("child2")
                    .getJSONObject(itemID2);
            String secondName = jsonObject2.getString("name");
            // A child's hex key comes from "add", not "id". Its id is read separately below, and
            // "upname" is passed as the third constructor argument.
            long secondAdd = jsonObject2.getLong("add");
            thirdArrayData = new Node(secondName, Long.toHexString(secondAdd),
                    jsonObject2.getString("upname"));
            thirdArrayData.setParent(secondArrayData);
            thirdArrayData.setId(jsonObject2.getLong("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return thirdArrayData;
    }

    /**
     * Little-endian: byte i holds bits 8i to 8i+7. For 0x12345678 the result is {0x78, 0x56, 0x34,
     * 0x12}.
     */
    public static byte[] getBytes(int res) {
        byte[] buffer = new byte[4];
        for (int index = 0; index < 4; index++) {
            buffer[index] = (byte) ((res >> (index * 8)) & 0xff);
        }
        return buffer;
    }
}
