/*
 * Builds display trees from the downloaded archive. The archive JSON's companylist becomes a root
 * Node with up to four levels below it: companies, two nested child levels, then leaf entries
 * carrying an upname line. That tree can be flattened depth-first and filtered by level. A second
 * builder makes a StateNode tree from archive model objects and attaches function lists to device
 * nodes, and the remaining helpers read login fields from the JSON and pack an int into bytes.
 */
package com.pelvodex.ele.protocol.node;

import android.content.Context;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.state.entity.StateFunctionDao;
import com.cydarex.state.entity.StateFunctionModel;
import com.cydarex.state.entity.StateNode;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.file.ArchiveFileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NodeDeviceHelper {

    public static Node getDeviceNodeTree(Context context) {
        // requireNonNull throws NullPointerException when the archive text cannot be parsed, since
        // getCompany returns null in that case.
        return getNode(getCompanylist(Objects.requireNonNull(NodeDeviceHelper.getCompany(context))));
    }

    public static JSONObject getCompany(Context context) {
        try {
            return new JSONObject(ArchiveFileManager.readArchiveFile(context));
        } catch (JSONException e) {
            ULog.e(e);
            return null;
        }
    }

    public static JSONArray getCompanylist(JSONObject json) {
        try {
            // A missing companylist gives an empty array, so getNode returns a root with no
            // children.
            return json.getJSONArray("companylist");
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    public static Node getNode(JSONArray jsonArray) {
        Node root;
        // Root value "000000" parses to id 0 and the root has no parent, so it is level 0 and each
        // company is level 1.
        root = new Node("", "000000");
        for (int i = 0; i < jsonArray.length(); i++) {
            root.add(SetSecondArray(root, i, jsonArray));
        }
        return root;
    }

    public static JSONObject getUserData(JSONObject json) {
        try {
            return json.getJSONObject("userData");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one level-1 node from entry i; SetthirdArray builds its children by index and reads
     * the same entry again from the top array. On a JSONException the node comes back with the
     * children added so far, or null if the failure came before it was created.
     */
    public static Node SetSecondArray(Node root, int i, JSONArray jsonArray) {
        Node node = null;
        try {
            JSONObject jobtt = jsonArray.getJSONObject(i);
            String name = jobtt.getString("name");
            long id = jobtt.getLong("id");
            // Value is the id in hex (id 255 gives "ff"), and setId then stores the exact id.
            node = new Node(name, Long.toHexString(id));
            node.setParent(root);
            node.setId(id);
            if (jobtt.has("child")) {
                JSONArray jsonArray1 = jobtt.getJSONArray("child");
                for (int j = 0; j < jsonArray1.length(); j++) {
                    Node node1 = SetthirdArray(node, i, j, jsonArray);
                    node.add(node1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return node;
    }

    private static Node SetthirdArray(Node node, int i, int j, JSONArray jsonArray) {
        Node node1 = null;
        try {
            JSONObject jobtt1 = jsonArray.getJSONObject(i).getJSONArray("child").getJSONObject(j);
            String name = jobtt1.getString("name");
            long id = jobtt1.getLong("id");
            node1 = new Node(name, Long.toHexString(id));
            node1.setParent(node);
            node1.setId(id);
            if (jobtt1.has("child")) {
                JSONArray jsonArray1 = jobtt1.getJSONArray("child");
                for (int k = 0; k < jsonArray1.length(); k++) {
                    Node node2 = SetfourthArray(node1, i, j, k, jsonArray);
                    node1.add(node2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return node1;
    }

    /**
     * Level-3 node whose id comes from the constructor parsing the hex value back, which gives the
     * same number for non-negative ids.
     */
    private static Node SetfourthArray(Node node1, int i, int j, int k, JSONArray jsonArray) {
        Node node = null;
        try {
            JSONObject jobtt2 = jsonArray.getJSONObject(i).getJSONArray("child").getJSONObject(j)
                    .getJSONArray("child").getJSONObject(k);
            String name = jobtt2.getString("name");
            long id = jobtt2.getLong("id");
            node = new Node(name, Long.toHexString(id));
            node.setParent(node1);
            if (jobtt2.has("child")) {
                JSONArray jsonArray1 = jobtt2.getJSONArray("child");
                for (int l = 0; l < jsonArray1.length(); l++) {
                    // Each leaf has its own try, so a malformed leaf is skipped and its siblings
                    // are still added. Leaves keep upname as their line.
                    try {
                        JSONObject jobtt4 = jsonArray1.getJSONObject(l);
                        String id1name = jobtt4.getString("name");
                        long id1 = jobtt4.getLong("id");
                        String id1Line = jobtt4.getString("upname");
                        Node childNode = new Node(id1name, Long.toHexString(id1), id1Line);
                        childNode.setParent(node);
                        childNode.setId(id1);
                        node.add(childNode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return node;
    }

    /**
     * Null input gives an empty list. Otherwise the root comes first, then a pre-order walk: root,
     * company A, A's child B, then company C.
     */
    public static List<Node> getNodeList(JSONArray jsonArray) {
        List<Node> list = new ArrayList<>();
        Node root = null;

        root = new Node("", "000000");
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            root.add(SetSecondArray(root, i, jsonArray));
        }
        addNode(root, list);
        return list;
    }

    // 递归添加节点到集合中
    public static void addNode(Node root, List<Node> list) {
        list.add(root);
        if (root.getChildren() != null)
            for (int i = 0; i < root.getChildren().size(); i++) {
                NodeDeviceHelper.addNode(root.getChildren().get(i), list);
            }
    }


    /**
     * Returns the level-1 ancestor, the company, for nodes at levels 2 to 4; a level-3 node goes
     * up twice. Nodes at level 0, at level 1 or deeper than 4 come back unchanged.
     */
    public static Node findRootParentNode(Node node) {
        int level = node.getLevel();
        if (level == 4) {
            Node node3 = node.getParent();
            Node node2 = node3.getParent();
            return node2.getParent();
        } else {
            if (level == 3) {
                Node node2 = node.getParent();
                return node2.getParent();
            } else {
                if (level == 2) {
                    return node.getParent();
                }
            }
        }
        return node;
    }

    /**
     * Keeps the input order. Each getLevel call walks to the root, so the cost grows with list
     * size times depth.
     */
    public static List<Node> findLevelNode(List<Node> listNode, int i) {
        List<Node> list = new ArrayList<Node>();
        for (int j = 0; j < listNode.size(); j++) {
            Node node = listNode.get(j);
            if (node.getLevel() == i) {
                list.add(node);
            }
        }
        return list;
    }

    /**
     * arrData needs at least two slots. A missing field leaves "" in its slot, and a failure on
     * the password still keeps a username already read.
     */
    public static void setLogData(JSONObject jsonObject, String[] arrData) {
        String username = "";
        String userpwd = "";
        try {
            JSONObject jsonObject1 = jsonObject.getJSONObject("userData");
            username = jsonObject1.getString("username");
            userpwd = jsonObject1.getString("userpassword");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        arrData[0] = username;
        arrData[1] = userpwd;

    }

    /**
     * Little-endian, lowest byte first: 0x12345678 gives 78 56 34 12.
     */
    public static byte[] getBytes(int data) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) (data >> (i * 8) & 0xFF);
        }
        return bytes;
    }

    /**
     * 新树形图
     */
    public static StateNode getNewTreeNode(Context context) {
        // Unlike the JSON tree, node values here are decimal id strings.
        StateNode root = new StateNode("", "000000");
        List<Company> companyList = ArchiveUtils.getAllCompany();
        List<StateFunctionModel> functionModels = StateFunctionDao.getInstance().readFucntion();
        for (int i = 0; i < companyList.size(); i++) {
            Company company = companyList.get(i);
            StateNode companyNode = new StateNode(company.getName(), company.getId() + "", company.getId());
            companyNode.setParent(root);
            for (DataEntityBase dataEntityBase : company.getTransitMap().values()) {
                StateNode tranNode = getNewNode(dataEntityBase, functionModels);
                companyNode.add(tranNode);
            }
            root.add(companyNode);
        }
        return root;
    }

    /**
     * Returns null for a null entity. Only device-type nodes get a function list, looked up by
     * device type. Children come from the childs map and are built depth-first in that map's
     * iteration order.
     */
    private static StateNode getNewNode(DataEntityBase dataEntityBase, List<StateFunctionModel> list) {
        if (dataEntityBase != null) {
            StateNode node = new StateNode(dataEntityBase.getName(), dataEntityBase.getId() + "", dataEntityBase.getId());
            //条件成立说明是设备节点
            if (dataEntityBase.getNodeType() == DataEntityBase.ar_type.t_dev) {
                Device device = (Device) dataEntityBase;
                StateFunctionModel stateFunctionModel = StateFunctionDao.getInstance().getFunctionByDevice(device.getDevType());
                if (stateFunctionModel != null) {
                    node.setFunctionList(stateFunctionModel.getFunction());
                }
            }
            Map<Long, DataEntityBase> deviceList = dataEntityBase.getChildsMap();
            if (deviceList != null) {
                for (DataEntityBase base : deviceList.values()) {
                    StateNode node1 = getNewNode(base, list);
                    node.add(node1);
                }
            }
            return node;
        }
        return null;
    }
}
