/*
 * Identifies a data group by its DA2 and DT2 bytes; equality, hashing and ordering all use only
 * these two values.
 */
package com.cydarex.protocol.tsr376.dataUnit;

public class GroupID implements Comparable<GroupID> {
    /**
     * DA2
     * 1 B
     */
    private byte DA2;

    /**
     * DT2
     * 1 B
     */
    private byte DT2;

    public GroupID(byte DA2, byte DT2) {
        this.DA2 = DA2;
        this.DT2 = DT2;
    }

    /**
     * Equal ids give equal hashes. After setDA2 or setDT2 the hash changes, so a key already held
     * in a hash map or set may no longer be found.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (int) (prime * result + DA2);
        result = (int) (prime * result + DT2);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GroupID other = (GroupID) obj;
        if (DA2 != other.DA2)
            return false;
        if (DT2 != other.DT2)
            return false;
        return true;
    }

    public byte getDA2() {
        return DA2;
    }

    public void setDA2(byte dA2) {
        DA2 = dA2;
    }

    public byte getDT2() {
        return DT2;
    }

    public void setDT2(byte dT2) {
        DT2 = dT2;
    }

    /**
     * Orders by DA2, then by DT2 when DA2 matches. Bytes are signed, so (byte) 0x80, which is
     * -128, sorts before 0x01 (-128 - 1 = -129).
     */
    @Override
    public int compareTo(GroupID o) {
        if (this == o) {
            return 0;
        }
        if (o.getDA2() == DA2) {
            return DT2 - o.getDT2();
        } else {
            return DA2 - o.getDA2();
        }
    }
}
