package s2v4device;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an S2V4-series VQC (reactive-power compensation controller with 1-5 capacitor
 * groups), reached over its own Wi-Fi at 192.168.11.254:8080 (setting vqc_ip / vqc_port); here it
 * listens on this machine. It keeps its address, device info, live values and switch states in
 * memory and answers each request frame from the data ids it carries (layout in README "VQC
 * screens"): 68 L L L L 68 | C | A (2) | ACD | FUN | items | CS | 16, L = bytes from C to the last
 * item (little-endian), CS = byte sum of those bytes mod 256. A request item is its id (2 bytes,
 * low first) and, except for the 0x1xxx device-description ids, a 4-byte Tp (tp0, tp1 = unit,
 * tp2 = phase, tp3 = side); in a write (FUN bit 7 set) 0x5120 adds one value byte. Each answer
 * item is the id, tp0 = 4 + value length, the request's tp1..tp3 and the value (0x2xxx: 4-byte
 * sign-magnitude, 0x3120: 2 bytes, others 1 byte). A write acts (0x5120 switches the unit tp1+1
 * in or out unless its state refuses that way: 0x10 拒切, 0x100 拒投; 0x5130 releases both, 0x5140 resets protection; tp3 = 4 means
 * every group) and is answered with its own items. A frame with a bad checksum or for another
 * address (0xFFFF reaches every device) gets no reply. Written from the app's callers, not from
 * any codec class of the app. Runs by itself: {@code S2V4Device [port [groups]]} (default 8080, 3).
 */
public class S2V4Device implements AutoCloseable {

    /** a group's state bits as the app reads them: switched in, refuses switching out (拒切), refuses switching in (拒投) */
    private static final int GROUP_IN = 0x01, GROUP_REFUSE_OUT = 0x10, GROUP_REFUSE_IN = 0x100;

    private final String model;
    private final int groups;
    private int address;
    private final boolean utTurn = true, itTurn = false;
    /** per side (index 1 low, 2 high): voltage, current, active power, power factor */
    private final int[] u = {0, 398, 10020}, i = {0, 1450, 58}, p = {0, 980, 1002}, pf = {0, 920, 940};
    /** per group (index 1..groups): state bits (0x01 switched in, 0x10 refuses out, 0x100 refuses in) and protection word */
    private final int[] groupState = new int[9], protection = new int[9];
    /** switch topology: left and right protective device, bus tie, line breakers (bit 1 inline) */
    private final int[] switchTop = {1, 0, 1, 0x03};
    private int controllerState = 1;
    /** a noisy line: while set, replies leave with a wrong checksum */
    public volatile boolean garbleReplies;
    private ServerSocket server;
    private final List<Socket> links = new ArrayList<>();

    public S2V4Device(String model, int groups, int address) {
        this.model = model;
        this.groups = groups;
        this.address = address;
        groupState[1] = GROUP_IN;
        if (groups >= 3) {
            groupState[3] = GROUP_REFUSE_OUT;
            protection[3] = 0x04;
        }
    }

