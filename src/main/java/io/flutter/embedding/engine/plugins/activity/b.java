/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package io.flutter.embedding.engine.plugins.activity;

public interface b {
}
