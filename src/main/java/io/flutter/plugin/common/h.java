/*
 * o receives the g sink to emit into; l takes no arguments.
 */
package io.flutter.plugin.common;

public interface h {
    void o(g sink);

    void l();
}
