/*
 * Captures a filter result, a width and a click callback so the brand model composable can be
 * re-run with a fresh Composer when its scope is invalidated.
 */
package search.tab;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.example.domain.model.searchfilter.FilterResInfo;

import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTabBrandModelLambda implements Function2 {
    public final FilterResInfo filterResult;
    /**
     * Forwarded unchanged as a raw float.
     */
    public final float widthDp;
    public final Function0 onClick;

    public final int changedFlags;

    public SearchTabBrandModelLambda(FilterResInfo filterResInfo, float f, Function0 function0, int i) {
        this.filterResult = filterResInfo;
        this.widthDp = f;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 before conversion makes the re-run execute rather than skip.
        int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        SearchTabBrandModelKt.SearchTabBrandModelUI_rAjV9yQ(this.filterResult, this.widthDp, this.onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
