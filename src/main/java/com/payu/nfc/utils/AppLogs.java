/*
 * Holds one shared SLF4J logger, named after this class, for static use.
 */
package com.payu.nfc.utils;

public final class AppLogs {
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(AppLogs.class);
}
