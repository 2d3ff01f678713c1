/*
 * Parses and executes FTP control commands for a SessionThread. dispatchCommand splits each line
 * into an upper-cased verb and a parameter and answers the login and informational verbs itself.
 * It passes the rest to dispatchAuthenticated only after the authentication check and the
 * anonymous write check. Every path goes through resolve, which keeps it under the session root.
 * Transfers follow a fixed order: a 150 reply, open the data socket, send the data, close, then a
 * 226, 425 or 426 reply. An IOException from file access ends as a 451 reply after the data socket
 * is closed.
 */
package com.cydarex.kingapputils.ftpserver.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * FTP 控制命令的解析与执行（RFC 959 中文件浏览、下载、上传所需的部分）。
 * 路径都限制在会话的根目录（chroot）之内；匿名会话只读，上传、删除、改名、建删目录一律拒绝。
 */
public final class FtpCmd {

    private FtpCmd() {
    }

    public static void dispatchCommand(SessionThread session, String line) {
        String trimmed = line.trim();
        int space = trimmed.indexOf(' ');
        // Example: "retr  /a b.txt" gives verb "RETR" and param "/a b.txt", since only the first
        // space splits the line and the rest is trimmed.
        String verb = (space < 0 ? trimmed : trimmed.substring(0, space)).toUpperCase(Locale.US);
        String param = space < 0 ? "" : trimmed.substring(space + 1).trim();
        switch (verb) {
            case "USER":
                // SessionThread decides whether a user name alone authenticates; a 230 reply here
                // lets the client skip PASS.
                session.setUserName(param);
                if (session.isAuthenticated()) {
                    session.writeString("230 Login successful\r\n");
                } else {
                    session.writeString("331 Password required\r\n");
                }
                return;
            case "PASS":
                // The parameter is not read: PASS succeeds only if the session is already
                // authenticated, and otherwise counts a failed attempt.
                if (session.isAuthenticated()) {
                    session.writeString("230 Login successful\r\n");
                } else {
                    session.authAttempt(false);
                    session.writeString("530 Login incorrect\r\n");
                }
                return;
            case "QUIT":
                // The reply is written before quit is called, so it is sent ahead of the session
                // ending.
                session.writeString("221 Goodbye\r\n");
                session.quit();
                return;
            case "NOOP":
                session.writeString("200 NOOP ok\r\n");
                return;
            case "SYST":
                session.writeString("215 UNIX Type: L8\r\n");
                return;
            case "FEAT":
                // Multi-line reply: the first line starts with "211-", each feature line starts
                // with a space, and "211 End" closes it.
                session.writeString("211-Features:\r\n UTF8\r\n SIZE\r\n MDTM\r\n PASV\r\n EPSV\r\n211 End\r\n");
                return;
            case "OPTS":
                session.writeString("200 OPTS accepted\r\n");
                return;
            default:
                break;
        }
        // Every verb after this point needs a logged-in session.
        if (!session.isAuthenticated()) {
            session.writeString("530 Login first with USER and PASS\r\n");
            return;
        }
        // Blocks the write verbs for anonymous sessions before any path is resolved, including
        // both X-prefixed directory forms.
        if (session.isAnonymouslyLoggedIn() && Arrays.asList("STOR", "DELE", "MKD", "XMKD", "RMD", "XRMD", "RNFR", "RNTO").contains(verb)) {
            session.writeString("550 Permission denied\r\n");
            return;
        }
        try {
            dispatchAuthenticated(session, verb, param);
        } catch (IOException e) {
            session.closeDataSocket();
            session.writeString("451 Local error: " + e.getMessage() + "\r\n");
        }
    }

