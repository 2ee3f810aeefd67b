/*
 * Input for an EMI calculation: amount, bank codes and selected offer keys, with testMode off
 * unless set.
 */
package com.payu.base.models.calculateEmi

class CalculateEmiRequest(
    val testMode: Boolean = false,
    val bankCodes: List<String>,
    val selectedOffers: List<String>,
    val amount: Double
)
