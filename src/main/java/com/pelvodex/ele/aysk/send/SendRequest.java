/*
 * Sends one frame on a caller-owned socket and returns the first chunk of the reply, or null on
 * timeout, closed connection or error.
 */
package com.pelvodex.ele.aysk.send;

import com.pelvodex.ele.utils.Mlog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class SendRequest {
    public static byte[] sendRequest(Socket socket, byte[] bytebuffer) {
        try {
            // Waits up to 15 s for the reply.
            socket.setSoTimeout(15000);
            OutputStream output = socket.getOutputStream();
            Mlog.loge("SendBuf",bytebuffer);
            output.write(bytebuffer);
            output.flush();
            try {
                InputStream is = socket.getInputStream();
                ByteArrayOutputStream bos=new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                int ch = is.read(buffer);
                // If the peer closed, read returns -1 and this write throws
                // IndexOutOfBoundsException, which the generic catch turns into a null result.
                bos.write(buffer,0,ch);
                bos.flush();
                byte[] echo = bos.toByteArray();
                int a=echo.length;
                if (echo.length != 0) {

                    return echo;
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                return null;
            } catch (SocketException e) {
                e.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
