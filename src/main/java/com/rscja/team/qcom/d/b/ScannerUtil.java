/*
 * Routes each IScanner call through one shared ScannerUtil to one of two delegates: the object
 * returned by b.a() or the one returned by a.a(). Most calls run checkScanner first. While the
 * active delegate iScanner is not scanner70, checkScanner reads the scanner service version from
 * system settings once and switches to scanner70 when the major version is 7 or more. A group of
 * calls, such as the UHF, image and parameter ones, skip that check and always go to scanner70.
 * Callers get the object through getInstance, since the constructor is private.
 */
package com.rscja.team.qcom.d.b;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.rscja.deviceapi.entity.ScannerParameterEntity;
import com.rscja.scanner.IScanner;
import com.rscja.scanner.OnUhfWorkStateListener;

public class ScannerUtil implements IScanner {
    /**
     * Tag used for every Log.d message in this class.
     */
    String TAG = "DeviceAPI_ScannerUtil";

    private IScanner legacyScanner;
    private IScanner scanner70;
    /**
     * Delegate that the checked calls forward to. It always holds legacyScanner or scanner70, and
     * later assignments only ever set it to scanner70.
     */
    private IScanner iScanner;

    /**
     * Shared instance, created lazily by the first getInstance call.
     */
    private static ScannerUtil instance;
    /**
     * Stays true until checkScanner has run with a non-null Context; after that the settings are
     * never read again.
     */
    private boolean checkVersion = true;

    private ScannerUtil() {
        legacyScanner = b.a();
        scanner70 = a.a();

        // useScanner70 returns true, so iScanner starts as scanner70 and checkScanner returns at
        // its first test.
        if (useScanner70())
            iScanner = scanner70;
        else
            iScanner = legacyScanner;
    }

    private static boolean useScanner70() {
        return true;
    }

    /**
     * Public so callers can force the scanner70 delegate; checkScanner also calls it when the
     * reported major version is 7 or more.
     */
    public void setScanner70() {
        Log.d(TAG, "setScanner70");

        iScanner = scanner70;
    }

    @Override
    public void close(Context ctx) {
        // checkScanner runs before the forward so that a switch it makes is already in effect for
        // this same call; every checked method below follows this order.
        checkScanner(ctx);

        iScanner.close(ctx);
    }

    @Override
    public void disableFunction(Context ctx, int multiple) {
        checkScanner(ctx);

        iScanner.disableFunction(ctx, multiple);
    }

    @Override
    public void enableAuxiliaryLight(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enableAuxiliaryLight(ctx, enable);
    }

    @Override
    public void enableBarcodeNotRepeat(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enableBarcodeNotRepeat(ctx, enable);
    }

    @Override
    public void enableBlockScankey(Context ctx, boolean enable) {
        // Goes straight to scanner70 without checkScanner, whatever iScanner holds.
        // enableScanOnRelease, getLastDecImage, getScannerParameter, isUhfWorking,
        // setBarcodeContinuousMode, setOnUhfWorkStateListener, setUHFMode and setVirtualScanButton
        // do the same.
        scanner70.enableBlockScankey(ctx, enable);
    }

    @Override
    public void enableEnter(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enableEnter(ctx, enable);
    }

    @Override
    public void enableFunction(Context ctx, int multiple) {
        checkScanner(ctx);

        iScanner.enableFunction(ctx, multiple);
    }

    @Override
    public void enablePlayFailureSound(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enablePlayFailureSound(ctx, enable);
    }

    @Override
    public void enablePlaySuccessSound(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enablePlaySuccessSound(ctx, enable);
    }

    @Override
    public void enableScanOnRelease(Context ctx, boolean enable) {
        scanner70.enableScanOnRelease(ctx, enable);
    }

    @Override
    public void enableTAB(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enableTAB(ctx, enable);
    }

    @Override
    public void enableVibrate(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.enableVibrate(ctx, enable);
    }


