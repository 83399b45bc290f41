/*
 * Stores every argument of SearchFilterInputNumberUI (a title, optional Integer bounds, two
 * TextFieldValues, an enabled flag, three Strings, three Function1 callbacks and a content
 * function) and on invoke calls it again with the given Composer, returning Unit. The Integer
 * second argument of invoke is ignored.
 */
package app.search.filter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFilterInputNumberContent implements Function2 {
    public final String title;
    /**
     * May be null, as may maxValue; both go to the target unchecked.
     */
    public final Integer minValue;
    public final Integer maxValue;
    public final TextFieldValue startField;
    public final TextFieldValue endField;
    public final boolean enabled;
    public final String suffix;
    public final String hint;
    public final String unit;
    public final Function1 onStartChange;
    public final Function1 onEndChange;
    public final Function1 onDone;
    public final Function2 content;
    /**
     * Two changed masks and a separate flags word, each treated differently in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;

    public SearchFilterInputNumberContent(String str, Integer num, Integer num2, TextFieldValue startField, TextFieldValue endField, boolean z, String str2, String str3, String str4, Function1 function1, Function1 function12, Function1 function13, Function2 function2, int changedFlags, int i, int i2) {
        this.title = str;
        this.minValue = num;
        this.maxValue = num2;
        this.startField = startField;
        this.endField = endField;
        this.enabled = z;
        this.suffix = str2;
        this.hint = str3;
        this.unit = str4;
        this.onStartChange = function1;
        this.onEndChange = function12;
        this.onDone = function13;
        this.content = function2;
        this.changedFlags = changedFlags;
        this.changedFlags2 = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask gets bit 0 set before normalizing, so the target sees a forced change;
        // changedFlags2 is normalized without that bit, and flags goes in last exactly as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchFilterInputNumberKt.SearchFilterInputNumberUI(this.title, this.minValue, this.maxValue, this.startField, this.endField, this.enabled, this.suffix, this.hint, this.unit, this.onStartChange, this.onEndChange, this.onDone, this.content, composer, iUpdateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.flags);
        return Unit.INSTANCE;
    }
}
