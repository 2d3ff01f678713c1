/*
 * A growable byte buffer used to build Modbus frames. The push methods append at size, and popAll
 * returns a copy of the bytes written, then resets size while keeping the array for reuse.
 */
package com.cydarex.kingapputils.communication.modbus;

import java.util.Arrays;

/**
 * 字节缓冲：按顺序写入，popAll 一次取出全部并清空。
 */
public class ByteQueue {
    private byte[] queue = new byte[64];
    private int size;

    public ByteQueue() {
    }

    public void push(int b) {
        ensureCapacity(1);
        queue[size++] = (byte) b;
    }

    public void push(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        ensureCapacity(bytes.length);
        System.arraycopy(bytes, 0, queue, size, bytes.length);
        size += bytes.length;
    }

    /**
     * 大端写入一个 16 位值
     */
    public void pushU2B(int value) {
        // Each push keeps only the low eight bits, so 0x1234 is written as 0x12 then 0x34.
        push(value >> 8);
        push(value);
    }

    public int size() {
        return size;
    }

    public byte[] popAll() {
        byte[] result = Arrays.copyOf(queue, size);
        size = 0;
        return result;
    }

    private void ensureCapacity(int extra) {
        if (size + extra > queue.length) {
            // Doubles the array, or grows to the exact need if doubling is not enough: a 64-byte
            // array holding 60 bytes, plus 100 more, becomes 160.
            queue = Arrays.copyOf(queue, Math.max(queue.length * 2, size + extra));
        }
    }
}
