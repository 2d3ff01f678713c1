/*
 * Saves and loads Java-serialized objects in the app's storage, in three groups. A list of string
 * maps lives in an app-private file named after the logged-in username. Company archives go under
 * the archive directory, in a subfolder named by the current ArchiveUtils user id, and UserBase
 * records go in a shared "user" subfolder; both use the file name "<userId>_sem.obj". Each writer
 * has readers that rebuild the same path, and the readers catch exceptions and mostly report a
 * missing or unreadable file as null or an empty list. No state is kept between calls, and each
 * call opens and closes its own streams.
 */
package com.pelvodex.ele.file;

import android.content.Context;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.FileHelps;
import com.pelvodex.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserObjFileManager {

    /*
     *写入登陆用户的obj文件
     *
     */
    public static void writeUserObjFile(Context context, Object object, App app) {
        // Any failure is only logged, so callers cannot tell whether the file was
        // written.
        FileOutputStream fileOutputStream = null;
        try {
            ObjectOutputStream objectOutputStream = null;
            fileOutputStream = context.openFileOutput(app.getUserInfo().getUsername() + ".obj", Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(object);
            // Closing the object stream flushes the serialized bytes and also closes the file
            // stream, so the catch block closes the file stream only on the error path.
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    public static List<Map<String, String>> readUserObjFile(Context context, App app) {
        List<Map<String, String>> mapArrayList;
        try {
            FileInputStream fileInputStream = null;
            ObjectInputStream objectInputStream = null;

            // This reads "<username>.obj". Any failure, including a missing file or a stored
            // object that is not an ArrayList, returns a new empty list, never null.
            fileInputStream = context.openFileInput(app.getUserInfo().getUsername() + ".obj");
            objectInputStream = new ObjectInputStream(fileInputStream);
            // The cast checks only that the stored object is an ArrayList; because of erasure the
            // Map and String element types are not checked here, and a mismatch shows up later
            // when elements are used.
            mapArrayList = (ArrayList<Map<String, String>>) objectInputStream.readObject();
            objectInputStream.close();

            return mapArrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<Map<String, String>>();
        }

    }


    //写入归档文件
    public static void writeArchiveObjFile(Company archive, App app, Long userId) {
        try {
            String archivePath = FileHelps.getArchiveFilePath(app.getApplicationContext());
            File objFile = new File(archivePath + File.separator + ArchiveUtils.getUser().getId() + File.separator + userId + "_sem" + ".obj");
            // Creates the per-user folder on first write, otherwise the FileOutputStream would
            // fail because the folder is missing.
            if (!objFile.getParentFile().exists()) {
                objFile.getParentFile().mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(objFile);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(archive);
            fileOutputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike writeArchiveObjFile, the folder is the fixed name "user" rather than the logged-in
     * user's id, so the file for a given userId is shared across logins; getLocalUserBase reads it
     * back.
     */
    public static void writeUserArchiveObjFile(UserBase archive, App app, Long userId) {
        try {
            String archivePath = FileHelps.getArchiveFilePath(app.getApplicationContext());
            File objFile = new File(archivePath + File.separator + "user" + File.separator + userId + "_sem" + ".obj");
            if (!objFile.getParentFile().exists()) {
                objFile.getParentFile().mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(objFile);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(archive);
            fileOutputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //读取本地的归档文件

    public static Company readArchiveObjFile(App app, Long userId) {
        Company archive = null;
        try {
            String archivePath = FileHelps.getArchiveFilePath(app.getApplicationContext());
            File objFile = new File(archivePath + File.separator + ArchiveUtils.getUser().getId() + File.separator + userId + "_sem" + ".obj");
            if (objFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(objFile);
                ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                archive = (Company) objectInputStream.readObject();
                objectInputStream.close();
                return archive;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            // archive is assigned only after readObject and the cast succeed, so this returns the
            // loaded Company only if the close on the line above threw; any earlier failure
            // returns null.
            return archive;
        }
    }

    //检查是否有归档文件并且是否是最新的
    public static Company checkArchiveValid(App app, Long userId, String updTime) {
        Company archive = null;
        try {
            String archivePath = FileHelps.getArchiveFilePath(app.getApplicationContext());
            File objFile = new File(archivePath + File.separator + ArchiveUtils.getUser().getId() + File.separator + userId + "_sem" + ".obj");
            if (objFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(objFile);
                ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                archive = (Company) objectInputStream.readObject();
                // The stream is closed before validation, so a rejected cache still releases the
                // file.
                objectInputStream.close();
                // The cache counts only if updTime matches the stored time exactly and the version
                // is 4 or more. Any failure, including a null time, returns null.
                if (archive != null && updTime.compareTo(archive.getUpdTime()) == 0 && archive.getVersion() >= 4) {
                    return archive;
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //获取符合条件的归档
    public static Company checkPaymentArchiveValid(App app, Long userId) {
        Company archive = null;
        ObjectInputStream objectInputStream = null;
        try {
            String archivePath = FileHelps.getArchiveFilePath(app.getApplicationContext());
            File objFile = new File(archivePath + File.separator + ArchiveUtils.getUser().getId() + File.separator + userId + "_sem" + ".obj");
            if (objFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(objFile);
                objectInputStream = new ObjectInputStream(fileInputStream);
                archive = (Company) objectInputStream.readObject();
                if (archive != null && archive.getVersion() >= 4) {
                    return archive;
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            ULog.e(e.getMessage());
            // archive holds the loaded object only when the failure comes after readObject
            // returned; otherwise this is null.
            return archive;
        } finally {
            // The finally block closes the stream on every path, including the early returns
            // above.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (Exception e1) {
                    ULog.e(e1.getMessage());
                }
            }
        }
    }

    /**
     * Reads the file that writeUserArchiveObjFile writes under the shared "user" folder; a missing
     * file gives null.
     */
    public static UserBase getLocalUserBase(App app, Long userId) {
        UserBase archive = null;
        try {
            String archivePath = FileHelps.getArchiveFilePath(app.getApplicationContext());
            File objFile = new File(archivePath + File.separator + "user" + File.separator + userId + "_sem" + ".obj");
            if (objFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(objFile);
                ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                archive = (UserBase) objectInputStream.readObject();
                objectInputStream.close();
                if (archive != null) {
                    return archive;
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return archive;
        }
    }


}
