package com.a.a.b.f;

import android.view.View;

/**
 * Stand-in for the image loader's progress listener under its shrunk names.
 */
public interface b {
    /** current of total bytes are loaded. */
    void a(String url, View view, int current, int total);
}
