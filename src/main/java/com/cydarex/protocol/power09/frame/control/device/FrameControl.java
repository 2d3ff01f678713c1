/*
 * Builds a control frame for one meter. The header gets the meter address and the control function
 * code, and the link layer has no identifier. An anonymous user-data layer writes the password,
 * operator code, command byte, reserved byte and a deadline ten minutes ahead. The deadline is
 * computed each time pack runs, not when the frame is constructed.
 */
package com.cydarex.protocol.power09.frame.control.device;

import com.cydarex.protocol.power09.Constant;
import com.cydarex.protocol.power09.frame.DataFrame;
import com.cydarex.protocol.power09.frame.Header;
import com.cydarex.protocol.power09.frame.LinkLayer;
import com.cydarex.protocol.power09.frame.UserDataLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.Calendar;

/**
 * 电表拉合闸/告警控制命令(控制码 0x1C). 数据域: 密码(权限 02 + 3 字节) + 操作者代码(4)
 * + N1 命令 + N2 保留 + N3..N8 命令有效截止时间(ss mm hh DD MM YY), 每字节加 0x33.
 * action: 1 跳闸, 2 合闸, 3 告警, 4 解除告警, 5 允许合闸.
 */
public class FrameControl extends DataFrame {

    /**
     * 命令有效时长(分钟)
     */
    private static final int VALID_MINUTES = 10;
    private static final byte PASSWORD_LEVEL = 0x02;

    public FrameControl(Power device, String auth1, String auth2, int action) {
        frameName = "控制命令";
        header = new Header();
        header.setDeviceAddress(device.getMpAddr());
        header.setFunCode(Constant.CONTROL_FUNCTION_CODE_CONTROL_DEVICE);
        linkLayer = new LinkLayer();
        // Resolved once at construction, so the anonymous pack always writes the same command
        // byte.
        final byte command = command(action);
        userDataLayer = new UserDataLayer() {
            @Override
            public byte[] pack() {
                // Level 0x02 goes out on the wire as 0x35.
                dataBuf.writeByte(PASSWORD_LEVEL + 0x33);
                // auth1 fills the 3 password bytes and auth2 the 4 operator bytes. Both must be
                // decimal digit strings, or Long.parseLong throws NumberFormatException.
                writeBcd(auth1, 3);
                writeBcd(auth2, 4);
                dataBuf.writeByte(command + 0x33);
                // Reserved N2 is zero, sent as 0x33.
                dataBuf.writeByte(0x33);
                Calendar deadline = Calendar.getInstance();
                // Adding minutes through Calendar rolls over hour, day, month and year; for
                // example, 23:55 becomes 00:05 of the next day.
                deadline.add(Calendar.MINUTE, VALID_MINUTES);
                // Values are listed in frame order, seconds first. Calendar.MONTH is zero-based,
                // so 1 is added, and year % 100 keeps only the last two digits.
                int[] time = {deadline.get(Calendar.SECOND), deadline.get(Calendar.MINUTE),
                        deadline.get(Calendar.HOUR_OF_DAY), deadline.get(Calendar.DAY_OF_MONTH),
                        deadline.get(Calendar.MONTH) + 1, deadline.get(Calendar.YEAR) % 100};
                for (int t : time) {
                    // Only the first byte of the one-byte BCD result is written, after the 0x33
                    // offset.
                    dataBuf.writeByte(ParseUtils.setBCDData(t, 0, 1)[0] + 0x33);
                }
                // Copies the readable bytes of dataBuf out as the packed user data.
                byte[] out = new byte[dataBuf.readableBytes()];
                dataBuf.readBytes(out);
                return out;
            }

            private void writeBcd(String digits, int len) {
                // Each byte returned for the requested length is offset by 0x33 before it is
                // written.
                for (byte b : ParseUtils.setBCDData(Long.parseLong(digits), 0, len)) {
                    dataBuf.writeByte(b + 0x33);
                }
            }
        };
    }

    /**
     * 界面动作对应的命令字 N1
     */
    protected byte command(int action) {
        // Action 2 and any unlisted value fall to the default, so they send the close command.
        switch (action) {
            case 1:
                return Constant.CONTROL_FUNCTION_CODE_BREAK_OFF;
            case 3:
                return Constant.CONTROL_FUNCTION_CODE_WARN;
            case 4:
                return Constant.CONTROL_FUNCTION_CODE_WARN_DISMISS;
            case 5:
                return Constant.CONTROL_FUNCTION_CODE_ALLOW_BREAK_ON;
            default:
                return Constant.CONTROL_FUNCTION_CODE_BREAK_ON;
        }
    }
}
