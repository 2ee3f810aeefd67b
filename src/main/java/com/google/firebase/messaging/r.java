package com.google.firebase.messaging;

public interface r {
    Object a() throws Exception;
}