    @Override
    public void filterCharacter(Context ctx, String filterChars) {
        checkScanner(ctx);

        iScanner.filterCharacter(ctx, filterChars);
    }

    @Override
    public void getLastDecImage(Context ctx) {
        scanner70.getLastDecImage(ctx);
    }

    @Override
    public ScannerParameterEntity getScannerParameter(Context ctx) {
        // The result always comes from scanner70, even while checked calls are going to
        // legacyScanner.
        return scanner70.getScannerParameter(ctx);
    }

    @Override
    public void interceptTrimLeft(Context ctx, int trimLeftCount) {
        checkScanner(ctx);

        iScanner.interceptTrimLeft(ctx, trimLeftCount);
    }

    @Override
    public void interceptTrimRight(Context ctx, int trimRightCount) {
        checkScanner(ctx);

        iScanner.interceptTrimRight(ctx, trimRightCount);
    }

    @Override
    public boolean isUhfWorking(Context ctx) {
        // The UHF working state is only ever asked of scanner70.
        return scanner70.isUhfWorking(ctx);
    }

    @Override
    public void open(Context ctx) {
        checkScanner(ctx);

        iScanner.open(ctx);
    }

    @Override
    public void resetScan(Context ctx) {
        checkScanner(ctx);

        iScanner.resetScan(ctx);
    }

    @Override
    public void setBarcodeContinuousMode(Context ctx, int mode) {
        scanner70.setBarcodeContinuousMode(ctx, mode);
    }

    @Override
    public void setBarcodeEncodingFormat(Context ctx, int mode) {
        checkScanner(ctx);

        iScanner.setBarcodeEncodingFormat(ctx, mode);
    }

    @Override
    public void setContinuousScan(Context ctx, boolean continuousState) {
        checkScanner(ctx);

        iScanner.setContinuousScan(ctx, continuousState);
    }

    @Override
    public void setContinuousScanIntervalTime(Context ctx, int time) {
        checkScanner(ctx);

        iScanner.setContinuousScanIntervalTime(ctx, time);
    }

    @Override
    public void setContinuousScanIntervalTimeRFID(Context ctx, int time) {
        checkScanner(ctx);

        iScanner.setContinuousScanIntervalTimeRFID(ctx, time);
    }

    @Override
    public void setContinuousScanRFID(Context ctx, boolean continuousState) {
        checkScanner(ctx);

        iScanner.setContinuousScanRFID(ctx, continuousState);
    }

    @Override
    public void setContinuousScanTimeOut(Context ctx, int time) {
        checkScanner(ctx);

        iScanner.setContinuousScanTimeOut(ctx, time);
    }

    @Override
    public void setContinuousScanTimeOutRFID(Context ctx, int time) {
        checkScanner(ctx);

        iScanner.setContinuousScanTimeOutRFID(ctx, time);
    }

    @Override
    public void setGroupSeparator(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.setGroupSeparator(ctx, enable);
    }

    @Override
    public void setOnUhfWorkStateListener(Context ctx, OnUhfWorkStateListener onUhfWorkStateListener) {
        scanner70.setOnUhfWorkStateListener(ctx, onUhfWorkStateListener);
    }

    @Override
    public void setOutputMode(Context ctx, int mode) {
        checkScanner(ctx);

        iScanner.setOutputMode(ctx, mode);
    }

    @Override
    public void setParam_zebra(Context ctx, int v1, int v2) {
        checkScanner(ctx);

        iScanner.setParam_zebra(ctx, v1, v2);
    }

    @Override
    public void setPrefix(Context ctx, String prefix) {
        checkScanner(ctx);

        iScanner.setPrefix(ctx, prefix);
    }

    @Override
    public void setRFIDEncodingFormat(Context ctx, int format) {
        checkScanner(ctx);

        iScanner.setRFIDEncodingFormat(ctx, format);
    }

    @Override
    public void setReleaseScan(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.setReleaseScan(ctx, enable);
    }

    @Override
    public void setScanFailureBroadcast(Context ctx, boolean enable) {
        checkScanner(ctx);

        iScanner.setScanFailureBroadcast(ctx, enable);
    }

