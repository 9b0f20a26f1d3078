package com.rscja.scanner;

/** Stand-in for the scanner SDK's listener of the UHF reader's work state; nothing calls a method of it. */
public interface OnUhfWorkStateListener {
}
