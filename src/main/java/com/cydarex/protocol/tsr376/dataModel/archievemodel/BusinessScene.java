/*
 * Holds one business scene record and fills it one field at a time from a binary frame. A caller
 * passes a protocol id and an offset to parseData, which decodes only that field and returns how
 * many bytes it consumed, so the caller can step to the next field. Ids are read as 8-byte longs,
 * the type as a 2-byte short and the name as a length-prefixed GBK string. The two id lists are
 * read as a 4-byte count followed by 8-byte entries. Equality and hashing depend on the scene type
 * alone.
 */
package com.cydarex.protocol.tsr376.dataModel.archievemodel;

import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusinessScene extends DataEntityBase implements DataEntityParseProtocol {

    private static final long serialVersionUID = -564872179359339603L;

    /**
     * 业务场景ID
     */
    private long businessSceneId;

    /**
     * 业务场景名称
     */
    private String businessSceneName;

    /**
     * 业务场景所属所属用户ID
     */
    private long businessSceneBelongCompId;

    /**
     * 业务场景类型
     */
    private short businessSceneType;

    /**
     * 业务场景关联的子用电单位ID
     */
    private List<Long> businessSceneSubComp;

    /**
     * 业务场景关联的测量点
     */
    private List<Long> powerPoint;

    /**
     * Sets only the type, which is all that equals and hashCode compare, so this form is enough to
     * build a lookup key.
     */
    public BusinessScene(short type) {
        this.businessSceneType = type;
    }

    public BusinessScene() {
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


    /**
     * Decodes the single field chosen by protocolId and returns the bytes consumed; an id with no
     * case reads nothing and returns 0. For example, 0x06 with a count of 2 reads 4 + 2 * 8 = 20
     * bytes and returns 20.
     */
    @Override
    public int parseData(byte[] data, int offset, int protocolId) {
        int idx = offset;
        switch (protocolId) {
            case 0x01:
                businessSceneId = ParseUtils.byteToLong(data, idx);
                idx += 8;
                break;
            case 0x02:
                // One length byte precedes the name; when it is 0 or less only that byte is
                // consumed and the previous name is kept.
                int len = ParseUtils.byteToByte(data, idx);
                idx += 1;
                if (len > 0) {
                    businessSceneName = ParseUtils.byteToStringGbk(Arrays.copyOfRange(data, idx, idx + len));
                    idx += len;
                }
                break;
            case 0x03:
                businessSceneBelongCompId = ParseUtils.byteToLong(data, idx);
                idx += 8;
                break;
            case 0x05:
                businessSceneType = ParseUtils.byteToShort(data, idx);
                idx += 2;
                break;
            case 0x06://关联用电单位
                int count = ParseUtils.byteToInt(data, idx);
                idx += 4;
                // The count is checked before any element is read, so an oversized count fails at
                // once instead of partway through the loop.
                checkElementCount(data, idx, count, 8);
                List<Long> ids = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ids.add(ParseUtils.byteToLong(data, idx));
                    idx += 8;
                }
                // The list is replaced, not merged, so parsing the same field twice keeps only the
                // second set of ids.
                businessSceneSubComp = ids;
                break;
            case 0x0E://关联终端测量点
                int pointCnt = ParseUtils.byteToInt(data, idx);
                idx += 4;
                checkElementCount(data, idx, pointCnt, 8);
                List<Long> pointIds = new ArrayList<>();
                for (int i = 0; i < pointCnt; i++) {
                    pointIds.add(ParseUtils.byteToLong(data, idx));
                    idx += 8;
                }
                powerPoint = pointIds;
                break;

        }
        return idx - offset;
    }

    /**
     * Rejects a negative count, or one whose elements would not fit in the bytes left after idx.
     * Dividing instead of multiplying count by size avoids int overflow; with 20 bytes left and
     * size 8, at most 2 elements pass.
     */
    private static void checkElementCount(byte[] data, int idx, int count, int elementSize) {
        if (count < 0 || count > (data.length - idx) / elementSize) {
            throw new IndexOutOfBoundsException("element count " + count + " exceeds frame length");
        }
    }


    /**
     * Two scenes with different ids or names are still equal when their types match, so a set or
     * map key holds one scene per type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessScene businessScene1 = (BusinessScene) o;

        return businessSceneType == businessScene1.businessSceneType;
    }

    /**
     * Kept consistent with equals by hashing the type alone.
     */
    @Override
    public int hashCode() {
        return businessSceneType;
    }
}