    private static void dispatchAuthenticated(SessionThread session, String verb, String param) throws IOException {
        File file;
        switch (verb) {
            case "PWD":
            case "XPWD":
                session.writeString("257 \"" + chrootedPath(session, session.getWorkingDir()) + "\"\r\n");
                break;
            case "CWD":
            case "XCWD":
            case "CDUP":
            case "XCUP":
                // At the root, ".." canonicalizes to the parent folder, which resolve rejects, so
                // CDUP there answers 550.
                file = resolve(session, verb.endsWith("UP") ? ".." : param);
                if (file == null || !file.isDirectory()) {
                    session.writeString("550 Can't change to that directory\r\n");
                } else {
                    session.setWorkingDir(file);
                    session.writeString("250 Directory changed\r\n");
                }
                break;
            case "TYPE":
                String type = param.toUpperCase(Locale.US);
                // "L 8" is handled like image type, so both switch the session to binary.
                if (type.startsWith("I") || type.startsWith("L")) {
                    session.setBinaryMode(true);
                    session.writeString("200 Binary type set\r\n");
                } else if (type.startsWith("A")) {
                    session.setBinaryMode(false);
                    session.writeString("200 ASCII type set\r\n");
                } else {
                    session.writeString("504 Unsupported type\r\n");
                }
                break;
            case "MODE":
            case "STRU":
                if ("S".equalsIgnoreCase(param) || "F".equalsIgnoreCase(param)) {
                    session.writeString("200 OK\r\n");
                } else {
                    session.writeString("504 Unsupported\r\n");
                }
                break;
            case "PASV": {
                int port = session.onPasv();
                InetAddress address = session.getDataSocketPasvIp();
                // onPasv signals failure with port 0.
                if (port == 0 || address == null) {
                    session.writeString("502 Couldn't open a port\r\n");
                    break;
                }
                byte[] ip = address.getAddress();
                // A 16-byte IPv6 address does not fit the six numbers of a 227 reply, so the
                // client is pointed to EPSV.
                if (ip.length != 4) {
                    session.writeString("502 Use EPSV\r\n");
                    break;
                }
                // Example: port 50000 is sent as 195,80, because 50000>>8 is 195 and 50000&0xFF is
                // 80; & 0xFF also turns a signed byte such as -64 back into 192.
                session.writeString(String.format(Locale.US, "227 Entering Passive Mode (%d,%d,%d,%d,%d,%d)\r\n",
                        ip[0] & 0xFF, ip[1] & 0xFF, ip[2] & 0xFF, ip[3] & 0xFF, port >> 8, port & 0xFF));
                break;
            }
            case "EPSV": {
                int port = session.onPasv();
                if (port == 0) {
                    session.writeString("502 Couldn't open a port\r\n");
                } else {
                    // EPSV gives only the port; the client reuses the host of the control
                    // connection.
                    session.writeString("229 Entering Extended Passive Mode (|||" + port + "|)\r\n");
                }
                break;
            }
            case "PORT": {
                String[] parts = param.split(",");
                if (parts.length != 6) {
                    session.writeString("501 Bad PORT parameter\r\n");
                    break;
                }
                try {
                    byte[] ip = new byte[4];
                    for (int i = 0; i < 4; i++) {
                        ip[i] = (byte) Integer.parseInt(parts[i].trim());
                    }
                    // The last two numbers are the high and low port bytes: "...,195,80" gives
                    // 195*256+80 = 50000.
                    int port = Integer.parseInt(parts[4].trim()) * 256 + Integer.parseInt(parts[5].trim());
                    session.onPort(InetAddress.getByAddress(ip), port);
                    session.writeString("200 PORT command successful\r\n");
                } catch (NumberFormatException e) {
                    session.writeString("501 Bad PORT parameter\r\n");
                }
                break;
            }
            case "LIST":
            case "NLST":
                // 忽略 ls 风格的选项，如 "-la"
                file = resolve(session, param.startsWith("-") ? "" : param);
                if (file == null || !file.exists()) {
                    session.writeString("550 No such directory\r\n");
                    break;
                }
                StringBuilder listing = new StringBuilder();
                // A plain file lists only itself; if listFiles returns null, the empty listing is
                // still sent with a 226 reply.
                File[] files = file.isDirectory() ? file.listFiles() : new File[]{file};
                if (files != null) {
                    // File.compareTo orders by path name, which on Android is case-sensitive.
                    Arrays.sort(files);
                    for (File f : files) {
                        listing.append("NLST".equals(verb) ? f.getName() : listLine(f)).append("\r\n");
                    }
                }
                sendOverData(session, listing.toString());
                break;
            case "RETR":
                file = resolve(session, param);
                if (file == null || !file.isFile()) {
                    session.writeString("550 File not found\r\n");
                    break;
                }
                // When openData returns false, it has already replied 425.
                if (!openData(session)) {
                    break;
                }
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[SessionThread.DATA_CHUNK_SIZE];
                    int n;
                    boolean ok = true;
                    // Stops reading after the first failed send, and ok then selects the 426
                    // reply.
                    while (ok && (n = in.read(buffer)) != -1) {
                        ok = session.sendViaDataSocket(buffer, 0, n);
                    }
                    // The data socket is closed before the final reply, so the client sees the end
                    // of the data first.
                    session.closeDataSocket();
                    session.writeString(ok ? "226 Transfer complete\r\n" : "426 Data connection failed\r\n");
                }
                break;
            case "STOR":
                file = resolve(session, param);
                if (file == null || file.isDirectory()) {
                    session.writeString("550 Invalid file name\r\n");
                    break;
                }
                if (!openData(session)) {
                    break;
                }
                // FileOutputStream truncates an existing file, so STOR replaces its contents.
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[SessionThread.DATA_CHUNK_SIZE];
                    int n;
                    while ((n = session.receiveFromDataSocket(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    session.closeDataSocket();
                    // The loop ends on a count of zero or less; only -1 counts as a complete
                    // transfer.
                    session.writeString(n == -1 ? "226 Transfer complete\r\n" : "426 Data connection failed\r\n");
                }
                break;
            case "SIZE":
                file = resolve(session, param);
                if (file == null || !file.isFile()) {
                    session.writeString("550 File not found\r\n");
                } else {
                    // Reports the length in bytes on disk, whatever TYPE is set.
                    session.writeString("213 " + file.length() + "\r\n");
                }
                break;
            case "MDTM":
                file = resolve(session, param);
                if (file == null || !file.exists()) {
                    session.writeString("550 File not found\r\n");
                } else {
                    // A new formatter is built on each call because SimpleDateFormat is not
                    // thread-safe; MDTM times are given in UTC as YYYYMMDDHHMMSS.
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    session.writeString("213 " + format.format(new Date(file.lastModified())) + "\r\n");
                }
                break;
            case "DELE":
                file = resolve(session, param);
                // Only regular files are deleted here; directories go through RMD.
                if (file == null || !file.isFile() || !file.delete()) {
                    session.writeString("550 Delete failed\r\n");
                } else {
                    session.writeString("250 File deleted\r\n");
                }
                break;
            case "MKD":
            case "XMKD":
                file = resolve(session, param);
                // mkdir creates no missing parents, so "a/b" fails when "a" does not exist.
                if (file == null || file.exists() || !file.mkdir()) {
                    session.writeString("550 Create directory failed\r\n");
                } else {
                    session.writeString("257 \"" + chrootedPath(session, file) + "\" created\r\n");
                }
                break;
            case "RMD":
            case "XRMD":
                file = resolve(session, param);
                // Refuses the root itself; File.delete removes a directory only when it is empty.
                if (file == null || !file.isDirectory() || file.equals(session.getChrootDir().getCanonicalFile()) || !file.delete()) {
                    session.writeString("550 Remove directory failed\r\n");
                } else {
                    session.writeString("250 Directory removed\r\n");
                }
                break;
            case "RNFR":
                file = resolve(session, param);
                if (file == null || !file.exists()) {
                    // A failed RNFR clears any earlier source, so a following RNTO cannot rename a
                    // stale file.
                    session.setRenameFrom(null);
                    session.writeString("550 File not found\r\n");
                } else {
                    session.setRenameFrom(file);
                    session.writeString("350 Ready for RNTO\r\n");
                }
                break;
            case "RNTO":
                file = resolve(session, param);
                File from = session.getRenameFrom();
                // The stored source is consumed before the rename, so each RNTO needs its own
                // RNFR, even after a failure.
                session.setRenameFrom(null);
                if (from == null || file == null || !from.renameTo(file)) {
                    session.writeString("550 Rename failed\r\n");
                } else {
                    session.writeString("250 Rename successful\r\n");
                }
                break;
            default:
                session.writeString("502 Command not implemented\r\n");
                break;
        }
    }

    private static boolean openData(SessionThread session) {
        // The 150 reply goes out before the connection is made, so a failure is reported
        // afterwards as 425.
        session.writeString("150 Opening data connection\r\n");
        if (!session.openDataSocket()) {
            session.closeDataSocket();
            session.writeString("425 Can't open data connection\r\n");
            return false;
        }
        return true;
    }

    private static void sendOverData(SessionThread session, String text) {
        if (!openData(session)) {
            return;
        }
        boolean ok = session.sendViaDataSocket(text);
        session.closeDataSocket();
        session.writeString(ok ? "226 Transfer complete\r\n" : "426 Data connection failed\r\n");
    }

    /**
     * 把客户端给出的路径转为根目录下的文件；越出根目录时返回 null
     */
    static File resolve(SessionThread session, String path) throws IOException {
        // An empty path means the working directory, a leading "/" is taken from the root, and
        // anything else is relative to the working directory. getCanonicalFile resolves ".." and
        // symbolic links before the prefix test, and the separator suffix stops a sibling folder
        // from matching. Example: root /x/report and path "../report2/a" give /x/report2/a, which
        // neither equals the root nor starts with "/x/report/", so null is returned.
        File root = session.getChrootDir().getCanonicalFile();
        File file;
        if (path == null || path.isEmpty()) {
            file = session.getWorkingDir();
        } else if (path.startsWith("/")) {
            file = new File(root, path.substring(1));
        } else {
            file = new File(session.getWorkingDir(), path);
        }
        file = file.getCanonicalFile();
        String rootPath = root.getPath();
        String filePath = file.getPath();
        if (filePath.equals(rootPath) || filePath.startsWith(rootPath + File.separator)) {
            return file;
        }
        return null;
    }

    private static String chrootedPath(SessionThread session, File file) throws IOException {
        String rootPath = session.getChrootDir().getCanonicalPath();
        // Strips the root prefix and turns separators into "/": /x/report/a/b gives "/a/b", and
        // the root itself gives "", which becomes "/". Math.min keeps substring in range when the
        // path is shorter than the root.
        String path = file.getCanonicalPath().substring(Math.min(rootPath.length(), file.getCanonicalPath().length()));
        path = path.replace(File.separatorChar, '/');
        return path.isEmpty() ? "/" : path;
    }

    /**
     * Builds an ls -l style line with fixed permission strings, a size of 0 for directories,
     * right-aligned in 13 columns, and a time without year in the device's default time zone.
     */
    private static String listLine(File file) {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm", Locale.US);
        return String.format(Locale.US, "%s 1 owner group %13d %s %s",
                file.isDirectory() ? "drwxr-xr-x" : "-rw-r--r--",
                file.isDirectory() ? 0 : file.length(),
                format.format(new Date(file.lastModified())),
                file.getName());
    }
}
