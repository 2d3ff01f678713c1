/*
 * Decodes one quantity data unit. A single A44 block is read through ParseUtils and its unit is
 * kept. The leading entries of its value list are copied into the six quantity fields, matched by
 * QuantityType ordinal. Getters return null until parseData has filled them.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit;

import com.cydarex.uitils.parse.ParseUtils;

public class SystemDataUnitQuantity extends SystemDataUnit {
    private String uint;
    private String quantityZ;//A
    private String quantityJ;//B
    private String quantityF;//C
    private String quantityP;//D
    private String quantityG;//E
    private String quantitySg;//F

    public SystemDataUnitQuantity() {
        super("");
    }

    /**
     * Consumes exactly the length reported by the A44 decoder and returns it. Only slots whose
     * ordinal is below the decoded count are written. For example, a count of 3 fills Z, J and F
     * and leaves P, G and SG unchanged, which is null on a fresh instance.
     */
    @Override
    public int parseData(byte[] data, int start) {
        int index = start;
        ParseUtils.PraseResult result = ParseUtils.byteToDataA44(data, index);
        index += result.getLen();
        uint = ((ParseUtils.A44Data) result.getValue()).getUnit();
        for (QuantityType quantityType : QuantityType.values()) {
            if (quantityType.ordinal() < ((ParseUtils.A44Data) result.getValue()).getCount()) {
                setQuantity(quantityType, ((ParseUtils.A44Data) result.getValue()).getValue().get(quantityType.ordinal()));
            }
        }
        return index - start;
    }

    private void setQuantity(QuantityType quantityType, String data) {
        switch (quantityType) {
            case Z:
                quantityZ = data;
                break;
            case J:
                quantityJ = data;
                break;
            case F:
                quantityF = data;
                break;
            case P:
                quantityP = data;
                break;
            case G:
                quantityG = data;
                break;
            case SG:
                quantitySg = data;
                break;
        }
    }

    public String getQuantityZ() {
        return quantityZ;
    }

    public String getQuantityJ() {
        return quantityJ;
    }

    public String getQuantityF() {
        return quantityF;
    }

    public String getQuantityP() {
        return quantityP;
    }

    public String getQuantityG() {
        return quantityG;
    }

    public String getQuantitySg() {
        return quantitySg;
    }

    public String getUint() {
        return uint;
    }

    /**
     * Constant order matters, because each ordinal is used as the index into the decoded value
     * list.
     */
    public enum QuantityType {
        Z,
        J,
        F,
        P,
        G,
        SG
    }
}
