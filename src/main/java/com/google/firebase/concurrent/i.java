/*
 * CompletableFuture whose j and k call complete and completeExceptionally; only the first
 * completion takes effect.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.CompletableFuture;

public final class i extends CompletableFuture {
    public void j(Object result) {
        complete(result);
    }

    public void k(Exception e) {
        completeExceptionally(e);
    }
}
