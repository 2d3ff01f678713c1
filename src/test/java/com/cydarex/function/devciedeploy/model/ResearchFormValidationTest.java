/*
 * Calls validateData directly on the three survey form models, without Android: each test fills a
 * model, then shows that one missing or blank field makes it fail and that restoring the field
 * makes it pass.
 */
package com.cydarex.function.devciedeploy.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarex.function.devciedeploy.vm.DeviceDeploySurveyTest;

import org.junit.Test;

import java.util.Collections;

/**
 * The required-field checks the survey forms run before they submit.
 */
public class ResearchFormValidationTest {

    @Test
    public void userInfoNeedsTextAndAllThreeCounts() {
        ResearchUserInfoModel model = new ResearchUserInfoModel();
        model.setMarketingAccountName("营销户");
        model.setMarketingAccountNumber("0001");
        model.setElectricityAddress("一号路");
        // Zero still counts as set: after the monitoring point count is filled in, the model
        // passes with acCount 0.
        model.setAcCount(0);
        model.setControllerCount(2);
        assertFalse("monitoring point count missing", model.validateData());
        model.setMonitoringPointCount(3);
        assertTrue(model.validateData());
        // Whitespace-only text counts as missing.
        model.setElectricityAddress("  ");
        assertFalse("blank address", model.validateData());
    }

    @Test
    public void monitoringPointNeedsItsEightTexts() {
        MonitoringInfoModel model = new MonitoringInfoModel();
        model.setMonitoringName("1#");
        model.setInstallLocation("配电房");
        model.setMeterNumber("M1");
        model.setTerminalAddress("T1");
        model.setTerminalModel("KT");
        model.setTerminalSignalStrength("-70");
        model.setPtRatio("1");
        assertFalse("CT ratio missing", model.validateData());
        model.setCtRatio("40");
        // Fields this test never sets are not required for a monitoring point to pass.
        assertTrue("code 0 and no pump still pass", model.validateData());
    }

    @Test
    public void acUnitNeedsItsTextsAndThreePhotos() {
        // Starting from the shared, fully filled unit means each step below changes exactly one
        // field.
        AcUnitResearchInfoModel model = DeviceDeploySurveyTest.acUnit();
        model.setAfterConnectImage(Collections.emptyList());
        assertFalse("after-wiring photo missing", model.validateData());
        // A single entry is enough for the after-wiring photo list.
        model.setAfterConnectImage(Collections.singletonList("http://x/3.jpg"));
        assertTrue("debug channels are not required", model.validateData());
        // A null id fails, while acUnit's "0" passes.
        model.setMonitoringPointId(null);
        assertFalse("no monitoring point chosen", model.validateData());
    }
}
