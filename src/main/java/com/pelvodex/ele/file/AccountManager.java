/*
 * Saves and loads the account list as one Java-serialized ArrayList of string maps in the
 * app-private file account.obj. Reading returns null when the file is missing, unreadable or of
 * another type. Writing swallows every exception, so a failed save goes unreported.
 */
package com.pelvodex.ele.file;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountManager {
    public static List<Map<String, String>> readAccount(Context context) {
        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput("account.obj");
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            @SuppressWarnings("unchecked")
            ArrayList<Map<String, String>> groups = (ArrayList<Map<String, String>>) objectInputStream.readObject();
            objectInputStream.close();
            return groups;

        } catch (Exception e) {

            return null;
        } finally {
            // The finally block closes the raw stream even when the object stream was never built
            // or the read threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

    }

    public static void writeAccount(Context context, List<Map<String, String>> groups) {
        FileOutputStream outputStream = null;

        try {
            // MODE_PRIVATE replaces any existing file, so each write must pass the whole list.
            outputStream = context.openFileOutput("account.obj", Context.MODE_PRIVATE);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);

            objectOutputStream.writeObject(groups);

            objectOutputStream.close();
        } catch (Exception e) {
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

    }

}
