/*
 * Composes one tab per title in the UI state, in list order, for a pager-backed tab row. A tab is
 * marked selected when the pager's current page equals its index. Each tab gets a remembered click
 * action built from the coroutine scope, pager state and index, and shows its title through
 * TabTitleContent in a remembered composable lambda. The whole body is skipped when Compose
 * reports no changes and is skipping.
 */
package app.jalrinix.coupon;

import app.coupon.MyCouponUiState;
import search.tab.PageLaunchAction;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import c0.h1_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

public final class TabsContent implements Function2 {
  public final MyCouponUiState $tabsState;  // current tab UI state
  public final PagerState $pagerState;  // pager state tracking the selected page
  public final CoroutineScope $scope;  // coroutine scope passed to the tab click action

  public TabsContent(MyCouponUiState myCouponUiState, PagerState pagerState, CoroutineScope coroutineScope) {
    this.$tabsState = myCouponUiState;
    this.$pagerState = pagerState;
    this.$scope = coroutineScope;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer composer, int changed) {  // changed: recomposition bitmask
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-412881778, changed, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.MyCouponFragment.ComposeUi.<anonymous>.<anonymous>.<anonymous> (MyCouponFragment.kt:200)");
      }
      int index = 0;
      for (Object obj : this.$tabsState.getTabTitleItems()) {
        int index2 = index + 1;
        // If the counter passes the largest int it wraps negative; the check throws at that point
        // instead of passing on a bad index.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        String str = (String) obj;
        int i = index;
        boolean currentPage = this.$pagerState.getCurrentPage() == i;
        // The replace group gives each loop pass its own remembered slot, so each tab keeps its
        // own cached click action.
        composer.startReplaceGroup(-1746271574);
        // Reuse the click action unless the scope, pager state or index changed
        boolean invalid = composer.changedInstance(this.$scope) | composer.changed(this.$pagerState) | composer.changed(i);
        Object onClick = composer.rememberedValue();
        // Empty means nothing has been remembered yet, as on the first composition.
        if (invalid || onClick == Composer.Companion.getEmpty()) {
          onClick = new PageLaunchAction(this.$scope, this.$pagerState, i, 1);
          composer.updateRememberedValue(onClick);
        }
        composer.endReplaceGroup();
        // rememberComposableLambda keeps one lambda holder per tab across recompositions and
        // updates it with the new TabTitleContent, so the title can refresh without rebuilding the
        // tab.
        h1_2.Tab_wqdebIU(currentPage, (Function0) onClick, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1188840230, true, new TabTitleContent(str, this.$pagerState, i), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
        index = index2;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
