package com.cydarex.protocol.tsr376;

/**
 * 根据376.1协议将java对象打包为字节数组
 * 根据376.1协议将字节数组拆包为java对象
 */

public interface SEMProtocol {

    /**
     * 自定义数据转为字节数组。将当前类的变量转为字节数组。
     *
     * @return 字节数组
     */
    byte[] pack();

    /**
     * 字节数据转为java对象。将字节数组赋值调用类的成员变量。
     *
     * @param bytesData 字节数据
     */
    int unpack(byte[] bytesData);

}
