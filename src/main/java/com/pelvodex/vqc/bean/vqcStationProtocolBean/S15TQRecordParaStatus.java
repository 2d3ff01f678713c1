/*
 * Decodes one 12-byte block of action-time measurements into five formatted strings: two voltages,
 * a current, a power factor and one more value, read at consecutive two-byte offsets. Both anaysis
 * variants fill the same fields. One reads from the start of the array and returns 12. The other
 * reads from a given index and returns index + 12, so a caller can chain blocks by passing each
 * return value as the next index.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

public class S15TQRecordParaStatus extends S15BaseModel{

    private String action_u1l;

    private String action_u1H;

    private String action_i1;

    private String action_pf1;

    private String action_qf1;

    public String getAction_u1l() {
        return action_u1l;
    }

    public void setAction_u1l(String action_u1l) {
        this.action_u1l = action_u1l;
    }

    public String getAction_u1H() {
        return action_u1H;
    }

    public void setAction_u1H(String action_u1H) {
        this.action_u1H = action_u1H;
    }

    public String getAction_i1() {
        return action_i1;
    }

    public void setAction_i1(String action_i1) {
        this.action_i1 = action_i1;
    }

    public String getAction_pf1() {
        return action_pf1;
    }

    public void setAction_pf1(String action_pf1) {
        this.action_pf1 = action_pf1;
    }

    public String getAction_qf1() {
        return action_qf1;
    }

    public void setAction_qf1(String action_qf1) {
        this.action_qf1 = action_qf1;
    }

    @Override
    public int anaysis(Byte[] bytes) {
        action_u1l = getAnalogQuantity(bytes,0);
        action_u1H = getAnalogQuantity(bytes,2);
        action_i1 = getS15I(bytes,4);
        action_pf1 = getPF(bytes,6);
        action_qf1 = getS15NoPf(bytes,8);
        return 12;
    }

    /**
     * Example: index 41 reads at offsets 41, 43, 45, 47 and 49 and returns 53.
     */
    public int anaysis(Byte[] bytes,int index) {
        action_u1l = getAnalogQuantity(bytes,index+0);
        action_u1H = getAnalogQuantity(bytes,index+2);
        action_i1 = getS15I(bytes,index+4);
        action_pf1 = getPF(bytes,index+6);
        action_qf1 = getS15NoPf(bytes,index+8);
        return index+12;
    }
}
