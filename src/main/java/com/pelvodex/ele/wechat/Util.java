/*
 * POSTs the entity as UTF-8 to the URL and returns the response body decoded as UTF-8, but only
 * for status 200. Any other status, or any exception, including a timeout or a null entity, yields
 * null. A connection that was opened is disconnected in finally.
 */
package com.pelvodex.ele.wechat;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 统一下单请求: 以 UTF-8 POST 实体, 返回应答正文；失败时为 null
 */
public class Util {
    public static String post(String url, String entity) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Ten seconds for connecting and ten for each read, so a stalled server ends in null
            // rather than a hang.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(entity.getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200, even another 2xx code, returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[1024];
                int n;
                while ((n = in.read(buf)) > 0) body.write(buf, 0, n);
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
