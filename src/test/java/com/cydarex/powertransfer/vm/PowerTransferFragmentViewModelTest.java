/*
 * Checks PowerTransferFragmentViewModel's tariff cost split with a hand-built tariff. setUp fills
 * the view model's timetable and zone maps from JSON, gives it a 15-minute device with four prices
 * and a fixed day, and builds 96 cumulative register readings. calculateSetUsage prices a window
 * in a chosen zone table. calculateTargetUsage prices the readings of the start/end window moved
 * to the target window. Both post arrays of ElectricityUsageEntity whose texts use four decimals.
 */
package com.cydarex.powertransfer.vm;

import static org.junit.Assert.assertEquals;

import com.cydarex.powertransfer.entity.ElectricityTimeZoneEntity;
import com.cydarex.powertransfer.entity.ElectricityUsageEntity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The cost of a time window split by tariff, and of the same load moved to another window.
 * Tariff (half-hour numbers): 平 from 00:00, 峰 08:00, 尖 10:00, 峰 12:00, 谷 22:00; prices 尖 1.2,
 * 峰 0.9, 平 0.6, 谷 0.3. A 15-minute meter whose register reads 100 + i at point i (1 kWh a point).
 */
@RunWith(RobolectricTestRunner.class)
public class PowerTransferFragmentViewModelTest {

    private PowerTransferFragmentViewModel vm;
    /**
     * One cumulative reading per 15-minute point of the day. Each point adds 1 kWh, so a span's
     * usage equals its number of point steps.
     */
    private final List<String> codes = new ArrayList<>();

    @Before
    public void setUp() {
        // Only timetable 1 and zone table 1 exist, so the zone number 2 used in the last test
        // finds no table.
        ElectricityTimeZoneEntity zone = new Gson().fromJson("{\"TimeTableList\":[{\"no\":1,\"items\":["
                + "{\"rateNo\":3,\"timeStartNo\":0},{\"rateNo\":2,\"timeStartNo\":16},{\"rateNo\":1,\"timeStartNo\":20},"
                + "{\"rateNo\":2,\"timeStartNo\":24},{\"rateNo\":4,\"timeStartNo\":44}]}],"
                + "\"ZoneTableList\":[{\"no\":1,\"name\":\"全年\",\"zones\":[{\"startMonth\":1,\"startDay\":1,\"timeTableNo\":1}]}]}",
                ElectricityTimeZoneEntity.class);
        vm = new PowerTransferFragmentViewModel();
        // Fills the maps the view model reads directly, so no tariff file is loaded.
        zone.getTimeTableList().forEach(it -> vm.timeTableListDTOMap.put(it.getNo(), it));
        zone.getZoneTableList().forEach(it -> vm.zoneTableListMap.put(it.getNo(), it));
        Power power = new Power();
        // A 15-minute period gives 96 points a day, matching the size of codes.
        power.setReadPeriodCur(15);
        power.setPriceAddJ("1.2");
        power.setPriceAddF("0.9");
        power.setPriceAddP("0.6");
        power.setPriceAddG("0.3");
        vm.setDevice(power);
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.JUNE, 3);
        // A fixed day keeps the zone lookup independent of when the test runs.
        vm.setDate(day.getTime());
        for (int i = 0; i < 96; i++) {
            codes.add(String.valueOf(100 + i));
        }
    }

    @Test
    public void windowCostIsSplitAtTheTariffBoundaries() {
        // 09:00–10:00 峰: points 36..40 → 4 kWh × 0.9; 10:00–11:00 尖: 40..44 → 4 kWh × 1.2
        vm.calculateSetUsage(1, 540, 660, codes);
        // Minutes 540 and 660 are points 36 and 44. usage[0] is the total: 8 kWh and 4.8 + 3.6 =
        // 8.4. Index 1 is 尖 (4 × 1.2) and index 2 is 峰 (4 × 0.9), so indexes follow rate numbers.
        ElectricityUsageEntity[] usage = vm.setUsageData.getValue();
        assertEquals("8.4000", usage[0].getCost());
        assertEquals("8.0000", usage[0].getUsage());
        assertEquals("4.8000", usage[1].getCost());
        assertEquals("3.6000", usage[2].getCost());
        // 平 has no points in the window, and its cost stays null rather than zero.
        assertEquals(null, usage[3].getCost());
    }

    @Test
    public void movedLoadIsPricedInTheTargetWindow() {
        // the 09:00–11:00 readings moved to 21:00–23:00: 4 kWh 峰 (0.9) before 22:00, 4 kWh 谷 (0.3) after
        vm.setStartTime(540);
        vm.setEndTime(660);
        vm.setTargetStartTime(1260);
        vm.setTargetEndTime(1380);
        vm.calculateTargetUsage(1, codes);
        ElectricityUsageEntity[] usage = vm.targetUsageData.getValue();
        // Minutes 1260 and 1380 are points 84 and 92. The total is 4 × 0.9 + 4 × 0.3 = 4.8. Index
        // 2 holds 峰's 3.6, and index 4 holds 谷's 1.2.
        assertEquals("4.8000", usage[0].getCost());
        assertEquals("3.6000", usage[2].getCost());
        assertEquals("1.2000", usage[4].getCost());
        // The target start of 1260 minutes is formatted as HH:mm.
        assertEquals("21:00", vm.targetStartTimeStr.getValue());
    }

    @Test
    public void loadMovedToTheDaysLastHourKeepsWhatFitsBeforeMidnight() {
        // 09:00–11:00 moved to 23:00–23:45 (the last point): points 36..39 land on 92..95, 3 kWh 谷 (0.3)
        vm.setStartTime(540);
        vm.setEndTime(660);
        vm.setTargetStartTime(1380);
        vm.setTargetEndTime(1425);
        vm.calculateTargetUsage(1, codes);
        // Readings 36 to 39 give three differences, so 3 kWh × 0.3 = 0.9 rather than the 4 kWh a
        // full hour would carry.
        assertEquals("0.9000", vm.targetUsageData.getValue()[4].getCost());
    }

    @Test
    public void aZoneNotInTheTariffFileCostsNothing() {
        vm.calculateSetUsage(2, 0, 120, codes);
        // Zone 2 is absent from zoneTableListMap, yet the total comes out as 0.0000 rather than
        // null or an exception.
        assertEquals("0.0000", vm.setUsageData.getValue()[0].getCost());
    }
}
