/*
 * Thin static wrappers around Android Trace sections. Each beginSection must be matched by an
 * endSection on the same thread.
 */
package app.tracing;

import android.os.Trace;

import androidx.annotation.NonNull;

public abstract class TraceSections {
    public static void beginSection(@NonNull String sectionName) { Trace.beginSection(sectionName); } public static void endSection() { Trace.endSection(); }

}
