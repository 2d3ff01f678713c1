package vqcdevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a VQC (reactive-power compensation controller) reached over its own Wi-Fi at
 * 192.168.11.254:8080; here it listens on this machine. It keeps its address, version, clock,
 * parameter blocks, run mode, capacitor-group states and records in memory and answers each GW09
 * frame from the request (layout in README "VQC device"):
 * 68H | address | control | command (2 bytes) | length (2 bytes) | values (4-byte ints) | CRC16 | 16H,
 * little-endian, CRC16 (poly 0xA001, start 0xFFFF) over 68H..last value, low byte first.
 * Queries (control 0x11) get the block's values back under control 0x91; sets (0x14) store the
 * values and are confirmed under 0x94; controls (0x15) act and are confirmed under 0x95. A command
 * it does not know, a bad CRC or a record index past the end is denied (control | 0xC0). A frame
 * for another address gets no reply, except the address query and the address set, which go to
 * address 0. Written from the app's callers, not from any codec class of the app.
 * Runs by itself: {@code VqcDevice [port [model]]} (default 8080, model "TSR-VQC11").
 */
public class VqcDevice implements AutoCloseable {

    static final int QUERY = 0x11, SET = 0x14, CONTROL = 0x15;
    static final int ADDRESS = 0x0101, VERSION = 0x0102, TIME = 0x0103;
    static final int FIXED = 0x0201, SWITCHING = 0x0202, SWITCHING_TIME = 0x0203;
    static final int U_PROTECT = 0x0301, I_PROTECT = 0x0302, HARMONIC = 0x0303, U_QUALIFY = 0x0401;
    static final int CALIBRATION = 0x0501, CALIBRATION_RESET = 0x0502, FACTORY_RESET = 0x0503;
    static final int STATUS = 0x0601, RUN_MODE = 0x0602, CONTROL_STATUS = 0x0603;
    static final int RUN_AUTO = 0x0611, RUN_STOP = 0x0614;
    static final int HAND_ON = 0x0621, HAND_OFF = 0x0622, REVERT = 0x0623, LOCK = 0x0624;
    static final int RECORD_COUNT = 0x0701, RECORD_FIRST = 0x0702, RECORD_LAST = 0x0709, CLEAR = 0x0710;

    /** calibration coefficients in block order: line U, line I, groups 1..3 phases A..C, as group code << 8 | bit */
    private static final Integer[] CALIBRATION_KEYS = {0x0104, 0x0120, 0x0140, 0x0108, 0x0110, 0x0208, 0x0210, 0x0220, 0x0201, 0x0202, 0x0204};

    private final String software = "V2.01";
    private final String hardware = "H1.0";
    private final String model;
    private int address = 1;
    private Duration clockOffset = Duration.ZERO;
    private final Map<Integer, int[]> blocks = new HashMap<>();
    /** switching time table per capacitor group, in query order */
    private final Map<Integer, int[]> timeTables = new HashMap<>();
    private int runMode;
    /** per capacitor group (1..3): bit 0 switched in, bit 3 locked; protection word per group */
    private final int[] groupFlags = new int[4];
    private final int[] groupProtect = new int[4];
    /** records per record command, each a row of values */
    private final Map<Integer, List<int[]>> records = new HashMap<>();
    private volatile boolean silent;
    private ServerSocket server;

    public VqcDevice(String model) {
        this.model = model;
        defaults();
        records.put(RECORD_FIRST, new ArrayList<>());
    }

