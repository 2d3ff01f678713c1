package ftpstandin;

import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.FileSystem;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for the FTP server the app's FtpManager and FTP clients talk to (update.ini and the APK
 * on port 4402, ClientData/TimeZone/TimeZone.json and the standing-book files on port 4408). It
 * hands the FTP protocol on to MockFtpServer's FakeFtpServer, over a file system loaded from the
 * folder root/ beside this class (each file with its modification time); the account comes from
 * ftp-user.txt ("user password"). Uploads stay in that file system. Both ports serve the same
 * tree. Runs by itself: {@code FtpStandIn [port...]} (default 4402 4408).
 */
public class FtpStandIn implements AutoCloseable {

    public static final Path DEFAULT_DIR = Paths.get("stubs/servers/java/ftpstandin");

    private final FileSystem fileSystem = new UnixFakeFileSystem();
    private final UserAccount account;
    private final List<FakeFtpServer> servers = new ArrayList<>();

    public FtpStandIn(Path dir) throws IOException {
        String[] user = new String(Files.readAllBytes(dir.resolve("ftp-user.txt")), StandardCharsets.UTF_8).trim().split("\\s+");
        account = new UserAccount(user[0], user[1], "/");
        Path root = dir.resolve("root");
        fileSystem.add(new DirectoryEntry("/"));
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : (Iterable<Path>) walk.sorted()::iterator) {
                if (p.equals(root)) continue;
                String name = "/" + root.relativize(p).toString().replace('\\', '/');
                if (Files.isDirectory(p)) {
                    fileSystem.add(new DirectoryEntry(name));
                } else {
                    FileEntry file = new FileEntry(name);
                    file.setContents(Files.readAllBytes(p));
                    file.setLastModified(new Date(Files.getLastModifiedTime(p).toMillis()));
                    fileSystem.add(file);
                }
            }
        }
    }

    /** Starts one listener per port (0: a free port), all on the same files. */
    public FtpStandIn start(int... ports) {
        for (int port : ports) {
            FakeFtpServer server = new FakeFtpServer();
            server.setServerControlPort(port);
            server.setFileSystem(fileSystem);
            server.setSystemName("UNIX");
            server.addUserAccount(account);
            server.start();
            servers.add(server);
            long until = System.currentTimeMillis() + 5000;
            while (!server.isStarted()) {
                if (System.currentTimeMillis() > until) throw new IllegalStateException("FTP port " + port + " did not open");
                Thread.onSpinWait();
            }
        }
        return this;
    }

    /** the control port of the i-th listener */
    public int getPort(int i) {
        return servers.get(i).getServerControlPort();
    }

    public FileSystem getFileSystem() {
        return fileSystem;
    }

    @Override
    public void close() {
        for (FakeFtpServer server : servers) server.stop();
    }

    public static void main(String[] args) throws Exception {
        int[] ports = args.length == 0 ? new int[]{4402, 4408} : Stream.of(args).mapToInt(Integer::parseInt).toArray();
        FtpStandIn ftp = new FtpStandIn(DEFAULT_DIR).start(ports);
        for (int i = 0; i < ports.length; i++) System.out.println("ftp stand-in on 127.0.0.1:" + ftp.getPort(i));
        Thread.currentThread().join();
    }
}
