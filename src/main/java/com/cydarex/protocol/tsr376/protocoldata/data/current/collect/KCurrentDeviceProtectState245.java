/*
 * Holds a device's protection and alarm state as read from a frame: a timestamp plus 53
 * ValidatedPairByteChild groups, each built with four label strings. parseData decodes the
 * timestamp, then reads a count-prefixed list of (index, value) byte pairs and hands each value to
 * the child at that position in children. exportDataList later walks the same list in order and
 * lets each child add its own text lines. The children list and the byte00 to byte52 fields share
 * the same objects, so state parsed through one is seen through the other, and date stays null
 * until parseData runs.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item.ProtectStateByteChild;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.item.ValidatedPairByteChild;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances are stateful and are filled by parseData. Nothing here resets the children between
 * calls, so reusing one instance keeps earlier values for any index a newer frame does not name.
 */
public class KCurrentDeviceProtectState245 extends KCurrentData {

    private static final long serialVersionUID = 1L;

    // 时间
    private String date;
    /**
     * A field's number is its position in children and so is the index byte a frame uses to reach
     * it; for example, an entry with index 0x0C reaches byte12. The four strings go to the child's
     * constructor, and ValidatedPairByteChild decides how they relate to the value byte.
     */
    private final ValidatedPairByteChild byte00 = new ValidatedPairByteChild("过压保护跳闸", "欠压保护跳闸", "开口三角保护跳闸", "三相电压不平衡保护跳闸");
    private final ValidatedPairByteChild byte01 = new ValidatedPairByteChild("差流保护跳闸", "电流速断保护跳闸", "限时速断保护跳闸", "过流保护跳闸");
    private final ValidatedPairByteChild byte02 = new ValidatedPairByteChild("三相电流不平衡保护跳闸", "电流谐波越限", "电压谐波越限", "过压闭锁");
    private final ValidatedPairByteChild byte03 = new ValidatedPairByteChild("欠压闭锁", "开入保护跳闸", "容值越限告警保护", "MOV电流告警保护");
    private final ValidatedPairByteChild byte04 = new ValidatedPairByteChild("阻抗保护", "谐波电压保护跳闸", "谐波电流保护跳闸", "拒动告警");
    private final ValidatedPairByteChild byte05 = new ValidatedPairByteChild("过力矩告警", "开拒动告警", "关拒动告警", "设备故障告警");
    private final ValidatedPairByteChild byte06 = new ValidatedPairByteChild("高温告警", "液位过高告警", "液位过低告警", "温度传感器故障告警");
    private final ValidatedPairByteChild byte07 = new ValidatedPairByteChild("有功过低告警", "循环水报警保护（A分相）", "循环水报警保护（B分相）", "循环水报警保护（C分相）");
    private final ValidatedPairByteChild byte08 = new ValidatedPairByteChild("合闸电源状态", "过零监测状态", "通信状态", "功率因数过高保护");
    private final ValidatedPairByteChild byte09 = new ValidatedPairByteChild("温度开入保护", "执行单元保护状态", "保护单元保护状态", "熔断保护状态");
    private final ValidatedPairByteChild byte10 = new ValidatedPairByteChild("过流保护告警", "差流保护告警", "不平衡电流保护告警", "谐波电流保护告警");
    private final ValidatedPairByteChild byte11 = new ValidatedPairByteChild("过压保护告警", "欠压保护告警", "开口三角电压保护告警", "谐波电压保护告警");
    private final ValidatedPairByteChild byte12 = new ValidatedPairByteChild("PT断线告警", "开入保护告警", "压力过高", "压力过低");
    private final ValidatedPairByteChild byte13 = new ValidatedPairByteChild("漏水告警", "火灾告警", "水流量低告警", "相序异常告警");
    private final ValidatedPairByteChild byte14 = new ValidatedPairByteChild("低温告警", "过滤网堵塞告警", "过载告警", "空气流量低告警");
    private final ValidatedPairByteChild byte15 = new ValidatedPairByteChild("淤塞告警", "湿度过高告警", "湿度过低告警", "烟雾告警");
    private final ValidatedPairByteChild byte16 = new ValidatedPairByteChild("力调功率因数过低告警", "感温包故障1", "感温包故障2", "水流开关保护");
    private final ValidatedPairByteChild byte17 = new ValidatedPairByteChild("动作次数闭锁", "正母线绝缘降低", "负母线绝缘降低", "绝缘降低");
    private final ValidatedPairByteChild byte18 = new ValidatedPairByteChild("电压异常告警", "差压保护跳闸", "差压保护告警", "保留位1");
    private final ValidatedPairByteChild byte19 = new ValidatedPairByteChild("有功调度指令异常1", "有功调度指令异常2", "有功调度指令异常3", "有功调度指令异常4");
    private final ValidatedPairByteChild byte20 = new ValidatedPairByteChild("无功调度指令异常1", "无功调度指令异常2", "无功调度指令异常3", "无功调度指令异常4");
    private final ValidatedPairByteChild byte21 = new ValidatedPairByteChild("超温信号", "过温信号", "断路器故障", "过流I段告警");
    private final ValidatedPairByteChild byte22 = new ValidatedPairByteChild("过流II段告警", "过流III段告警", "零序过流告警", "直流1路告警");
    private final ValidatedPairByteChild byte23 = new ValidatedPairByteChild("直流2路告警", "超温告警", "过温告警", "零序过流动作");
    private final ValidatedPairByteChild byte24 = new ValidatedPairByteChild("直流1路动作", "直流2路动作", "超温动作", "过温动作");
    private final ValidatedPairByteChild byte25 = new ValidatedPairByteChild("系统总故障", "停电", "缺相", "直流屏合母电压过高");
    private final ValidatedPairByteChild byte26 = new ValidatedPairByteChild("直流屏合母电压过低", "直流屏控母电压过高", "直流屏控母电压过低", "直流屏模块故障");
    private final ValidatedPairByteChild byte27 = new ValidatedPairByteChild("直流屏开关故障", "直流屏单节电池故障", "直流屏绝缘故障", "过压一段动作");
    private final ValidatedPairByteChild byte28 = new ValidatedPairByteChild("过压二段动作", "低压一段动作", "低压二段动作", "频率过高动作");
    private final ValidatedPairByteChild byte29 = new ValidatedPairByteChild("频率过低动作", "频率突变动作", "逆功率动作", "系统失电动作");
    private final ValidatedPairByteChild byte30 = new ValidatedPairByteChild("告警总", "故障总", "CT断线", "闭锁状态");
    private final ValidatedPairByteChild byte31 = new ValidatedPairByteChild("电表数据反馈异常", "数采1cubicle异常", "设备地址冲突", "防雷器故障");
    private final ValidatedPairByteChild byte32 = new ValidatedPairByteChild("24V电源故障", "1License到期", "逆变器组串电压高", "逆变器直流电弧故障");
    private final ValidatedPairByteChild byte33 = new ValidatedPairByteChild("逆变器组串反接", "逆变器组串反灌", "逆变器组串功率异常", "逆变器AFCI自检失败");
    private final ValidatedPairByteChild byte34 = new ValidatedPairByteChild("逆变器电网相线对PE短路", "逆变器电网掉电", "逆变器电网欠压", "逆变器电网过压");
    private final ValidatedPairByteChild byte35 = new ValidatedPairByteChild("逆变器电网电压不平衡", "逆变器电网过频", "逆变器电网欠频", "逆变器电网频率不稳定");
    private final ValidatedPairByteChild byte36 = new ValidatedPairByteChild("逆变器输出过流", "逆变器输出电流直流分量过大", "逆变器残余电流异常", "逆变器系统接地异常");
    private final ValidatedPairByteChild byte37 = new ValidatedPairByteChild("逆变器绝缘阻抗低", "逆变器温度过高", "逆变器设备异常", "逆变器升级失败");
    private final ValidatedPairByteChild byte38 = new ValidatedPairByteChild("逆变器License到期", "逆变器监控单元故障", "逆变器功率采集器故障", "逆变器储能异常");
    private final ValidatedPairByteChild byte39 = new ValidatedPairByteChild("逆变器主动孤岛", "逆变器被动孤岛", "逆变器瞬时交流过压", "逆变器外部设备端口短路");
    private final ValidatedPairByteChild byte40 = new ValidatedPairByteChild("逆变器离网输出过载", "逆变器电池板配置异常", "逆变器故障", "逆变器点检");
    private final ValidatedPairByteChild byte41 = new ValidatedPairByteChild("逆变器优化器故障", "逆变器内置PID工作异常", "逆变器输入组串对地电压高", "逆变器外部风扇异常");
    private final ValidatedPairByteChild byte42 = new ValidatedPairByteChild("逆变器储能反接", "逆变器并离网控制器异常", "逆变器组串丢失", "逆变器增力闭锁");
    private final ValidatedPairByteChild byte43 = new ValidatedPairByteChild("逆变器减力闭锁", "使能", "PT断线跳闸", "逆变器电网暂态过压");
    private final ValidatedPairByteChild byte44 = new ValidatedPairByteChild("逆变器组串异常", "逆变器光照不足", "逆变器PV过流", "逆变器内部故障");
    private final ValidatedPairByteChild byte45 = new ValidatedPairByteChild("逆变器三相电流不平衡", "逆变器辅助电源异常", "逆变器直流电路异常", "逆变器逆变电路异常");
    private final ValidatedPairByteChild byte46 = new ValidatedPairByteChild("逆变器内部风扇异常", "逆变器直流保护单元异常", "逆变器EL单元异常", "逆变器有功调度指令异常");
    private final ValidatedPairByteChild byte47 = new ValidatedPairByteChild("逆变器无功调度指令异常", "逆变器CT接线异常", "逆变器直流过压", "逆变器直流反接");
    private final ValidatedPairByteChild byte48 = new ValidatedPairByteChild("逆变器直流短接或反接", "逆变器直流串接", "逆变器直流未可靠连接", "逆变器并机通信异常");
    private final ValidatedPairByteChild byte49 = new ValidatedPairByteChild("逆变器交流侧相序异常", "逆变器组串对地短路", "逆变器交流端子温度异常", "逆变器直流端子温度异常");
    private final ValidatedPairByteChild byte50 = new ValidatedPairByteChild("逆变器黑启动失败", "逆变器黑启动指令时序异常", "逆变器PCS间并机CAN通信断链", "逆变器漏电流异常");
    private final ValidatedPairByteChild byte51 = new ValidatedPairByteChild("逆变器直流过流", "逆变器电压波动", "逆变器母线中点偏压", "逆变器母线欠压");
    private final ValidatedPairByteChild byte52 = new ValidatedPairByteChild("逆变器母线过压", "逆变器直流欠压", "", "");

