/*
 * Reports whether Android system tracing is on, through Trace.isEnabled, with the call kept from
 * being inlined.
 */
package app.tracing;

import android.os.Trace;

import androidx.annotation.DoNotInline;

public abstract class TraceCheck { @DoNotInline public static boolean isEnabled() { return Trace.isEnabled(); }

}
