/*
 * Single-method interface: apply_2 takes one object and returns an object.
 */
package androidx.arch.core.util;

public interface a {
    Object apply_2(Object input);
}