    /**
     * Arrays.asList gives a fixed-size list in field order 00 to 52, so its size of 53 is the
     * bound parseData checks. A new field must also be inserted here at the matching position, or
     * frames cannot reach it and export leaves it out.
     */
    private final List<ProtectStateByteChild> children = Arrays.asList(
            byte00,
            byte01,
            byte02,
            byte03,
            byte04,
            byte05,
            byte06,
            byte07,
            byte08,
            byte09,
            byte10,
            byte11,
            byte12,
            byte13,
            byte14,
            byte15,
            byte16,
            byte17,
            byte18,
            byte19,
            byte20,
            byte21,
            byte22,
            byte23,
            byte24,
            byte25,
            byte26,
            byte27,
            byte28,
            byte29,
            byte30,
            byte31,
            byte32,
            byte33,
            byte34,
            byte35,
            byte36,
            byte37,
            byte38,
            byte39,
            byte40,
            byte41,
            byte42,
            byte43,
            byte44,
            byte45,
            byte46,
            byte47,
            byte48,
            byte49,
            byte50,
            byte51,
            byte52


    );
    /**
     * Builds a new list on each call, and the lines follow the order of children, starting with
     * byte00's contribution.
     */
    @Override
    public List<String> exportDataList() {
        List<String> lines = new ArrayList<>();
        for (ProtectStateByteChild child : children) {
            child.appendExportData(lines);
        }
        return lines;
    }

