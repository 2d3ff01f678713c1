package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟量记录中的一个可变长分段(14路/15路模拟量与保护记录在固定部分之后连续跟 4 或 5 段)。
 * 第 1 字节为本段的量个数 n, 其后 n 个两字节模拟量(高字节在前, 除以100, 同 getAnalogQuantity)。
 * anaysis 返回本段所占字节数 1 + 2n, 调用方把它累加到偏移上。
 */
public class analogPartData extends VQCModBusBaseModel {

    private List<String> values;

    /**
     * offset 为本段在 data 中的起点; 返回本段长度(不是结束偏移)。
     */
    public int anaysis(Byte[] data, int offset) {
        int count = data[offset] & 0xFF;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(getAnalogQuantity(data, offset + 1 + i * 2));
        }
        values = list;
        return 1 + count * 2;
    }
}
