package androidx.media3.common;

import java.util.UUID;

public final class e {
    // The common PSSH system id
    public static final UUID a = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
}
