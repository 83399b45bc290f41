/*
 * Captures every argument of the brand and maker filter composable so Compose can call it again
 * with a new Composer. Its eleven parameters need two changed-flag words, each passed through
 * updateChangedFlags before the call.
 */
package search.tab;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.example.domain.model.searchfilter.FilterResInfo;

import compose.ComposerUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTabBrandMakerLambda implements Function2 {
    public final boolean isExpanded;
    public final boolean isSelected;
    public final String brandName;
    public final String makerName;
    public final String searchText;
    public final FilterResInfo filterResult;
    public final List brands;
    public final List makers;
    public final Function0 onReset;
    public final Function1 onBrandSelect;
    public final Function1 onMakerSelect;

    /**
     * First flag word; the only one that receives the force bit.
     */
    public final int changedFlags;

    /**
     * Flags for the parameters that do not fit in the first word.
     */
    public final int changedFlags2;

    /**
     * Argument order matches the field order, with the two flag words last.
     */
    public SearchTabBrandMakerLambda(boolean z, boolean z2, String str, String str2, String str3, FilterResInfo filterResInfo, List list, List list2, Function0 function0, Function1 function1, Function1 function12, int i, int i2) {
        this.isExpanded = z;
        this.isSelected = z2;
        this.brandName = str;
        this.makerName = str2;
        this.searchText = str3;
        this.filterResult = filterResInfo;
        this.brands = list;
        this.makers = list2;
        this.onReset = function0;
        this.onBrandSelect = function1;
        this.onMakerSelect = function12;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        // No bit 1 here; this word is converted as stored.
        int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changedFlags2);
        SearchTabBrandMakerUIKt.SearchTabBrandMakerUI(this.isExpanded, this.isSelected, this.brandName, this.makerName, this.searchText, this.filterResult, this.brands, this.makers, this.onReset, this.onBrandSelect, this.onMakerSelect, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
