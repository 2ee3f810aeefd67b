/*
 * Result subtype of e carrying a resolved group c in field a.
 */
package androidx.camera.core.featuregroup.impl.resolver;

public final class a extends e {
    public final androidx.camera.core.featuregroup.impl.c a;

    public a(androidx.camera.core.featuregroup.impl.c group) {
        this.a = group;
    }
}
