package com.payu.nfc.utils;

// Names the NFC logger
public final class Logs {
}