    private void defaults() {
        blocks.put(FIXED, new int[]{300});
        // as queried: CT, PT, group count, type, switch-in/out thresholds, switch-in/out delays,
        // upper/lower voltage ×100, in/out intervals, feed, capacity per group, power factor
        // upper/lower ×10000, discharge time
        blocks.put(SWITCHING, new int[]{20, 100, 1, 1, 300, -100, 30, 60, 1070, 1000, 5, 5, 0, 300, 9800, 9000, 300});
        blocks.put(U_PROTECT, new int[]{1, 115, 500, 1, 85, 500});
        // channel, CT ratio, then enable, threshold ×100 (A), delay (ms) for quick-break, over-current,
        // unbalance (threshold in %), then the unit
        blocks.put(I_PROTECT, new int[]{1, 20, 1, 20000, 150, 1, 13000, 1000, 1, 10, 1000, 0});
        blocks.put(HARMONIC, new int[]{1, 80, 2000});
        blocks.put(U_QUALIFY, new int[]{10700, 9300, 0, 0, 0, 0});
        blocks.put(CALIBRATION, new int[]{1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000});
    }

    /** Starts listening on this machine; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::acceptLoop, "vqc-device");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    /** While silent, frames are read but never answered (a device that has stopped replying). */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public synchronized int getAddress() {
        return address;
    }

    public synchronized int[] getBlock(int command) {
        return blocks.get(command).clone();
    }

