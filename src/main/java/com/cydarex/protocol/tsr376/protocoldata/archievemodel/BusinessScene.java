/*
 * Archive entity for a business scene, filled one field at a time from a binary buffer. The caller
 * passes an offset and a field id to parseData, which decodes that single field at the offset. It
 * returns how many bytes it consumed, so the caller can advance to the next field. Equality and
 * hash code depend on the scene type alone, so two scenes of the same type count as equal in sets
 * and maps.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessScene extends DataEntityBase implements DataEntityParseProtocol {

    private static final long serialVersionUID = -564872179359339603L;

    private long businessSceneId;
    private String businessSceneName;
    private long businessSceneBelongCompId;
    private short businessSceneType;
    private List<Long> businessSceneSubComp;
    private List<Long> powerPoint;

    /**
     * Sets only the type, the one field that equals and hashCode compare.
     */
    public BusinessScene(short businessSceneType) {
        this.businessSceneType = businessSceneType;
    }

    public BusinessScene() {
    }

    @Override
    public int parseData(byte[] dataBuf, int offset, int id) {
        // start marks the entry offset, so the return value is the number of bytes consumed for
        // this id.
        int start = offset;
        switch (id) {
            case 1:
                // 业务场景ID
                businessSceneId = ParseUtils.byteToLong(dataBuf, offset);
                offset += 8;
                break;
            case 2:
                // 业务场景名称：1字节长度 + GBK字符串
                short sceneNameLen = ParseUtils.byteToByte(dataBuf, offset);
                offset += 1;
                if (sceneNameLen > 0) {
                    businessSceneName = ParseUtils.byteToStringGbk(Arrays.copyOfRange(dataBuf, offset, offset + sceneNameLen));
                    offset += sceneNameLen;
                }
                break;
            case 3:
                businessSceneBelongCompId = ParseUtils.byteToLong(dataBuf, offset);
                offset += 8;
                break;
            case 5:
                // 业务场景的类型
                this.businessSceneType = ParseUtils.byteToShort(dataBuf, offset);
                offset += 2;
                break;
            case 6:
                // A 4-byte count precedes the 8-byte ids, so a count of 2 consumes 4 + 16 = 20
                // bytes. A count of zero or less stores an empty list, and the list is replaced
                // rather than appended to.
                int subCompCount = ParseUtils.byteToInt(dataBuf, offset);
                offset += 4;
                List<Long> subCompList = new ArrayList<>();
                for (int i = 0; i < subCompCount; i++) {
                    subCompList.add(ParseUtils.byteToLong(dataBuf, offset));
                    offset += 8;
                }
                this.businessSceneSubComp = subCompList;
                break;
            case 14:
                // Same layout as id 6: a count of 3 consumes 4 + 24 = 28 bytes.
                int powerPointCount = ParseUtils.byteToInt(dataBuf, offset);
                offset += 4;
                List<Long> powerPointList = new ArrayList<>();
                for (int i = 0; i < powerPointCount; i++) {
                    powerPointList.add(ParseUtils.byteToLong(dataBuf, offset));
                    offset += 8;
                }
                this.powerPoint = powerPointList;
                break;
            // Any other id, such as 4, reads nothing and returns 0, so the caller gets no length
            // by which to skip that field.
            default:
                break;
        }
        return offset - start;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessScene that = (BusinessScene) o;

        // Id, name, company and both lists are ignored, so scenes that differ only in those fields
        // compare equal.
        return businessSceneType == that.businessSceneType;

    }

    @Override
    public int hashCode() {
        // Consistent with equals: the hash is the type value itself.
        return (int) businessSceneType;
    }

    public long getBusinessSceneId() {
        return businessSceneId;
    }

    public void setBusinessSceneId(long businessSceneId) {
        this.businessSceneId = businessSceneId;
    }

    public String getBusinessSceneName() {
        return businessSceneName;
    }

    public void setBusinessSceneName(String businessSceneName) {
        this.businessSceneName = businessSceneName;
    }

    public long getBusinessSceneBelongCompId() {
        return businessSceneBelongCompId;
    }

    public void setBusinessSceneBelongCompId(long businessSceneBelongCompId) {
        this.businessSceneBelongCompId = businessSceneBelongCompId;
    }

    public short getBusinessSceneType() {
        return businessSceneType;
    }

    public void setBusinessSceneType(short businessSceneType) {
        this.businessSceneType = businessSceneType;
    }

    public List<Long> getBusinessSceneSubComp() {
        return businessSceneSubComp;
    }

    public void setBusinessSceneSubComp(List<Long> businessSceneSubComp) {
        this.businessSceneSubComp = businessSceneSubComp;
    }

    public List<Long> getPowerPoint() {
        return powerPoint;
    }

    public void setPowerPoint(List<Long> powerPoint) {
        this.powerPoint = powerPoint;
    }
}
