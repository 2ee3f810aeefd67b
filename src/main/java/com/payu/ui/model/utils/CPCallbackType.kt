/*
 * Callback kinds that logCPCallbackEventKibana logs by name; Cancel is the only one.
 */
package com.payu.ui.model.utils

enum class CPCallbackType { Cancel }
