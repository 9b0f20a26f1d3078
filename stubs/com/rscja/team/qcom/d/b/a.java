package com.rscja.team.qcom.d.b;

import com.rscja.deviceapi.entity.ScannerParameterEntity;
import com.rscja.scanner.IScanner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's scanner service behind the version 7 interface; b shares it for the
 * older one. With no scanner here, it keeps each call's arguments after the Context under the
 * call's name, a later call replacing an earlier, and getScannerParameter returns a copy of them.
 */
public class a implements InvocationHandler {
    private static final IScanner instance = newScanner();

    private final Map<String, Object> sent = new HashMap<>();

    public static IScanner a() {
        return instance;
    }

    static IScanner newScanner() {
        return (IScanner) Proxy.newProxyInstance(IScanner.class.getClassLoader(), new Class<?>[] {IScanner.class}, new a());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getScannerParameter":
                return new ScannerParameterEntity(sent);
            case "isUhfWorking":
                // There is no UHF reader here.
                return false;
            default:
                sent.put(method.getName(), Arrays.asList(Arrays.copyOfRange(args, 1, args.length)));
                return null;
        }
    }
}
