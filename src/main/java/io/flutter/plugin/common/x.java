/*
 * Turns channel values into bytes and back: a runs the recursive write over an in-memory
 * DataOutputStream and wraps the bytes, while c passes a non-null buffer to the recursive read,
 * which consumes it from its current position. Lists and maps nest by recursion, each element
 * carrying its own type byte.
 */
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Codec of channel messages: a type byte, then the value (int lengths, big-endian). A plugin's codec (a set) writes
   any other object as type 128 and its identifier in the plugin's instance manager a. */
public class x implements l {
    public static final x b = new x(null);
    public final com.payu.india.Model.InstanceManager a;

    public x(com.payu.india.Model.InstanceManager instanceManager) {
        this.a = instanceManager;
    }

    @Override
    public ByteBuffer a(Object message) {
        if (message == null) {
            // Null encodes to no buffer at all rather than to type 0, and c maps a null buffer
            // back to null.
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(out), message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Override
    public Object c(ByteBuffer message) {
        return message == null ? null : read(message);
    }

    private void write(DataOutputStream o, Object v) throws IOException {
        if (v == null || v instanceof Boolean) {
            o.write(v == null ? 0 : (Boolean) v ? 1 : 2);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            o.write(3);
            // Byte and Short widen to int, so a Byte 5 decodes as Integer 5.
            o.writeInt(((Number) v).intValue());
        } else if (v instanceof Long) {
            o.write(4);
            o.writeLong((Long) v);
        } else if (v instanceof Number) {
            // Any other Number, such as Float or BigDecimal, becomes a double and may lose
            // precision.
            o.write(6);
            o.writeDouble(((Number) v).doubleValue());
        } else if (v instanceof String || v instanceof byte[]) {
            byte[] s = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : (byte[]) v;
            o.write(v instanceof String ? 7 : 8);
            // The length counts UTF-8 bytes, not chars: "é" is sent as type 7, length 2, then two
            // bytes.
            o.writeInt(s.length);
            o.write(s);
        } else if (v instanceof List) {
            o.write(12);
            o.writeInt(((List<?>) v).size());
            for (Object e : (List<?>) v) {
                // Example: [1, "a"] writes 12, count 2, then 3 with int 1, then 7, length 1 and
                // one byte.
                write(o, e);
            }
        } else if (v instanceof Map) {
            o.write(13);
            o.writeInt(((Map<?, ?>) v).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(o, e.getKey());
                write(o, e.getValue());
            }
        } else if (a != null) {
            // On reading, only this identifier comes back, as a Long, not the object.
            o.write(128);
            o.writeLong(a.identifierOf(v));
        } else {
            throw new IllegalArgumentException("Unsupported value: " + v);
        }
    }

    private static Object read(ByteBuffer m) {
        // get() yields a signed byte, so the 128 written for managed objects arrives as -128.
        int type = m.get();
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                return type == 1;
            case 3:
                return m.getInt();
            case 4:
                return m.getLong();
            case 6:
                return m.getDouble();
            case -128:
                return m.getLong();
            case 7:
            case 8:
                // A length beyond the remaining bytes makes get throw BufferUnderflowException.
                byte[] s = new byte[m.getInt()];
                m.get(s);
                return type == 7 ? new String(s, StandardCharsets.UTF_8) : s;
            case 12:
            case 13:
                int n = m.getInt();
                List<Object> list = new ArrayList<>();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    if (type == 12) {
                        list.add(read(m));
                    } else {
                        // The key is read before the value, matching the write order, because Java
                        // evaluates arguments left to right.
                        map.put(read(m), read(m));
                    }
                }
                return type == 12 ? list : map;
            default:
                // Any type without a case here, such as 5 or 9, ends decoding with this exception.
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
