package com.google.gson.internal;

public interface n {
    Object f();
}
