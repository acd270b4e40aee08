package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Stand-in for the image loader's failure reason under its shrunk names: it wraps Universal Image
 * Loader's.
 */
public class b {
    private final FailReason reason;

    public b(final FailReason reason) {
        this.reason = reason;
    }

    /** The failure's type. */
    public FailReason.FailType a() {
        return this.reason.getType();
    }
}
