package com.rscja.deviceapi.entity;

/** Stand-in for the scanner SDK's decode result; no member of it is called. */
public class BarcodeEntity {
}
