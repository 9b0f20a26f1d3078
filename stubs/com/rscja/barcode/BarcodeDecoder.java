package com.rscja.barcode;

import com.rscja.deviceapi.entity.BarcodeEntity;

/** Stand-in for the scanner SDK's barcode decoder: only the callback through which it hands on each result. */
public class BarcodeDecoder {
    public interface DecodeCallback {
        void onDecodeComplete(BarcodeEntity barcodeEntity);
    }
}
