/*
 * Deferred load from a ValueSource: invoke passes the source's own value field to its load method
 * and returns the result.
 */
package app.reflect2;

import kotlin.jvm.functions.Function0;

public final class ValueSourceLoader implements Function0 {
    public final ValueSource source;

    public ValueSourceLoader(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public Object invoke() {
        ValueSource valueSource = this.source;
        return valueSource.load(valueSource.value);
    }
}
