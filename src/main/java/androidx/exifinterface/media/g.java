package androidx.exifinterface.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/* Exif of a JPEG stream: a holds the TIFF data of its APP1 "Exif" segment, null when it has none. */
public final class g {
    public final byte[] a;

    public g(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        byte[] jpeg = out.toByteArray();
        if (jpeg.length < 2 || (jpeg[0] & 0xff) != 0xFF || (jpeg[1] & 0xff) != 0xD8) {
            throw new IOException("Invalid marker: not a JPEG stream");
        }
        byte[] exif = null;
        // Walk the marker segments up to the start of scan (FF DA) or end of image (FF D9).
        for (int i = 2; i + 4 <= jpeg.length; ) {
            if ((jpeg[i] & 0xff) != 0xFF) {
                throw new IOException("Invalid marker at " + i);
            }
            int marker = jpeg[i + 1] & 0xff;
            if (marker == 0xDA || marker == 0xD9) {
                break;
            }
            int len = (jpeg[i + 2] & 0xff) << 8 | (jpeg[i + 3] & 0xff);
            if (len < 2 || i + 2 + len > jpeg.length) {
                throw new IOException("Invalid segment length " + len);
            }
            if (marker == 0xE1 && len >= 8 && jpeg[i + 4] == 'E' && jpeg[i + 5] == 'x' && jpeg[i + 6] == 'i' && jpeg[i + 7] == 'f') {
                exif = Arrays.copyOfRange(jpeg, i + 10, i + 2 + len);
            }
            i += 2 + len;
        }
        this.a = exif;
    }
}
