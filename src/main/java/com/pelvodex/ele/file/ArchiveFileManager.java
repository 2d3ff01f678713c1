/*
 * Stores archive data for each user on disk. archiveJson builds a company tree from ArchiveUtils.
 * writeArchiveFile(Context, JSONObject) first lets getAlldevice rename matched stations in place,
 * then prints the JSON as text under the archive path, in a folder named after the user id.
 * readArchiveFile(Context) reads that text back as one string. Other named objects are
 * Java-serialized: from Android Q on into the user-preference path under the user-id folder, and
 * earlier into app-private files prefixed with the username. The named read, write and delete
 * methods share that naming. Errors are printed and become empty or null results instead of being
 * thrown.
 */
package com.pelvodex.ele.file;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.cydarex.protocol.api.KException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.FileHelps;
import com.pelvodex.app.App;
import com.pelvodex.ele.utils.MToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArchiveFileManager {
    /**
     * 读取存档文件到内存转成json传入
     * @param context
     * @return
     */
    public static String readArchiveFile(Context context) {
        // Stays empty when storage is not mounted or the read fails, so callers get "" rather than
        // null.
        StringBuilder strBuild = new StringBuilder("");
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                //存储目录
                File file = null;
                String PATH = FileHelps.getArchiveFilePath(context);
                // Same path that writeArchiveFile(Context, JSONObject) writes: archive path, then
                // userId folder, then userId.obj. With no archived user the id is 0.
                file = new File(PATH + File.separator + getUserId()+ File.separator + getUserId() + ".obj");

                FileInputStream stream = new FileInputStream(file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // Line breaks are dropped while joining. The writer stores
                    // rootJson.toString(), which escapes line breaks inside strings, so the JSON
                    // survives intact.
                    strBuild.append(line);
                }
                reader.close();
            } else {
                MToast.showTip(context, "sd卡不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strBuild.toString();
    }
    /**
     * The path rule must match the named read and delete methods for the same name. From Q on it
     * is the preference path, then the userId folder, then name.obj. Earlier it is the app-private
     * file username_name.obj.
     */
    public static void writeArchiveFile(Context context, List<Map<String, Object>> groups,String name) {
        FileOutputStream outputStream;

        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                String PATH = FileHelps.getUserPreferenceFilePath(context);
                File file = new File(PATH + File.separator+ getUserId()+ File.separator + name + ".obj");
                // Creates the user's folder on the first write; without it, FileOutputStream fails
                // with FileNotFoundException.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                outputStream = new FileOutputStream(file);
            }else{
                // Before Q the name comes from App's user info, so a user must be loaded. Example:
                // username "ops" and name "groups" give ops_groups.obj.
                outputStream = context.openFileOutput(App.getInstance().getUserInfo().getUsername()+"_"+name+".obj", Context.MODE_PRIVATE);
            }
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(groups);
            outputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same layout as the list overload but serializes any object. It must be Serializable, or the
     * write fails and the error is only printed.
     */
    public static void writeArchiveFile(Context context, Object object,String name) {
        FileOutputStream outputStream;
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                String PATH = FileHelps.getUserPreferenceFilePath(context);
                File file = new File(PATH + File.separator+ getUserId()+ File.separator + name + ".obj");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                outputStream = new FileOutputStream(file);
            }else{
                outputStream = context.openFileOutput(App.getInstance().getUserInfo().getUsername()+"_"+name+".obj", Context.MODE_PRIVATE);
            }
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);

            objectOutputStream.writeObject(object);
            outputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 从存档中读取出对象数据，
     * @param context
     * @param name
     * @return
     */
    public static List<Map<String, Object>> readArchiveFileObj(Context context,String name) {
        FileInputStream inputStream;
        ObjectInputStream objectInputStream=null;
        // Returns null when the file is missing, the read fails or the stored object is not an
        // ArrayList; the element maps are not checked.
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                String PATH = FileHelps.getUserPreferenceFilePath(context);
                inputStream = new FileInputStream(PATH +File.separator + getUserId()+ File.separator + name+ ".obj");
            }else{
                inputStream = context.openFileInput(App.getInstance().getUserInfo().getUsername()+"_"+name+".obj");
            }
            if (inputStream != null) {
                objectInputStream = new ObjectInputStream(inputStream);

                @SuppressWarnings("unchecked")
                ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) objectInputStream.readObject();
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Closing the object stream also closes the file stream beneath it.
            if (objectInputStream!=null){
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;

    }
    /**
     * Same file layout as readArchiveFileObj, with values cast to String maps; the right overload
     * depends on what was written under that name.
     */
    public static List<Map<String, String>> readArchiveFile(Context context,String name) {
        FileInputStream inputStream;
        ObjectInputStream objectInputStream=null;
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                String PATH = FileHelps.getUserPreferenceFilePath(context);
                inputStream = new FileInputStream(PATH +File.separator + getUserId()+ File.separator+ name+ ".obj");
            }else{
                inputStream = context.openFileInput(App.getInstance().getUserInfo().getUsername()+"_"+name+".obj");
            }
            if(inputStream!=null){
                objectInputStream = new ObjectInputStream(inputStream);

                @SuppressWarnings("unchecked")
                ArrayList<Map<String, String>> list = (ArrayList<Map<String, String>>)objectInputStream.readObject();
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (objectInputStream!=null){
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;

    }

    /**
     * Deletes by the same naming rule. A missing file is not an error, because File.delete and
     * deleteFile just return false.
     */
    public static void deleteArchiveFile(Context context, String name) {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                String PATH = FileHelps.getUserPreferenceFilePath(context);
                new File(PATH + File.separator+ getUserId()+ File.separator + name + ".obj").delete();
            }else{
                context.deleteFile(App.getInstance().getUserInfo().getUsername()+"_"+name+".obj");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to 0 when no user is archived, so every user-id path then shares a folder named
     * 0.
     */
    private static long getUserId(){
        if (ArchiveUtils.getUser()!=null){
           return ArchiveUtils.getUser().getId();
        }
        return 0;
    }
    /**
     * Walks companylist, then each company's child regions, their child buildings and those
     * buildings' child stations. For each station it scans the deviceInfo arrays inside the
     * company's child2 list for the first device with the same id. The match rewrites the station
     * name in place.
     */
    private static void getAlldevice(JSONObject obj) {
        try {
            // 所有数据 --公司
            JSONArray deptarray = obj.getJSONArray("companylist");
            for (int i = 0; i < deptarray.length(); i++) {
                JSONObject deptObj = deptarray.getJSONObject(i);
                //// 公司id
                deptObj.getLong("id");

                if (deptObj.has("child")) {
                    // Companies with child but no child2 are skipped. archiveJson output never has
                    // child2, so that JSON passes through unchanged.
                    if (!deptObj.has("child2")) {
                        continue;
                    }
                    //设备
                    JSONArray conarray_ = deptObj.getJSONArray("child2");
                    //区域
                    JSONArray conarray = deptObj.getJSONArray("child");
                    // 区域
                    for (int j = 0; j < conarray.length(); j++) {
                        JSONObject regionObj = conarray.getJSONObject(j);

                        if (regionObj.has("child")) {
                            JSONArray roomarray =   regionObj.getJSONArray("child");
                            // 楼宇
                            for (int k = 0; k < roomarray.length(); k++) {
                                JSONObject roomObj = roomarray.getJSONObject(k);

                                if (roomObj.has("child")) {
                                    JSONArray conarray2 = roomObj.getJSONArray("child");
                                    // 换流站
                                    for (int l = 0; l < conarray2.length(); l++) {
                                        JSONObject conObj = conarray2.getJSONObject(l);
                                        // 换流站id，找到第一个匹配的设备后停止查找
                                        devices:
                                        for (int m = 0; m < conarray_.length(); m++){
                                            JSONObject conObj_ = conarray_.getJSONObject(m);
                                            JSONArray jsonArrayDevices = conObj_.getJSONArray("deviceInfo");
                                            for (int n = 0; n < jsonArrayDevices.length(); n++) {
                                                JSONObject jsonObjects = jsonArrayDevices.getJSONObject(n);
                                                long id = conObj.getLong("id");

                                                long id_ = jsonObjects.getLong("id");
                                                // On the first device whose id equals the station
                                                // id, the station is handled and both inner loops
                                                // end through the devices label.
                                                if (id == id_) {
                                                    String name = conObj.getString("name");
                                                    int device_type = jsonObjects.getInt("device_type");
                                                    switch (device_type) {
                                                        case 1:
                                                            // %S upper-cases the name in the default locale, so
                                                            // "tr-1a" becomes "TR-1A". Types 1 to 4 all do this.
                                                            // Any other type keeps the name but still ends the
                                                            // search.
                                                            conObj.put("name", String.format("%S", name));
                                                            break;
                                                        case 2:
                                                            conObj.put("name", String.format("%S", name));
                                                            break;
                                                        case 3:
                                                            conObj.put("name", String.format("%S", name));
                                                            break;
                                                        case 4:
                                                            conObj.put("name", String.format("%S", name));
                                                            break;
                                                    }
                                                    break devices;
                                                }
                                            }
                                        }


                                    }
                                }

                            }
                        }


                    }
                }
            }
        } catch (JSONException e) {
            // A missing key or wrong type anywhere stops the whole walk, but names already changed
            // stay changed.
            e.printStackTrace();
        }

    }
    /**
     * 由登录下载的档案组成 writeArchiveFile(Context, JSONObject) 所写的 companylist：
     * 单位 → 变压器(分路) → 机组 → 设备(upname 为所属机组)。
     */
    public static JSONObject archiveJson() {
        JSONArray companies = new JSONArray();
        try {
            for (Company company : ArchiveUtils.getAllCompany()) {
                JSONArray transits = new JSONArray();
                for (Transit transit : ArchiveUtils.getAllTransitWithCompany(company)) {
                    JSONArray sets = new JSONArray();
                    // A null setIds list gives a transit with an empty child array.
                    for (Long setId : transit.getSetIds() == null ? new ArrayList<Long>() : transit.getSetIds()) {
                        DataEntityBase set = ArchiveUtils.getArchive(setId);
                        JSONArray devices = new JSONArray();
                        // A set id with no archive entry yields no child ids here and no set node
                        // below.
                        for (Long devId : set == null || set.getChildIds() == null ? new ArrayList<Long>() : set.getChildIds()) {
                            DataEntityBase dev = ArchiveUtils.getArchive(devId);
                            // Children that are not Device instances are skipped. For example, a
                            // set whose children are one Device and one other entity gets a single
                            // device node.
                            if (dev instanceof Device) {
                                // upname holds the set's name; set is non-null here, because a
                                // null set supplies no child ids.
                                devices.put(new JSONObject().put("name", dev.getName()).put("id", dev.getId()).put("upname", set.getName()));
                            }
                        }
                        if (set != null) {
                            sets.put(new JSONObject().put("name", set.getName()).put("id", set.getId()).put("child", devices));
                        }
                    }
                    transits.put(new JSONObject().put("name", transit.getName()).put("id", transit.getId()).put("child", sets));
                }
                companies.put(new JSONObject().put("name", company.getName()).put("id", company.getId()).put("child", transits));
            }
            return new JSONObject().put("companylist", companies);
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException discards the whole tree and returns an empty object rather than a
            // partial one.
            return new JSONObject();
        }
    }

    /**
     * 写存档文件，用于第一次认证和进入主界面用
     * @param context
     * @param rootJson
     */
    public static void writeArchiveFile(Context context, JSONObject rootJson) {
        // getAlldevice runs first and edits rootJson in place, so the stored text includes any
        // renamed stations.
        getAlldevice(rootJson);
        String state = Environment.getExternalStorageState();
        // Writes only when external storage is mounted; otherwise a tip is shown and nothing is
        // written.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            //存储目录
            File file = null;
            try {
                String PATH = FileHelps.getArchiveFilePath(context);
                // Must match the path read by readArchiveFile(Context).
                file = new File(PATH + File.separator + getUserId()+ File.separator + getUserId() + ".obj");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
            } catch (KException e) {
                e.printStackTrace();
                // If the archive path cannot be obtained, nothing is written.
                return;
            }

            PrintStream out = null;
            try {
                // FileOutputStream truncates any earlier archive, so each call stores the full
                // JSON. PrintStream keeps write errors internally instead of throwing, so only a
                // failed open is printed.
                out = new PrintStream(new FileOutputStream(file));
                out.print(rootJson.toString());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    out.close();
                }
            }

        } else {
            MToast.showTip(context, "sd卡不存在");
        }
    }

}
