package com.google.firebase.datastorage;

import kotlin.jvm.functions.Function1;

// Corruption handler: the replacement data comes from produceNewData.
public final class a {
    private final Function1 produceNewData;

    public a(Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }

    public Object invoke(androidx.datastore.core.b exception) {
        return produceNewData.invoke(exception);
    }
}