    /**
     * Returns the number of bytes consumed counted from offset, not an absolute position: 6 header
     * bytes plus 2 per entry. The timestamp is read starting at offset, the entry count sits at
     * offset+5, and pairs of index byte and value byte follow. Example: count 2 with pairs (0x03,
     * 0x15) and (0x40, 0x01) calls byte03.parse(0x15), skips index 64 because it is not below 53,
     * and returns 10.
     */
    @Override
    public int parseData(byte[] data, int offset) {
        // The timestamp is decoded and stored first, so it is set even when the frame carries zero
        // entries.
        date = ParseUtils.bcdToTimeStr_A15(data, offset);
        // The 0xff mask keeps counts from 128 to 255 positive; without it they would turn negative
        // and the loop would not run.
        int length = data[offset + 5] & 0xff;
        // Counts bytes relative to offset and also serves as the return value.
        int index = 6;
        // With zero entries this returns 6, the same result the loop would give, and no child is
        // touched.
        if (length == 0)
            return index;
        // The array must hold 6 + 2*count bytes from offset, or a read here throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            // Masked so that index bytes of 128 and up compare as large numbers. As negatives they
            // would pass the size check and then fail inside get.
            int protectIndex = data[offset + index] & 0xff;
            index++;
            // An out-of-range index is ignored, but its value byte is still stepped over below,
            // which keeps later pairs aligned.
            if (children.size() > protectIndex) {
                // The value is passed as 0 to 255. If one frame repeats an index, parse is called
                // on the same child once per entry, in frame order.
                children.get(protectIndex).parse(data[offset + index] & 0xff);
            }
            index++;
        }
        // Adding this to offset gives the position just past this item.
        return index;
    }

    /**
     * Returns the list itself, not a copy. Calling set on it replaces the entry that parseData and
     * exportDataList use, while the byteNN fields still refer to the original objects.
     */
    public List<ProtectStateByteChild> getChildren() {
        return children;
    }

    /**
     * Each getter returns the same object held at the matching position in children, so it shows
     * whatever parseData has passed to it so far.
     */
    public ValidatedPairByteChild getByte00() {
        return byte00;
    }

    public ValidatedPairByteChild getByte01() {
        return byte01;
    }

    public ValidatedPairByteChild getByte02() {
        return byte02;
    }

    public ValidatedPairByteChild getByte03() {
        return byte03;
    }

    public ValidatedPairByteChild getByte04() {
        return byte04;
    }

    public ValidatedPairByteChild getByte05() {
        return byte05;
    }

    public ValidatedPairByteChild getByte06() {
        return byte06;
    }

    public ValidatedPairByteChild getByte07() {
        return byte07;
    }

    public ValidatedPairByteChild getByte08() {
        return byte08;
    }

    public ValidatedPairByteChild getByte09() {
        return byte09;
    }

    public ValidatedPairByteChild getByte10() {
        return byte10;
    }

    public ValidatedPairByteChild getByte11() {
        return byte11;
    }

    public ValidatedPairByteChild getByte12() {
        return byte12;
    }

    public ValidatedPairByteChild getByte13() {
        return byte13;
    }

    public ValidatedPairByteChild getByte14() {
        return byte14;
    }

    public ValidatedPairByteChild getByte15() {
        return byte15;
    }

    public ValidatedPairByteChild getByte16() {
        return byte16;
    }

    public ValidatedPairByteChild getByte17() {
        return byte17;
    }

    public ValidatedPairByteChild getByte18() {
        return byte18;
    }

    public ValidatedPairByteChild getByte19() {
        return byte19;
    }

    public ValidatedPairByteChild getByte20() {
        return byte20;
    }

    public ValidatedPairByteChild getByte21() {
        return byte21;
    }

    public ValidatedPairByteChild getByte22() {
        return byte22;
    }

    public ValidatedPairByteChild getByte23() {
        return byte23;
    }

    public ValidatedPairByteChild getByte24() {
        return byte24;
    }

    public ValidatedPairByteChild getByte25() {
        return byte25;
    }

    public ValidatedPairByteChild getByte26() {
        return byte26;
    }

    public ValidatedPairByteChild getByte27() {
        return byte27;
    }

    public ValidatedPairByteChild getByte28() {
        return byte28;
    }

    public ValidatedPairByteChild getByte29() {
        return byte29;
    }

    public ValidatedPairByteChild getByte30() {
        return byte30;
    }

    public ValidatedPairByteChild getByte31() {
        return byte31;
    }

    public ValidatedPairByteChild getByte32() {
        return byte32;
    }

    public ValidatedPairByteChild getByte33() {
        return byte33;
    }

    public ValidatedPairByteChild getByte34() {
        return byte34;
    }

    public ValidatedPairByteChild getByte35() {
        return byte35;
    }

    public ValidatedPairByteChild getByte36() {
        return byte36;
    }

    public ValidatedPairByteChild getByte37() {
        return byte37;
    }

    public ValidatedPairByteChild getByte38() {
        return byte38;
    }

    public ValidatedPairByteChild getByte39() {
        return byte39;
    }

    public ValidatedPairByteChild getByte40() {
        return byte40;
    }

    public ValidatedPairByteChild getByte41() {
        return byte41;
    }

    public ValidatedPairByteChild getByte42() {
        return byte42;
    }

    public ValidatedPairByteChild getByte43() {
        return byte43;
    }

    public ValidatedPairByteChild getByte44() {
        return byte44;
    }

    public ValidatedPairByteChild getByte45() {
        return byte45;
    }

    public ValidatedPairByteChild getByte46() {
        return byte46;
    }

    public ValidatedPairByteChild getByte47() {
        return byte47;
    }

    public ValidatedPairByteChild getByte48() {
        return byte48;
    }

    public ValidatedPairByteChild getByte49() {
        return byte49;
    }

    public ValidatedPairByteChild getByte50() {
        return byte50;
    }

    public ValidatedPairByteChild getByte51() {
        return byte51;
    }

    /**
     * This is the last addressable group, so 52 is the highest index that parseData accepts.
     */
    public ValidatedPairByteChild getByte52() {
        return byte52;
    }

    /**
     * Null until parseData has run. After that it holds the string from
     * ParseUtils.bcdToTimeStr_A15 for the most recently parsed frame.
     */
    public String getDate() {
        return date;
    }
}
