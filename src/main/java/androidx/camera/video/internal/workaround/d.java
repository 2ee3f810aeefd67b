/*
 * Maps b1 ordinals to switch labels: REALTIME gets 1, UPTIME gets 2, and any other constant stays
 * 0. Each NoSuchFieldError guard lets initialization continue when a constant is absent at
 * runtime.
 */
package androidx.camera.video.internal.workaround;

import androidx.camera.core.impl.b1;

public abstract class d {
    public static final int[] $SwitchMap$androidx$camera$core$impl$b1 = new int[b1.values().length];

    static {
        try {
            $SwitchMap$androidx$camera$core$impl$b1[b1.REALTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$b1[b1.UPTIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
