/*
 * Equality and hash both combine the runtime class with type, so two different subclasses that
 * share a type value remain distinct map keys.
 */
package com.cydarex.protocol.tsr376.gdw;

import java.util.Objects;

/**
 * 数据帧标识: 发送帧与应答帧以此配对(DataServiceBase 中作为 Map 的键).
 * 相同类别且 type 相同即为同一帧.
 */
public class FrameId {

    protected int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equals symmetric across
        // subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        return type == ((FrameId) o).type;
    }

    @Override
    public int hashCode() {
        // Includes the class name so the hash agrees with the class check in equals.
        return Objects.hash(getClass().getName(), type);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + "}";
    }
}
