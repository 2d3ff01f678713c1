/*
 * Gas meter device: the constructor marks the type as t_gas, and getMaxCode returns a stored
 * maximum code instead of the base empty string.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

public class Gas extends Device {

    private static final long serialVersionUID = 4399864310773801658L;

    /**
     * 最大码
     */
    private String maxCode;

    public Gas() {
        this.devType = dev_type.t_gas;
    }

    @Override
    public String getMaxCode() {
        return maxCode;
    }

    public void setMaxCode(String maxCode) {
        this.maxCode = maxCode;
    }

}
