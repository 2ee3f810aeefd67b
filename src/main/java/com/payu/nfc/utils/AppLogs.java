package com.payu.nfc.utils;

public final class AppLogs {
    public static final org.slf4j.b logger = org.slf4j.d.b(AppLogs.class);
}
