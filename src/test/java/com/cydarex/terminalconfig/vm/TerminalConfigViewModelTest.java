package com.cydarex.terminalconfig.vm;

import static org.junit.Assert.assertEquals;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The terminal configuration's spinners: a meter's 大类/小类/数据属性 codes (meterType.json, where 交流采样 (16) and
 * Modbus (22) get 2041 generated points) become spinner positions and back; a position past its
 * list keeps the codes below it.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalConfigViewModelTest {

    private static SystemPowerMeterModel meter(int big, int small, int dataProp) {
        Power power = new Power();
        power.setId(1L);
        power.setModelNumber(big);
        power.setDeviceTypeNumber(small);
        power.setDataAttributes(dataProp);
        return new SystemPowerMeterModel(power);
    }

    @Test
    public void codesBecomePositionsAndBack() {
        TerminalSystemConfigViewModel vm = new TerminalSystemConfigViewModel();
        assertEquals(2041, vm.getInstrumentTypes().get(1).getChildren().get(0).getChildren().size());
        assertEquals("测量点序号5", vm.getInstrumentTypes().get(1).getChildren().get(0).getChildren().get(5).getName());
        assertEquals("序号0", vm.getInstrumentTypes().get(2).getChildren().get(0).getChildren().get(0).getName());

        SystemPowerMeterModel acSampling = meter(16, 2, 5);
        vm.setInstrumentConfigDataPosition(acSampling, vm.getInstrumentTypes());
        assertEquals(List.of(1, 0, 5), List.of(acSampling.getBigNumberPos(), acSampling.getSmallNumberPos(), acSampling.getDeviceDataPropertyPos()));

        // 电能表 / DL/T645-1997 / 瞬时量 picked in the spinners
        SystemPowerMeterModel picked = meter(16, 2, 5);
        picked.setBigNumberPos(0);
        picked.setSmallNumberPos(1);
        picked.setDeviceDataPropertyPos(1);
        vm.setInstrumentConfigDataNumber(picked, vm.getInstrumentTypes());
        assertEquals(List.of(1, 1, 2), List.of(picked.getBigNumber(), picked.getSmallNumber(), picked.getDeviceDataProperty()));

        // a small-type position past the list: only the big type changes
        SystemPowerMeterModel stale = meter(16, 2, 5);
        stale.setBigNumberPos(2);
        stale.setSmallNumberPos(3);
        vm.setInstrumentConfigDataNumber(stale, vm.getInstrumentTypes());
        assertEquals(List.of(22, 2, 5), List.of(stale.getBigNumber(), stale.getSmallNumber(), stale.getDeviceDataProperty()));
    }
}
