/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package xyz.luan.audioplayers;

public final class a {
}
