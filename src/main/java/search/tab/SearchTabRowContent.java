/*
 * Builds the row of tabs for the search tab bar: for each title it emits a Tab whose selected
 * state compares its index with selectedIndex, whose click action is remembered per index, and
 * whose content is a composable lambda wrapping the title UI. The scope and pager state only go
 * into the click action; nothing here reads the pager.
 */
package search.tab;

import material.TabKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import compose.ComposerCompanion;
import compose.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import pager.PagerState;

public final class SearchTabRowContent implements Function2 {
    public final CoroutineScope scope;
    public final List tabs;
    public final PagerState pagerState;
    public final int selectedIndex;

    /**
     * Constructor order is tabs, selected index, scope, pager state.
     */
    public SearchTabRowContent(List list, int i, CoroutineScope coroutineScope, PagerState pagerState) {
        this.tabs = list;
        this.selectedIndex = i;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // (i & 3) == 2 means no change and no forced run; if the composer is also skipping, the
        // whole row is reused.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1903717537, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.search.ui.search_tab.SearchTabBarUI.<anonymous>.<anonymous> (SearchTabBarUI.kt:114)");
        }
        List<String> list = this.tabs;
        int selectedIndex = this.selectedIndex;
        CoroutineScope coroutineScope = this.scope;
        PagerState pagerState = this.pagerState;
        int i2 = 0;
        // i2 counts positions from 0 alongside the loop; i3 holds the next value.
        for (String str : list) {
            int i3 = i2 + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (i2 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            // Exactly one tab is selected when selectedIndex is within 0 to size-1, none
            // otherwise.
            boolean z = selectedIndex == i2;
            composer.startReplaceGroup(-1746271574);
            // Rebuilt when the scope instance, the pager state or the index changes; tab 2 caches
            // PageLaunchAction(scope, pager, 2, 0).
            boolean zChangedInstance = composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(i2);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == ComposerCompanion.INSTANCE.getEmpty()) {
                objRememberedValue = new PageLaunchAction(coroutineScope, pagerState, i2, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            // 124 marks the defaulted optional arguments; 12582912 carries the content lambda's
            // stable flag.
            // The title's composable invoke takes the Tab's ColumnScope, so the block is the
            // three-argument function that calls it.
            SearchTabTitleUI title = new SearchTabTitleUI(selectedIndex, i2, str);
            TabKt.Tab_EVJuX4I(z, function0, null, false, null, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-98810840, true, (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, c, changed) -> { title.invoke(columnScope, c, changed); return Unit.INSTANCE; }, composer, 54), composer, 12582912, 124);
            // The counter advances after the Tab so the remembered action used the current index.
            i2 = i3;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
