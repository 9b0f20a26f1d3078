package com.rscja.team.qcom.d.b;

import com.rscja.scanner.IScanner;

/** Stand-in for the device's scanner service behind the older interface, working as a does. */
public class b {
    private static final IScanner instance = a.newScanner();

    public static IScanner a() {
        return instance;
    }
}