    public static void main(String[] args) throws Exception {
        S2V4Device device = new S2V4Device("S2V4-VQC", args.length > 1 ? Integer.parseInt(args[1]) : 3, 1);
        System.out.println("S2V4 device on port " + device.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    /** Starts listening on this machine; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::acceptLoop, "s2v4-device");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    public synchronized boolean switchedIn(int group) {
        return (groupState[group] & GROUP_IN) != 0;
    }

    /** Switches the device off: stops listening and drops the open links. */
    @Override
    public void close() throws IOException {
        server.close();
        synchronized (links) {
            for (Socket link : links) {
                link.close();
            }
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                synchronized (links) {
                    links.add(s);
                }
                Thread t = new Thread(() -> serve(s), "s2v4-device-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                if (in.readUnsignedByte() != 0x68) {
                    continue;
                }
                byte[] head = new byte[5];
                in.readFully(head);
                int len = u8(head[0]) | u8(head[1]) << 8;
                if (head[0] != head[2] || head[1] != head[3] || u8(head[4]) != 0x68) {
                    continue;
                }
                byte[] body = new byte[len + 2];
                in.readFully(body);
                byte[] reply = answer(body, len);
                if (reply != null) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (IOException e) {
            // link closed by the app
        }
    }

    /** body = C .. last item, CS, 16; the reply frame, or null when there is none to send */
    private synchronized byte[] answer(byte[] b, int len) {
        if (sum(b, 0, len) != u8(b[len]) || u8(b[len + 1]) != 0x16 || len < 5) {
            return null;
        }
        int to = u8(b[1]) | u8(b[2]) << 8;
        if (to != address && to != 0xFFFF) {
            return null;
        }
        int fun = u8(b[4]);
        boolean write = (fun & 0x80) != 0;
        ByteArrayOutputStream items = new ByteArrayOutputStream();
        int at = 5;
        while (at + 2 <= len) {
            int id = u8(b[at]) | u8(b[at + 1]) << 8;
            at += 2;
            if ((id & 0xF000) == 0x1000) {
                describe(id, items);
                continue;
            }
            if (at + 4 > len) {
                break;
            }
            int tp1 = u8(b[at + 1]), tp2 = u8(b[at + 2]), tp3 = u8(b[at + 3]);
            at += 4;
            if (write) {
                int start = at - 6;
                at += (id == 0x5120) ? 1 : 0;
                act(id, tp1, tp3);
                items.write(b, start, Math.min(at, len) - start);
            } else {
                item(items, id, tp1, tp2, tp3, read(id, tp1, tp2, tp3));
            }
        }
        return frame(u8(b[0]) | 0x80, fun, b[3], items.toByteArray());
    }

    /** the 0x1xxx device description: 0x1013 model text (length byte counts itself), 0x1201 ratings */
    private void describe(int id, ByteArrayOutputStream items) {
        items.write(id);
        items.write(id >> 8);
        if (id == 0x1013) {
            byte[] text = model.getBytes(StandardCharsets.US_ASCII);
            items.write(text.length + 1);
            items.write(text, 0, text.length);
        } else if (id == 0x1201) {
            // rated current, voltage and reactive-power codes, rated capacity (kvar, 2 bytes)
            items.write(6);
            items.write(new byte[]{5, 4, 3, (byte) (groups * 100), (byte) (groups * 100 >> 8)}, 0, 5);
        } else {
            items.write(1);
        }
    }

    private int read(int id, int unit, int phase, int side) {
        boolean group = unit >= 1 && unit <= groups;
        boolean in = group && (groupState[unit] & GROUP_IN) != 0;
        int sideIndex = side == 1 || side == 2 ? side : 0;
        switch (id) {
            case 0x6101: return groups;
            case 0x6210: return utTurn ? 1 : 0;
            case 0x6213: return itTurn ? 1 : 0;
            case 0x6911: return address;
            case 0x2110: case 0x2120:
                return group && phase == 8 ? 30 + unit : u[sideIndex];
            case 0x2210: case 0x2220:
                if (group) {
                    // a switched-out group carries no current; 32 is the capacitor current
                    return in && (phase == 1 || phase == 2 || phase == 4 || phase == 32) ? 100 * unit + Integer.numberOfTrailingZeros(phase) + 1 : 0;
                }
                return i[sideIndex];
            case 0x2310: return pf[sideIndex];
            case 0x2410: case 0x2420: return p[sideIndex];
            case 0x2510: case 0x2520:
                // reactive power falls by 200 for each group switched in (and goes negative)
                return sideIndex == 0 ? 0 : sideIndex * 300 - 200 * groupsIn();
            case 0x3110:
                if (group) {
                    return groupState[unit];
                }
                return unit == 0 && side >= 1 && side <= 4 ? switchTop[side - 1] : 0;
            case 0x3120:
                if (group) {
                    return protection[unit];
                }
                int all = 0;
                for (int g = 1; side == 4 && g <= groups; g++) {
                    all |= protection[g];
                }
                return all;
            case 0x5110: return controllerState;
            default: return 0;
        }
    }

    private int groupsIn() {
        int n = 0;
        for (int g = 1; g <= groups; g++) {
            n += groupState[g] & GROUP_IN;
        }
        return n;
    }

    /** a write for unit tp1 + 1 (tp3 = 4: every group, for 0x5130 / 0x5140) */
    private void act(int id, int tp1, int tp3) {
        for (int g = 1; g <= groups; g++) {
            boolean addressed = g == tp1 + 1 || (tp3 == 4 && id != 0x5120);
            if (!addressed) {
                continue;
            }
            if (id == 0x5120 && (groupState[g] & ((groupState[g] & GROUP_IN) != 0 ? GROUP_REFUSE_OUT : GROUP_REFUSE_IN)) == 0) {
                groupState[g] ^= GROUP_IN;
            } else if (id == 0x5130) {
                groupState[g] &= ~(GROUP_REFUSE_OUT | GROUP_REFUSE_IN);
            } else if (id == 0x5140) {
                protection[g] = 0;
            }
        }
    }

    private static void item(ByteArrayOutputStream out, int id, int tp1, int tp2, int tp3, int value) {
        int size = (id & 0xF000) == 0x2000 ? 4 : id == 0x3120 || id == 0x6911 ? 2 : 1;
        out.write(id);
        out.write(id >> 8);
        out.write(4 + size);
        out.write(tp1);
        out.write(tp2);
        out.write(tp3);
        // 4-byte values are sign-magnitude: bit 7 of the last byte is the sign
        int magnitude = Math.abs(value);
        for (int k = 0; k < size; k++) {
            out.write(magnitude >> (8 * k) | (k == 3 && value < 0 ? 0x80 : 0));
        }
    }

    private byte[] frame(int c, int fun, int acd, byte[] items) {
        int len = 5 + items.length;
        byte[] f = new byte[len + 8];
        f[0] = 0x68;
        f[1] = f[3] = (byte) len;
        f[2] = f[4] = (byte) (len >> 8);
        f[5] = 0x68;
        f[6] = (byte) c;
        f[7] = (byte) address;
        f[8] = (byte) (address >> 8);
        f[9] = (byte) acd;
        f[10] = (byte) fun;
        System.arraycopy(items, 0, f, 11, items.length);
        f[len + 6] = (byte) (sum(f, 6, len) + (garbleReplies ? 1 : 0));
        f[len + 7] = 0x16;
        return f;
    }

    private static int sum(byte[] b, int from, int count) {
        int s = 0;
        for (int k = from; k < from + count; k++) {
            s += u8(b[k]);
        }
        return s & 0xFF;
    }

    private static int u8(byte b) {
        return b & 0xFF;
    }
}
