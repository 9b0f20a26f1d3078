package com.rscja.deviceapi.entity;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the scanner SDK's ScannerParameterEntity: the scanner's parameters, each value under its name. */
public class ScannerParameterEntity {
    public final Map<String, Object> parameters;

    public ScannerParameterEntity(Map<String, Object> parameters) {
        this.parameters = new TreeMap<>(parameters);
    }

    @Override
    public String toString() {
        return parameters.toString();
    }
}
