/*
 * Empty class with no fields or methods.
 */
package androidx.room;

public class c {
}
