/*
 * Callback that receives the generated hashes as a map keyed by string.
 */
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
