/*
 * Base for frames that turn a request into bytes with pack and parse the device reply with unpack,
 * and holds the register layout constants they share.
 */
package com.cydarex.protocol.vrf.frame;

import com.cydarex.protocol.vrf.data.VrfDataResult;

public abstract class BaseVrfFrame {

    /**
     * AirConditionReadFrame, AirConditionWriteFrame1 and AirConditionWriteSingleFrame use the
     * unprefixed constants below, not this set.
     */
    protected static final int FY_DATA_UNIT_REGISTER_SIZE = 4;
    protected static final int FY_DATA_UNIT_SIZE = 8;

    protected static final int FY_READ_START_ADDRESS = 24000;
    protected static final int FY_WRITE_START_ADDRESS = 24002;

    protected static final int DATA_UNIT_REGISTER_SIZE = 4;
    protected static final int DATA_UNIT_SIZE = 8;

    protected static final int READ_START_ADDRESS = 0;
    protected static final int WRITE_START_ADDRESS = 4000;

    public abstract byte[] pack();

    /**
     * The caller's context picks T, and each subclass fixes it to its own result type.
     */
    public abstract <T> VrfDataResult<T> unpack(byte[] bytes);

}
