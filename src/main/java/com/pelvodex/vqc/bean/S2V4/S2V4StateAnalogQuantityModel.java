/*
 * Holds one snapshot of readings as strings (uH through pfL and five eight-slot String groups)
 * plus status arrays, and decodes bit flags from them. Values come in through the setters or the
 * public arrays and are read back the same way. getProtectText(int) and the three boolean getters
 * each turn one slot's stored value into a label or a flag. The array getters return the live
 * arrays, so a caller's writes change this model.
 */
package com.pelvodex.vqc.bean.S2V4;

public class S2V4StateAnalogQuantityModel {

    private String uH;
    private String iH;
    private String pH;
    private String qH;
    private String pfH;
    private String uL;
    private String iL;
    private String pL;
    private String qL;
    private String pfL;
    /**
     * Each of the five String groups starts as eight null slots, so indexes 0 to 7 are valid until
     * a setter swaps in an array of another length.
     */
    public String[] IaGroup = new String[8];// 保存每个间隔的电流
    public String[] IbGroup = new String[8];// 保存每个间隔的电流
    public String[] IcGroup = new String[8];// 保存每个间隔的电流
    public String[] UtGroup = new String[8];// 保存每个间隔的温度
    public String[] IdGroup = new String[8];// 保存每个间隔的电容电流
	private int controllerState; // 控制器状态
	public Byte[] switchState = new Byte[8]; // 开关状态（DI）
    public Byte[] refuseState = new Byte[8]; //拒分 状态
    public Integer[] protectedState = new Integer[8]; //保护复归状态
    /**
     * Entries must be decimal integer strings, because getSwitchState(int), getOutRefuseState and
     * getInlineRefuseState all parse them with Integer.parseInt.
     */
    public String[] capcitorState = new String[8]; // 电容器开关状态(DI)
    /**
     * This array has four slots, unlike the eight of the others, and no method in this class
     * indexes it.
     */
    public int[] switchTop = new int[4];
    private int hsgnProtectedState;
    private int capcatorCount;
    /**
     * This field holds only what setProtectText stores and is null until then. getProtectText(int)
     * builds its label from protectedState and never reads or writes this field.
     */
    private String protectText;
    private int cacatorNum;

    public int getCapcatorCount() {
        return capcatorCount;
    }

    public void setCapcatorCount(int capcatorCount) {
        this.capcatorCount = capcatorCount;
    }

    public String getuH() {
        return uH;
    }

    public void setuH(String uH) {
        this.uH = uH;
    }

    public String getiH() {
        return iH;
    }

    public void setiH(String iH) {
        this.iH = iH;
    }

    public String getpH() {
        return pH;
    }

    public void setpH(String pH) {
        this.pH = pH;
    }

    public String getqH() {
        return qH;
    }

    public void setqH(String qH) {
        this.qH = qH;
    }

    public String getPfH() {
        return pfH;
    }

    public void setPfH(String pfH) {
        this.pfH = pfH;
    }

    public String getuL() {
        return uL;
    }

    public void setuL(String uL) {
        this.uL = uL;
    }

    public String getiL() {
        return iL;
    }

    public void setiL(String iL) {
        this.iL = iL;
    }

    public String getpL() {
        return pL;
    }

    public void setpL(String pL) {
        this.pL = pL;
    }

    public String getqL() {
        return qL;
    }

    public void setqL(String qL) {
        this.qL = qL;
    }

    public String getPfL() {
        return pfL;
    }

    public void setPfL(String pfL) {
        this.pfL = pfL;
    }

    public String[] getIaGroup() {
        return IaGroup;
    }

    /**
     * The setter stores the caller's array itself rather than a copy, so later edits to that array
     * show up here, and the group no longer has to be eight long.
     */
    public void setIaGroup(String[] iaGroup) {
        IaGroup = iaGroup;
    }

    public String[] getIbGroup() {
        return IbGroup;
    }

    public void setIbGroup(String[] ibGroup) {
        IbGroup = ibGroup;
    }

