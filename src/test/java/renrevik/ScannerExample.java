/*
 * Runs without Robolectric or assertions, so every call passes a null Context and the only result
 * is the printed map.
 */
package renrevik;

import com.rscja.team.qcom.d.b.ScannerUtil;

import org.junit.Test;

/** Sends a few settings through ScannerUtil, opens it, starts a scan and prints the scanner's parameters; not part of the normal test run. */
public class ScannerExample {
    @Test
    public void run() {
        ScannerUtil scanner = ScannerUtil.getInstance();
        scanner.setPrefix(null, "<");
        scanner.setSuffix(null, ">");
        scanner.enableVibrate(null, true);
        scanner.setScanResultBroadcast(null, "renrevik.SCAN", "data");
        scanner.setUHFMode(null, 1);
        scanner.open(null);
        scanner.startScan(null, 1);
        // The map prints in name order, because the entity keeps its parameters in a TreeMap.
        System.out.println(scanner.getScannerParameter(null));
    }
}
