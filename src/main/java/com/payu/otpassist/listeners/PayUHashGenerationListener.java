/*
 * Single-method callback receiving a raw HashMap through onHashGenerated.
 */
package com.payu.otpassist.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap map);
}
