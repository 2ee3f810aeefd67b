/*
 * Empty class with no fields or methods; instances carry no state.
 */
package androidx.appcompat.view;

public class l {
}
