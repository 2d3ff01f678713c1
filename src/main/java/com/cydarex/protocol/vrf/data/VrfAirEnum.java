/*
 * Groups the VRF code enums: command selectors, and switch, mode and wind-speed values stored as
 * bytes. Each value enum has a reverse lookup that returns null when no constant matches.
 */
package com.cydarex.protocol.vrf.data;

public class VrfAirEnum {

    /**
     * VrfAirConditionModel uses these numbers as its start address, and ALL is -1 to mean every
     * field.
     */
    public enum Cmd {
        ALL(-1),//所有属性
        SWITCH(0),//开关
        MODE(1),//模式
        TEMPERATURE_SET(2),//温度设置
        WIND_SPEED(3),//风速
        ;

        private final int value;

        Cmd(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numbering differs from Cmd: here SWITCH is 1, MODE 3 and WIND_SPEED 4, and LOCK takes 0.
     */
    public enum FeiYiCmd {
        LOCK(0),
        SWITCH(1),
        MODE(3),
        TEMPERATURE_SET(2),
        WIND_SPEED(4);

        private final int value;

        FeiYiCmd(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;

        }
    }

    public enum SwitchStatus {
        OFF((byte) 0),
        ON((byte) 1);

        private final byte value;

        SwitchStatus(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        /**
         * Scans the constants in order and returns null for any unmatched byte, for example 5.
         */
        public static SwitchStatus getByValue(byte value) {
            for (SwitchStatus vrfEnum : SwitchStatus.values()) {
                if (vrfEnum.getValue() == value) {
                    return vrfEnum;
                }
            }
            return null;
        }
    }

    /**
     * The values are not contiguous (1, 2, 4, 8, 9), so getByValue(3) returns null.
     */
    public enum Mode {
        HEAT((byte) 1),//制热
        COOL((byte) 2),//制冷
        WIND((byte) 4),//送风
        DEHUMIDIFICATION((byte) 8),//除湿
        AUTO((byte) 9);//自动

        private final byte value;

        Mode(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        public static Mode getByValue(byte value) {
            for (Mode vrfEnum : Mode.values()) {
                if (vrfEnum.getValue() == value) {
                    return vrfEnum;
                }
            }
            return null;
        }
    }

    public enum WindSpeed {
        AUTO((byte) 0),//自动风
        LOW((byte) 1),//低风
        MIDDLE((byte) 2),//中风
        HIGH((byte) 3);//高风

        private final byte value;

        WindSpeed(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        /**
         * With values 0 to 3, the modulo-4 step in VrfAirConditionModel always lands on a defined
         * constant.
         */
        public static WindSpeed getByValue(byte value) {
            for (WindSpeed vrfEnum : WindSpeed.values()) {
                if (vrfEnum.getValue() == value) {
                    return vrfEnum;
                }
            }
            return null;
        }
    }
}
