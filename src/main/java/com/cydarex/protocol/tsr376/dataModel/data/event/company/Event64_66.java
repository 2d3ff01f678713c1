/*
 * Extended event 66 (input state change) reads two bytes of state bits and two bytes of change
 * bits for 16 inputs. It renders each group as a 16-character bit string followed by a legend,
 * then lists both strings.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

/*
 * 开入状态变化事件
 * */
public class Event64_66 extends Event64 {

    // 16路开入状态
    private byte[] inputSts;
    // 16路开入状态变化
    private byte[] inputChangeSts;
    // 16路开入状态描述
    private String inputStsDesc;
    // 16路开入变化状态描述
    private String inputChangeStsDesc;

    public Event64_66() {
        name = "开入状态变化事件";
        ERCEx = 66;

        // The arrays are allocated once and overwritten on each parse, so a second parse replaces
        // the earlier bytes.
        inputSts = new byte[2];
        inputChangeSts = new byte[2];
    }

    /**
     * Reads each byte from bit 0 to bit 7. A set bit appends "1" and a clear bit appends "0".
     * Example: 0x05 gives "10100000".
     */
    private String getStsDesc(byte[] states) {
        // Two input bytes give 16 characters, with the first byte's bits first. For example,
        // {0x01, 0x00} gives "1000000000000000".
        String result = "";
        for (int i = 0; i < states.length; i++) {
            for (int j = 0; j < 8; j++) {
                if ((states[i] & (1 << j)) != 0) {
                    result += "1";
                } else {
                    result += "0";
                }
            }
        }

        return result;
    }

    @Override
    protected void doParse() {
        super.doParse();

        // The two state bytes come first, then the two change bytes, each copied in the order
        // received.
        inputSts[0] = data[parsePos++];
        inputSts[1] = data[parsePos++];
        inputChangeSts[0] = data[parsePos++];
        inputChangeSts[1] = data[parsePos++];

        inputStsDesc = getStsDesc(inputSts) + "(0：无开入信号   1：有开入信号)";
        inputChangeStsDesc = getStsDesc(inputChangeSts) + "(0：无变化   1：有变化)";
    }

    @Override
    protected void createItemList() {
        super.createItemList();

        itemList.add(new EventBase.EventItem("16路开入状态", inputStsDesc));
        itemList.add(new EventBase.EventItem("16路开入变化状态", inputChangeStsDesc));
    }
}
