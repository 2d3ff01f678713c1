/*
 * Fetches the update version file over FTP in the background and passes its text to a callback.
 * doInBackground reads it through readUpdateFileGetString, which drains the stream from FtpManager
 * into memory via getOutputStream. onPostExecute then delivers the string to the callback on the
 * UI thread. Any failure on the way yields an empty string, never null.
 */
package com.pelvodex.ele.aysk;

import android.os.AsyncTask;

import com.pelvodex.ele.broadcast.UpdateAppActivity;
import com.pelvodex.ele.ftp.FtpManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class UpdateAppTask extends AsyncTask<Void,Void,String> {
    private UpdateAppCallBack mCallBack;

    public UpdateAppTask(UpdateAppCallBack mCallBack){
        this.mCallBack = mCallBack;
    }

    @Override
    protected String doInBackground(Void... params) {
        String tFile = "";
        String updattest = readUpdateFileGetString(UpdateAppActivity
                .VERSION_FILENAME);
        if (updattest != null)
            tFile = updattest;
        else
            tFile = "";
        return tFile;
        }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        mCallBack.callBack(s);
    }

    public static String readUpdateFileGetString(String FilePath) {

        ByteArrayOutputStream tbos = getOutputStream(FilePath);
        if (tbos != null) {

            // Decodes the bytes with the platform default charset.
            return tbos.toString();
        } else
            return "";
    }

    public static ByteArrayOutputStream getOutputStream(String FilePath) {
        Map<String, Object> tMap = FtpManager
                .getFtpFileInputStream(FilePath);
        if (tMap != null) {
            // FtpManager hands back the stream under the "input" key; a missing map or stream
            // gives null.
            InputStream input = (InputStream) tMap.get("input");
            if (input != null) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    // Copies in 64-byte chunks until read returns -1 at end of stream.
                    byte[] temp = new byte[64];
                    int readlen = 0;
                    while ((readlen = input.read(temp)) != -1) {

                        outputStream.write(temp, 0, readlen);
                        outputStream.flush();

                    }
                    outputStream.close();
                    return outputStream;
                } catch (IOException e) {

                    // A read error falls through to the final null, so a partial download is
                    // discarded; the finally block still closes the input.
                    e.printStackTrace();
                } finally {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else
                return null;
        } else
            return null;
        return null;
    }


    public interface UpdateAppCallBack{
        void callBack(String s);
    }
}
