package com.cydarex.function.devciedeploy.vm;

import static org.junit.Assert.assertEquals;

import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.cydarex.testsupport.LoggedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Of a company's devices, only the ACTC-controlled AC units are offered for the AC unit survey. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDeployHomeFragmentViewModelTest extends LoggedInTest {

    public DeviceDeployHomeFragmentViewModelTest() {
        super("airadmin", "air123");
    }

    @Test
    public void onlyTheActcUnitsOfTheCompanyAreListed() {
        DeviceDeployHomeFragmentViewModel model = new DeviceDeployHomeFragmentViewModel();
        model.getAcGroup(2004L); // 空调楼: infrared, two VRF, breaker-switched and one ACTC unit
        List<AirConditionBaseEntity> units = model.dataSource.getValue();
        assertEquals(1, units.size());
        assertEquals(5404L, units.get(0).getDeviceId());
    }
}
