/*
 * Builds the full air-conditioner state for the second infrared protocol and packs it into a
 * 7-byte frame. The constructor copies power, sweep, fan speed and temperature from an
 * AirControlStateEntity. Then setCommand applies one button code to that state, and pack writes
 * mode, fan speed, temperature and a little-endian 32-bit flag word. unpack reads nothing back, so
 * the class only serves the sending direction.
 */
package com.cydarex.remote.entity.infrared2;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.remote.entity.AirControlStateEntity;
import com.cydarex.uitils.netty.NettyByteBufUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class Infrared2CompleteStateEntity implements SEMProtocol {
    /**
     * 运行模式
     * 自動：0 制冷：11 制熱：10 抽濕：13 送風：12
     */
    private Infrared2StatusEnum mode;

    /**
     * 風力（0-3）
     */
    private int windSpeed;

    /**
     * 温度
     */
    private int temperature;

    /**
     * 開關機
     * 關機0
     * 開機1
     */
    private boolean switchStatus;

    /**
     * 手動風
     */
    private boolean manualWind;

    /**
     * 左右風
     */
    private boolean leftRightWind;

    /**
     * 上下風
     */
    private boolean upDownWind;

    /**
     * 自動風
     */
    private boolean autoWind;

    /**
     * 強冷、強熱（即強力）
     */
    private boolean strong;

    /**
     * 輔熱
     */
    private boolean auxiliaryHeat;

    /**
     * 燈光
     */
    private boolean light;

    /**
     * 安靜(至靜才亮安靜)
     */
    private boolean quiet;

    /**
     * 瞌睡(睡眠)
     */
    private boolean sleep;

    /**
     * 节能
     */
    private boolean energySaving;

    /**
     * 换新风
     */
    private boolean airChange;

    /**
     * 健康
     */
    private boolean health;

    /**
     * Only five values are copied. mode stays null, and every other flag, such as manualWind,
     * strong or sleep, stays false until something else changes it.
     */
    public Infrared2CompleteStateEntity(AirControlStateEntity airControlStateEntity) {
        switchStatus = airControlStateEntity.isSwitchEnable();
        upDownWind = airControlStateEntity.isUpDownSweepEnable();
        leftRightWind = airControlStateEntity.isLeftRightSweepEnable();
        windSpeed = airControlStateEntity.getWindSpeed();
        temperature = airControlStateEntity.getTemperature();
    }

    /**
     * Each call applies one code: 0x01, 0x02, 0x04, 0x08 and 0x10 choose a mode, and 0x15 to 0x1D
     * toggle or step a single field. An unknown code falls through the switch and leaves the state
     * unchanged.
     */
    public void setCommand(int command) {
        switch (command) {
            case 0x01:
                mode = Infrared2StatusEnum.AUTO;
                break;
            case 0x02:
                mode = Infrared2StatusEnum.COOL;
                break;
            case 0x04:
                mode = Infrared2StatusEnum.HOT;
                break;
            case 0x08:
                mode = Infrared2StatusEnum.DEHUMIDIFICATION;
                break;
            case 0x10:
                mode = Infrared2StatusEnum.WIND;
                break;
            case 0x15:  //开机
                switchStatus = true;
                break;
            case 0x16: //关机
                switchStatus=false;
                break;
            case 0x17: //开上下风
                upDownWind=true;
                break;
            case 0x18: //关上下风
                upDownWind=false;
                break;
            case 0x19: //开左右风
                leftRightWind=true;
                break;
            case 0x1A: //关左右风
                leftRightWind=false;
                break;
            case 0x1B: //温度加
                // The temperature changes by one step here, with no range applied.
                temperature++;
                break;
            case 0x1C: // 温度减
                temperature--;
                break;
            case 0x1D:
                // The fan speed cycles through 0 to 3. Starting from 3, one press gives (3+1)%4 =
                // 0.
                windSpeed=(windSpeed+1)%4; //风速0-3
                break;

        }
    }

    @Override
    public int unpack(byte[] dataField) {
        return 0;
    }

    @Override
    public byte[] pack() {
        // The 7 bytes are one byte each for mode, fan speed and temperature, plus a 4-byte int for
        // the flags.
        ByteBuf byteBuf = Unpooled.buffer(7);
        // A mode code must have been applied through setCommand before calling pack. The
        // constructor leaves mode null, and this call would then throw.
        byteBuf.writeByte(mode.getValue());
        // writeByte keeps only the low 8 bits of the int. For example, a temperature of 26 is
        // written as 0x1A.
        byteBuf.writeByte(windSpeed);
        byteBuf.writeByte(temperature);
        // The flags take bit positions 1 to 13, and bit 0 is never set. For example, with only the
        // power and up/down sweep on, the result is (1<<1)|(1<<4) = 0x12.
        int statusByte = 0x00;
        statusByte = getByteValue(statusByte, 0x01, switchStatus);
        statusByte = getByteValue(statusByte, 0x02, manualWind);
        statusByte = getByteValue(statusByte, 0x03, leftRightWind);
        statusByte = getByteValue(statusByte, 0x04, upDownWind);
        statusByte = getByteValue(statusByte, 0x05, autoWind);
        statusByte = getByteValue(statusByte, 0x06, strong);
        statusByte = getByteValue(statusByte, 0x07, auxiliaryHeat);
        statusByte = getByteValue(statusByte, 0x08, light);
        statusByte = getByteValue(statusByte, 0x09, quiet);
        statusByte = getByteValue(statusByte, 0x0A, sleep);
        statusByte = getByteValue(statusByte, 0x0B, energySaving);
        statusByte = getByteValue(statusByte, 0x0C, airChange);
        statusByte = getByteValue(statusByte, 0x0D, health);
        // The flags go out in little-endian order, so 0x12 becomes 12 00 00 00. light (bit 8) and
        // later flags land in the second byte.
        byteBuf.writeIntLE(statusByte);
        return NettyByteBufUtil.readByteBufDataOnce(byteBuf);
    }


    public Infrared2StatusEnum getMode() {
        return mode;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getTemperature() {
        return temperature;
    }

    public boolean isSwitchStatus() {
        return switchStatus;
    }

    public boolean isManualWind() {
        return manualWind;
    }

    public boolean isLeftRightWind() {
        return leftRightWind;
    }

    public boolean isUpDownWind() {
        return upDownWind;
    }

    public boolean isAutoWind() {
        return autoWind;
    }

    public boolean isStrong() {
        return strong;
    }

    public boolean isAuxiliaryHeat() {
        return auxiliaryHeat;
    }

    public boolean isLight() {
        return light;
    }

    public boolean isQuiet() {
        return quiet;
    }

    public boolean isSleep() {
        return sleep;
    }

    public boolean isEnergySaving() {
        return energySaving;
    }

    public boolean isAirChange() {
        return airChange;
    }

    public boolean isHealth() {
        return health;
    }

    /**
     * Sets bit number binary when status is true and returns the input unchanged otherwise; it
     * never clears a bit. For example, getByteValue(0x02, 4, true) gives 0x12.
     */
    private int getByteValue(int byteData, int binary, boolean status) {
        return status ? byteData | (1 << binary) : byteData;
    }
}