    @Override
    public void setScanKey(Context ctx, int type, int[] keycodes) {
        checkScanner(ctx);

        iScanner.setScanKey(ctx, type, keycodes);
    }

    @Override
    public void setScanOutTime(Context ctx, int second) {
        checkScanner(ctx);

        iScanner.setScanOutTime(ctx, second);
    }

    @Override
    public void setScanResultBroadcast(Context ctx, String actionName, String key) {
        checkScanner(ctx);

        iScanner.setScanResultBroadcast(ctx, actionName, key);
    }

    @Override
    public void setScanResultBroadcastRFID(Context ctx, String actionName, String key) {
        checkScanner(ctx);

        iScanner.setScanResultBroadcastRFID(ctx, actionName, key);
    }

    @Override
    public void setSuffix(Context ctx, String suffix) {
        checkScanner(ctx);

        iScanner.setSuffix(ctx, suffix);
    }

    @Override
    public void setUHFMode(Context ctx, int uhfMode) {
        scanner70.setUHFMode(ctx, uhfMode);
    }

    @Override
    public void setUHFPower(Context ctx, int uhfPower) {
        // Unlike setUHFMode, this is routed through checkScanner and iScanner.
        checkScanner(ctx);

        iScanner.setUHFPower(ctx, uhfPower);
    }

    @Override
    public void setVirtualScanButton(Context ctx, int sec) {
        scanner70.setVirtualScanButton(ctx, sec);
    }

    @Override
    public void startScan(Context ctx, int mode) {
        checkScanner(ctx);

        iScanner.startScan(ctx, mode);
    }

    @Override
    public void stopScan(Context ctx, int mode) {
        checkScanner(ctx);

        iScanner.stopScan(ctx, mode);
    }

    /**
     * Returns the single shared instance, creating it on first use with double-checked locking.
     */
    public static ScannerUtil getInstance() {
        // This first test avoids taking the class lock once the instance exists.
        if (null == instance) {
            synchronized (ScannerUtil.class) {
                // Rechecking under the lock stops two threads that both saw null from each
                // building an instance.
                if (null == instance) {
                    instance = new ScannerUtil();
                }
            }
        }

        return instance;
    }

    // Switches to the newer scanner interface once if the installed scanner service reports major version 7 or above.
    private void checkScanner(Context ctx) {
        // Once scanner70 is active there is nothing to check, since no code sets iScanner back to
        // legacyScanner.
        if (iScanner == scanner70) return;

        Log.d(TAG, "iScanner != scanner70");

        // Limits the settings lookup to a single attempt.
        if (!checkVersion) return;

        // A null Context skips the lookup and leaves checkVersion true, so a later call that has a
        // Context still checks.
        if (ctx != null) {
            try {
                String strName = Settings.System.getString(ctx.getContentResolver(), "Scanner_versionName");
                // Used only in the log line below; getInt with a default returns 0 when the
                // setting is absent.
                int code = Settings.System.getInt(ctx.getContentResolver(), "Scanner_versionCode", 0);

                Log.d(TAG, "strName=" + strName + " code=" + code);

                // Example: "7.1.2" contains a dot and is long enough, the first part split at the
                // literal dot is "7", and 7 >= 7 selects scanner70. "6.9" gives 6 and keeps the
                // current delegate. null, or "7" with no dot, fails the guard. "V7.0" makes
                // parseInt throw, which the catch handles.
                if (strName != null && strName.contains(".") && strName.length() >= 2 && Integer.parseInt(strName.split("\\.")[0]) >= 7) {
                    setScanner70();
                }
            } catch (Exception ex) {
                // Any failure, such as a non-numeric major part, is only logged, and the delegate
                // stays as it was.
                Log.d(TAG, "setScanner ex=" + ex.toString());
            }

            // Cleared after the try, so a failed or non-qualifying check is not tried again.
            checkVersion = false;
        }
    }
}
