package com.rscja.scanner;

import android.content.Context;

import com.rscja.deviceapi.entity.ScannerParameterEntity;

/** Stand-in for the scanner SDK's IScanner: the calls that ScannerUtil forwards to the scanner service. */
public interface IScanner {
    void close(Context ctx);
    void disableFunction(Context ctx, int multiple);
    void enableAuxiliaryLight(Context ctx, boolean enable);
    void enableBarcodeNotRepeat(Context ctx, boolean enable);
    void enableBlockScankey(Context ctx, boolean enable);
    void enableEnter(Context ctx, boolean enable);
    void enableFunction(Context ctx, int multiple);
    void enablePlayFailureSound(Context ctx, boolean enable);
    void enablePlaySuccessSound(Context ctx, boolean enable);
    void enableScanOnRelease(Context ctx, boolean enable);
    void enableTAB(Context ctx, boolean enable);
    void enableVibrate(Context ctx, boolean enable);
    void filterCharacter(Context ctx, String filterChars);
    void getLastDecImage(Context ctx);
    ScannerParameterEntity getScannerParameter(Context ctx);
    void interceptTrimLeft(Context ctx, int trimLeftCount);
    void interceptTrimRight(Context ctx, int trimRightCount);
    boolean isUhfWorking(Context ctx);
    void open(Context ctx);
    void resetScan(Context ctx);
    void setBarcodeContinuousMode(Context ctx, int mode);
    void setBarcodeEncodingFormat(Context ctx, int mode);
    void setContinuousScan(Context ctx, boolean continuousState);
    void setContinuousScanIntervalTime(Context ctx, int time);
    void setContinuousScanIntervalTimeRFID(Context ctx, int time);
    void setContinuousScanRFID(Context ctx, boolean continuousState);
    void setContinuousScanTimeOut(Context ctx, int time);
    void setContinuousScanTimeOutRFID(Context ctx, int time);
    void setGroupSeparator(Context ctx, boolean enable);
    void setOnUhfWorkStateListener(Context ctx, OnUhfWorkStateListener onUhfWorkStateListener);
    void setOutputMode(Context ctx, int mode);
    void setParam_zebra(Context ctx, int v1, int v2);
    void setPrefix(Context ctx, String prefix);
    void setRFIDEncodingFormat(Context ctx, int format);
    void setReleaseScan(Context ctx, boolean enable);
    void setScanFailureBroadcast(Context ctx, boolean enable);
    void setScanKey(Context ctx, int type, int[] keycodes);
    void setScanOutTime(Context ctx, int second);
    void setScanResultBroadcast(Context ctx, String actionName, String key);
    void setScanResultBroadcastRFID(Context ctx, String actionName, String key);
    void setSuffix(Context ctx, String suffix);
    void setUHFMode(Context ctx, int uhfMode);
    void setUHFPower(Context ctx, int uhfPower);
    void setVirtualScanButton(Context ctx, int sec);
    void startScan(Context ctx, int mode);
    void stopScan(Context ctx, int mode);
}
