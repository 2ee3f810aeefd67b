/*
 * One method d maps a b exception to a result value.
 */
package androidx.datastore.core;

public interface c {
    Object d(b exception);
}
