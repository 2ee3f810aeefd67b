/*
 * Abstract base with no members; a and b are its result subtypes.
 */
package androidx.camera.core.featuregroup.impl.resolver;

public abstract class e {
}
