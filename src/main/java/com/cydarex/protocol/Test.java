/*
 * Builds one test frame per event listed in testevent.json: getTestEvent parses the file into
 * TestEventBean objects, and testEvent turns each one into a byte array. Every frame starts with
 * the same fixed header. Events with an erc of 64 or more get a longer fixed block with the erc
 * written as a word; others get the erc as one byte followed by zero. The value's space-separated
 * hex bytes are appended last.
 */
package com.cydarex.protocol;

import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.kingapputils.utils.datastore.JsonUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.parse.ParseUtils;
import com.pelvodex.ele.utils.Mlog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class Test {
    public static List<TestEventBean> getTestEvent() {
        return JsonUtils.parseAssertDataGson(Utils.getApp().getApplicationContext(), "testevent.json", TestEventBean[].class);
    }

    public static List<byte[]> testEvent(List<TestEventBean> data) {
        List<byte[]> result = new ArrayList<>();
        // One buffer serves every event. Reading all readable bytes at the end of each pass
        // advances the reader index, so each array holds only that event's frame.
        ByteBuf byteBuf = Unpooled.buffer();
        int length = data.size();
        for (int i = 0; i < length; i++) {
            byteBuf.writeBytes(ParseUtils.wordToBytes((short) 1));
            TestEventBean bean = data.get(i);
            String value = bean.getValue();
            byteBuf.writeBytes(ParseUtils.wordToBytes((short) 1));
            byteBuf.writeBytes(ParseUtils.uint64ToBytes(2305843025722507264L));
            byteBuf.writeBytes(ParseUtils.uint64ToBytes(0L));
            byteBuf.writeByte(0);
            if (bean.getErc() >= 64) {
                byteBuf.writeByte(0x40);
                byteBuf.writeByte(0x00);
                byteBuf.writeByte(0x58);
                byteBuf.writeByte(0);
                byteBuf.writeByte(38);
                byteBuf.writeByte(7);
                byteBuf.writeByte(33);
                byteBuf.writeBytes(ParseUtils.wordToBytes((short) 1));
                byteBuf.writeBytes(ParseUtils.wordToBytes((short) bean.getErc()));
                // In this branch an empty value adds no payload bytes.
                if (!StringUtils.isEmpty(value)) {
                    String[] bytesStr = StringUtils.split(value, " ");
                    for (int j = 0; j < bytesStr.length; j++) {
                        // Each token is parsed as hex and written as one byte, so "1A" becomes 26;
                        // writeByte keeps only the low 8 bits.
                        byteBuf.writeByte(Integer.parseInt(bytesStr[j], 16));
                    }
                }
            } else {
                byteBuf.writeByte(bean.getErc());
                byteBuf.writeByte(0x00);
                String[] bytesStr = StringUtils.split(value, " ");
                for (int j = 0; j < bytesStr.length; j++) {
                    byteBuf.writeByte(Integer.parseInt(bytesStr[j], 16));
                }
            }
            byte[] bs = new byte[byteBuf.readableBytes()];
            byteBuf.readBytes(bs);
            Mlog.loge("bol", bs);
            result.add(bs);
        }
        return result;
    }
}