    public synchronized int getGroupFlags(int group) {
        return groupFlags[group];
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "vqc-device-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            socket.setSoTimeout(60000);
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            byte[] buf = new byte[4096];
            int have = 0;
            while (true) {
                int n = in.read(buf, have, buf.length - have);
                if (n < 0) {
                    return;
                }
                have += n;
                if (have < 7) {
                    continue;
                }
                int len = u8(buf[5]) | u8(buf[6]) << 8;
                if (have < len + 10) {
                    continue;
                }
                byte[] frame = Arrays.copyOf(buf, len + 10);
                System.arraycopy(buf, len + 10, buf, 0, have - len - 10);
                have -= len + 10;
                byte[] reply = answer(frame);
                if (reply != null && !silent) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (SocketTimeoutException e) {
            // idle link dropped
        } catch (IOException e) {
            // link closed by the app
        }
    }

    /** The reply to one request frame, or null when the frame is not for this device. */
    synchronized byte[] answer(byte[] f) {
        int n = f.length - 10;
        int to = u8(f[1]);
        int control = u8(f[2]);
        int command = u8(f[3]) | u8(f[4]) << 8;
        if (u8(f[0]) != 0x68 || u8(f[f.length - 1]) != 0x16 || crc(f, f.length - 3) != (u8(f[n + 7]) | u8(f[n + 8]) << 8)) {
            return frame(to, control | 0xC0, command, null);
        }
        int[] v = new int[n / 4];
        for (int i = 0; i < v.length; i++) {
            int p = 7 + 4 * i;
            v[i] = u8(f[p]) | u8(f[p + 1]) << 8 | u8(f[p + 2]) << 16 | f[p + 3] << 24;
        }
        boolean forAddressing = command == ADDRESS && to == 0;
        if (to != address && !forAddressing) {
            return null;
        }
        int[] data = null;
        boolean ok = true;
        if (control == QUERY) {
            data = query(command, v);
            ok = data != null;
        } else if (control == SET && command == ADDRESS) {
            ok = v.length == 1 && v[0] > 0 && v[0] < 256;
            if (ok) {
                address = v[0];
            }
        } else if (control == SET && command == TIME) {
            try {
                LocalDateTime set = LocalDateTime.of(2000 + v[5], v[4], v[3], v[2], v[1], v[0]);
                clockOffset = Duration.between(LocalDateTime.now(), set);
            } catch (RuntimeException e) {
                ok = false;
            }
        } else if (control == SET && command == SWITCHING_TIME) {
            ok = v.length == 34 && v[1] >= 0 && v[1] <= 8;
            if (ok) {
                // set: per period switch-in minute, hour, switch-out minute, hour; kept as queried:
                // group, periods, the switch-in (hour, minute) pairs, then the switch-out pairs
                int[] q = new int[34];
                q[0] = v[0];
                q[1] = v[1];
                for (int k = 0; k < v[1]; k++) {
                    q[2 + 2 * k] = v[3 + 4 * k];
                    q[3 + 2 * k] = v[2 + 4 * k];
                    q[2 + 2 * v[1] + 2 * k] = v[5 + 4 * k];
                    q[3 + 2 * v[1] + 2 * k] = v[4 + 4 * k];
                }
                timeTables.put(v[0], q);
            }
        } else if (control == SET && command == CALIBRATION) {
            // one coefficient: group code, quantity bit, value
            int i = Arrays.asList(CALIBRATION_KEYS).indexOf(v.length > 1 ? v[0] << 8 | v[1] : -1);
            ok = i >= 0;
            if (ok) {
                blocks.get(CALIBRATION)[i] = v[2];
            }
        } else if (control == SET && command == SWITCHING) {
            // the set frame carries the capacities before the voltage limits; kept in query order
            ok = v.length >= 18;
            if (ok) {
                int c = Math.min(v[2], 2);
                int[] q = Arrays.copyOf(v, 16 + c);
                System.arraycopy(v, 10, q, 8, 5);
                System.arraycopy(v, 8, q, 13, c);
                System.arraycopy(v, 15, q, 13 + c, 3);
                blocks.put(SWITCHING, q);
            }
        } else if (control == SET && command == FIXED) {
            ok = v.length > 0 && v[0] > 0; // no fixed capacity of 0 or less
            if (ok) {
                blocks.put(FIXED, v);
            }
        } else if (control == SET && blocks.containsKey(command)) {
            blocks.put(command, v);
        } else if (control == CONTROL) {
            ok = control(command, v);
        } else {
            ok = false;
        }
        return frame(address, ok ? control | 0x80 : control | 0xC0, command, ok ? data : null);
    }

    private int[] query(int command, int[] v) {
        if (command == ADDRESS) {
            return new int[]{address};
        } else if (command == VERSION) {
            List<Integer> out = new ArrayList<>();
            for (String text : new String[]{software, hardware, model}) {
                out.add(text.length());
                text.chars().forEach(out::add);
            }
            return out.stream().mapToInt(Integer::intValue).toArray();
        } else if (command == TIME) {
            LocalDateTime t = LocalDateTime.now().plus(clockOffset);
            return new int[]{t.getSecond(), t.getMinute(), t.getHour(), t.getDayOfMonth(), t.getMonthValue(), t.getYear() % 100};
        } else if (command == SWITCHING_TIME) {
            int group = v.length > 0 ? v[0] : 1;
            int[] empty = new int[34];
            empty[0] = group;
            return timeTables.getOrDefault(group, empty);
        } else if (blocks.containsKey(command)) {
            return blocks.get(command);
        } else if (command == STATUS) {
            int[] s = new int[21];
            int switched = 0;
            for (int g = 1; g <= 3; g++) {
                int base = 4 + 5 * (g - 1);
                s[base] = groupProtect[g];
                s[base + 1] = groupFlags[g];
                boolean in = (groupFlags[g] & 1) != 0;
                s[base + 2] = s[base + 3] = s[base + 4] = in ? 15000 : 0;
                switched += in ? 1 : 0;
            }
            int capacity = blocks.get(SWITCHING)[13];
            s[0] = 10500;                              // line voltage ×1000 (kV)
            s[1] = 120000 - 15000 * switched;          // line current ×1000
            s[2] = 8500 + 400 * switched;              // power factor ×10000
            s[3] = Math.max(0, 1200000 - capacity * 1000 * switched); // reactive power ×1000
            s[19] = 250;                               // harmonic distortion ×100
            return s;
        } else if (command == RUN_MODE) {
            return new int[]{runMode};
        } else if (command == CONTROL_STATUS) {
            // group 1 switch, protection; group 2 switch, protection; shared voltage/harmonic word; group 3
            return new int[]{groupFlags[1], groupProtect[1], groupFlags[2], groupProtect[2], 0, groupFlags[3], groupProtect[3]};
        } else if (command == RECORD_COUNT) {
            // the kind asked for: 1 switching records (the only ones this device keeps)
            return new int[]{v.length > 0 && v[0] == 1 ? records.get(RECORD_FIRST).size() : 0};
        } else if (command >= RECORD_FIRST && command <= RECORD_LAST) {
            List<int[]> list = command == RECORD_FIRST ? records.get(RECORD_FIRST) : new ArrayList<>();
            // record number, low byte first
            int index = v.length > 1 ? (v[0] & 0xFF) | v[1] << 8 : v.length > 0 ? v[0] : 0;
            return index >= 1 && index <= list.size() ? list.get(index - 1) : null;
        }
        return null;
    }

    private boolean control(int command, int[] v) {
        if (command >= RUN_AUTO && command <= RUN_STOP) {
            runMode = command - RUN_AUTO;
            return true;
        } else if (command == FACTORY_RESET) {
            defaults();
            return true;
        } else if (command == CALIBRATION_RESET) {
            blocks.put(CALIBRATION, new int[]{1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000});
            return true;
        } else if (command == CLEAR) {
            records.get(RECORD_FIRST).clear();
            return true;
        }
        int group = v.length > 0 ? v[0] : 0;
        if (group < 1 || group > 3) {
            return false;
        }
        if (command == HAND_ON || command == HAND_OFF) {
            // manual switching only in manual mode and on an unlocked group
            if (runMode != 1 || (groupFlags[group] & 8) != 0) {
                return false;
            }
            int was = groupFlags[group];
            groupFlags[group] = command == HAND_ON ? was | 1 : was & ~1;
            // switching record: number, s, m, h, D, M, YY, the status values (reactive power in kvar, as
            // the record page reads it), then one bit per group for switched in, switched out and refused
            LocalDateTime t = LocalDateTime.now().plus(clockOffset);
            int[] st = query(STATUS, new int[0]);
            List<int[]> list = records.get(RECORD_FIRST);
            int bit = 1 << (group - 1);
            list.add(new int[]{list.size() + 1, t.getSecond(), t.getMinute(), t.getHour(), t.getDayOfMonth(),
                    t.getMonthValue(), t.getYear() % 100, st[0], st[1], st[2], st[3] / 1000,
                    command == HAND_ON ? bit : 0, command == HAND_OFF ? bit : 0, 0});
            return true;
        } else if (command == REVERT) {
            groupProtect[group] = 0;
            return true;
        } else if (command == LOCK) {
            groupFlags[group] ^= 8;
            return true;
        }
        return false;
    }

    static byte[] frame(int address, int control, int command, int[] values) {
        int n = values == null ? 0 : values.length * 4;
        byte[] f = new byte[n + 10];
        f[0] = 0x68;
        f[1] = (byte) address;
        f[2] = (byte) control;
        f[3] = (byte) command;
        f[4] = (byte) (command >> 8);
        f[5] = (byte) n;
        f[6] = (byte) (n >> 8);
        for (int i = 0; values != null && i < values.length; i++) {
            for (int b = 0; b < 4; b++) {
                f[7 + 4 * i + b] = (byte) (values[i] >> 8 * b);
            }
        }
        int c = crc(f, n + 7);
        f[n + 7] = (byte) c;
        f[n + 8] = (byte) (c >> 8);
        f[n + 9] = 0x16;
        return f;
    }

    static int crc(byte[] b, int len) {
        int c = 0xFFFF;
        for (int i = 0; i < len; i++) {
            c ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? c >>> 1 ^ 0xA001 : c >>> 1;
            }
        }
        return c;
    }

    private static int u8(byte b) {
        return b & 0xFF;
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        VqcDevice device = new VqcDevice(args.length > 1 ? args[1] : "TSR-VQC11");
        System.out.println("VQC device stand-in on 127.0.0.1:" + device.start(port) + ", address " + device.getAddress());
        Thread.currentThread().join();
    }
}
