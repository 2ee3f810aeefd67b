package androidx.core.widget;

/* Scroll ramp: rises to 0.5 over j ms from start e_2, then after stop g goes from 1 - h up to 1 over i ms. */
public class a {
    public long e_2, f, g = -1;
    public float h, d = 1f;
    public int i = 500, j = 500;

    public float a(long now) {
        if (now < e_2) return 0f;
        if (g < 0 || now < g) return 0.5f * Math.min(1f, (now - e_2) / (float) j);
        return (1f - h) + h * Math.min(1f, (now - g) / (float) i);
    }
}
