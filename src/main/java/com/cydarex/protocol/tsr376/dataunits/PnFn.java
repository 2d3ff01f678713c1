/*
 * Holds a unit's Pn and Fn and derives from them the GroupID of its group, once, in the
 * constructor. Equality uses Pn and Fn, and ordering is by Pn, then Fn.
 */
package com.cydarex.protocol.tsr376.dataunits;

/**
 * 调用构造方法，传入该 数据单元的 Pn(电表地址序号) 和 Fn(数据列表)
 * 从而解析 得到 所在的 二级索引 组/GroupInfo/DA1.DA2/DT1.DT2
 */
public class PnFn implements Comparable<PnFn> {
    private short Pn;
    private short Fn;

    private GroupID grpId;

    public PnFn(short Pn, short Fn) {
        this.Pn = Pn;
        this.Fn = Fn;

        CreateGroupID();
    }

    private void CreateGroupID ()
    {
        byte DA2;
        byte DT2;
        // Pn 0 goes to group 0. Otherwise every eight Pn values share one DA2: Pn 1 to 8 give 1
        // and Pn 10 gives 2. Fn 57 gives DT2 (57-1)/8 = 7.
        if(Pn != 0) {
            DA2 = (byte) ((Pn - 1) / 8 + 1);
        } else {
            DA2 = 0;
        }
        DT2 = (byte) ((Fn-1) / 8);
        grpId = new GroupID(DA2, DT2);
    }

    @Override
    public int compareTo(PnFn o) {
        if (Pn == o.getPn()) return Fn - o.getFn();
        return Pn - o.getPn();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Fn;
        result = prime * result + Pn;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        PnFn other = (PnFn) obj;
        if (Fn != other.Fn) return false;
        return Pn == other.Pn;

    }

    public GroupID getGrpId() {
        return grpId;
    }

    public short getPn() {
        return Pn;
    }
    /**
     * Changing Pn or Fn here does not recompute grpId.
     */
    public void setPn(short pn) {
        Pn = pn;
    }
    public short getFn() {
        return Fn;
    }
    public void setFn(short fn) {
        Fn = fn;
    }

}
