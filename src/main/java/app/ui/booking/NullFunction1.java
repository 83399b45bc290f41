/*
 * Shared singleton function that ignores its argument and always returns null.
 */
package app.ui.booking;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {
	public static final NullFunction1 INSTANCE = new NullFunction1();

	@Override
	public final Void invoke(Object obj) {
		return null;
	}
}
