/*
 * Wraps a stream so that skip keeps going when the inner skip makes no progress.
 */
package com.mivorio.dev287814.app303789;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipFullyInputStream extends FilterInputStream {

    public SkipFullyInputStream(InputStream stream) {
        super(stream);
    }

    // Keeps skipping until the requested count is reached or the stream ends
    @Override
    public final long skip(long count) throws IOException {
        long skipped = 0L;
        long remaining = count;
        // When the inner skip returns 0, one byte is read to tell a stalled stream from its end:
        // -1 stops the loop, and any byte counts as one skipped. A count of 0 or less returns 0
        // without touching the stream.
        while (skipped < count) {
            long step = in.skip(remaining);
            if (step != 0L) {
                skipped += step;
                remaining -= step;
            } else {
                int next = read();
                if (next < 0)
                    break;
                skipped += 1L;
                remaining -= 1L;
            }
        }
        return skipped;
    }
}
