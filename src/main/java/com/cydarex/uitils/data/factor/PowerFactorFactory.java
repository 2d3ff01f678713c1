/*
 * Chooses a power-factor strategy by type byte: 0, 1 and 2 get shared instances from a static map,
 * and any other value, negatives included, gets a new unknown strategy returning "EEEE".
 */
package com.cydarex.uitils.data.factor;

import java.util.HashMap;
import java.util.Map;

/**
 * 计算功率因数
 */
public class PowerFactorFactory {
    private static final Map<Integer, PowerFactorService> MAP = new HashMap<>();
    static {
        MAP.put(0,new Type0PowerFactorServiceImpl());
        MAP.put(1,new Type1PowerFactorServiceImpl());
        MAP.put(2,new Type2PowerFactorServiceImpl());
    }
    public static PowerFactorService getPowerFactorStrategy(byte type) {
        PowerFactorService powerFactorService = MAP.get((int) type);
        return powerFactorService==null?new UnknownPowerFactorServiceImpl():powerFactorService;
    }
}