    public String[] getIcGroup() {
        return IcGroup;
    }

    public void setIcGroup(String[] icGroup) {
        IcGroup = icGroup;
    }

    public int getControllerState() {
        return controllerState;
    }

    public void setControllerState(int controllerState) {
        this.controllerState = controllerState;
    }


    /**
     * This setter takes the Byte array, but the getSwitchState(int) overload answers from
     * capcitorState, so values stored here never change that boolean.
     */
    public void setSwitchState(Byte[] switchState) {
        this.switchState = switchState;
    }

    public Byte[] getRefuseState() {
        return refuseState;
    }

    public void setRefuseState(Byte[] refuseState) {
        this.refuseState = refuseState;
    }

    public Integer[] getProtectedState() {
        return protectedState;
    }

    public void setProtectedState(Integer[] protectedState) {
        this.protectedState = protectedState;
    }

    public String[] getUtGroup() {
        return UtGroup;
    }

    public void setUtGroup(String[] utGroup) {
        UtGroup = utGroup;
    }

    public String[] getCapcitorState() {
        return capcitorState;
    }

    public void setCapcitorState(String[] capcitorState) {
        this.capcitorState = capcitorState;
    }

    public String[] getIdGroup() {
        return IdGroup;
    }

    public void setIdGroup(String[] idGroup) {
        IdGroup = idGroup;
    }
    /**
     * Only an exact single-flag value yields a label. Combined bits such as 0x06, or 0, return "".
     * A null entry throws when unboxed.
     */
    public String getProtectText(int i) {
        String protectText = "";
        // protection state is read as an unsigned flag value
        switch (this.getProtectedState()[i]) {
            // Example: a stored 16 matches case 0x10. 0x100 (256) is the highest value that has a
            // label, so 512 falls through to default.
            case 0x01:
                protectText = "故障";
                break;
            case 0x02:
                protectText = "限时速断保护";
                break;
            case 0x04:
                protectText = "过流保护";
                break;
            case 0x08:
                protectText = "开口三角电压保护";
                break;
            case 0x10:
                protectText = "不平衡电流保护";
                break;
            case 0x20:
                protectText = "差流保护";
                break;
            case 0x40:
                protectText = "开入保护";
                break;
            case 0x80:
                protectText = "过压保护";
                break;
            case 0x100:
                protectText = "欠压保护";
                break;
            default:
        }

        return protectText;

    }
    public void setProtectText(String protectText) {
        this.protectText = protectText;
    }

    public int getCacatorNum() {
        return cacatorNum;
    }

    public void setCacatorNum(int cacatorNum) {
        this.cacatorNum = cacatorNum;
    }

    /**
     * Parses capcitorState[i] as a decimal integer and tests bit 0x1. For example, "17" is 0x11,
     * so the result is true. A null or non-numeric entry throws NumberFormatException.
     */
    public boolean getSwitchState(int i)    {
        return  ((Integer.parseInt(getCapcitorState()[i]) & 0x1) != 0);
    }
    /**
     * Tests bit 0x10 of the same parsed value, so "17" gives true here and "1" gives false.
     */
    public boolean getOutRefuseState(int i)    {
        return  ((Integer.parseInt(getCapcitorState()[i]) & 0x10) != 0);
    }
    /**
     * Tests bit 0x100, which only values of 256 or more can set. For example, "257" (0x101) gives
     * true here and in getSwitchState(int).
     */
    public boolean getInlineRefuseState(int i)    {
        return  ((Integer.parseInt(getCapcitorState()[i]) & 0x100) != 0);
    }
    public Byte[] getSwitchState() {
        return switchState;
    }


    public String getProtectText() {
        return protectText;
    }

    public int[] getSwitchTop() {
        return switchTop;
    }

    public void setSwitchTop(int[] switchTop) {
        this.switchTop = switchTop;
    }


    public int getHsgnProtectedState() {
        return hsgnProtectedState;
    }

    public void setHsgnProtectedState(int hsgnProtectedState) {
        this.hsgnProtectedState = hsgnProtectedState;
    }
}
