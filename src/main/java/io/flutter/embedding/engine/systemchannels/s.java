package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.e;
import io.flutter.plugin.common.o;
import java.util.Arrays;
import java.util.Collections;

/* Method result: success as [value], error as [code, message, details], not implemented as an empty reply. */
public final class s extends d implements o {
    public s(e reply) {
        super(reply);
    }

    @Override
    public void success(Object value) {
        z(Collections.singletonList(value));
    }

    @Override
    public void error(String code, String message, Object details) {
        z(Arrays.asList(code, message, details));
    }

    public void notImplemented() {
        a.a(null);
    }
}
