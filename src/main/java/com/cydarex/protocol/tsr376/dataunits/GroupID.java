/*
 * Keys a group by its DA2 and DT2 bytes. equals and hashCode use only these two values, so units
 * with the same pair map to one group. Ordering sorts by DA2, then DT2.
 */
package com.cydarex.protocol.tsr376.dataunits;

/**
 * 数据单元 组 的标识，具备相同 DA2 DT2 值的 数据单元 可一起发送
 */
public class GroupID implements Comparable<GroupID> {
    private byte DA2;
    private byte DT2;

    public GroupID(byte Da2, byte Td2) {
        this.DA2 = Da2;
        this.DT2 = Td2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + DA2;
        result = prime * result + DT2;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        GroupID other = (GroupID) obj;
        if (DA2 != other.DA2) return false;
        return DT2 == other.DT2;
    }

    public byte getDA2() {
        return DA2;
    }

    public void setDA2(byte DA2) {
        this.DA2 = DA2;
    }

    public byte getDT2() {
        return DT2;
    }

    public void setDT2(byte DT2) {
        this.DT2 = DT2;
    }

    @Override
    public int compareTo(GroupID o) {
        if (this == o) return 0;
        // Subtraction promotes the bytes to int, so the sign is correct; values compare as signed
        // bytes, so 0x80 and above sort before 0.
        if (o.getDA2() == this.getDA2()) return this.DT2 - o.getDT2();
        return this.DA2 - o.getDA2();
    }

}
