/*
 * Carries one-shot Boolean flags, wrapped in Event, for observers.
 */
package com.payu.ui.viewmodel

import androidx.lifecycle.MutableLiveData

class EventViewModel {
    val booleanEvent = MutableLiveData<Event<Boolean>>()
}
