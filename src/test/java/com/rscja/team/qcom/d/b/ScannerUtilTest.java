/*
 * Checks, under Robolectric, that ScannerUtil.getInstance hands back one shared object and that
 * its setters end up in what getScannerParameter reports, with each call's arguments after the
 * Context stored as a list under the method's name.
 */
package com.rscja.team.qcom.d.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScannerUtilTest {
    @Test
    public void getInstanceGivesOneInstance() {
        assertSame(ScannerUtil.getInstance(), ScannerUtil.getInstance());
    }

    @Test
    public void settingsReachTheScannerAndALaterCallReplacesAnEarlier() {
        Context context = RuntimeEnvironment.getApplication();
        ScannerUtil scanner = ScannerUtil.getInstance();
        scanner.setPrefix(context, "A");
        // Setting the prefix twice checks replacement: the parameters must hold a list with only
        // "B", not both values.
        scanner.setPrefix(context, "B");
        scanner.setUHFMode(context, 1);
        scanner.setUHFMode(context, 2);
        // The two string arguments are kept together in call order, so the expected list is "scan"
        // then "data".
        scanner.setScanResultBroadcast(context, "scan", "data");
        Map<String, Object> parameters = scanner.getScannerParameter(context).parameters;
        assertEquals(List.of("B"), parameters.get("setPrefix"));
        assertEquals(List.of(2), parameters.get("setUHFMode"));
        assertEquals(List.of("scan", "data"), parameters.get("setScanResultBroadcast"));
    }

    @Test
    public void aCallWithoutContextStillReachesTheScanner() {
        ScannerUtil.getInstance().setSuffix(null, "end");
        assertEquals(List.of("end"), ScannerUtil.getInstance().getScannerParameter(null).parameters.get("setSuffix"));
    }
}
