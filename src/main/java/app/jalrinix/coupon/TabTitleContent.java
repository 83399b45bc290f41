/*
 * Draws the title text of one pager tab as a composable lambda. When invoked, it is skipped if
 * Compose reports no changed input and is skipping. Otherwise it compares the pager's current page
 * with its own index. The selected tab gets a darker colour and medium weight, the others grey and
 * normal weight, and the title is rendered in a Roboto style sized from 14 dp.
 */
package app.jalrinix.coupon;

import app.buyer.compose.ComposeUiKt;
import app.compose.module.AppFonts;
import app.theme.AppColors;

import W.g4_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

public final class TabTitleContent implements Function2 {
  public final String $title;  // tab title text
  public final PagerState $pagerState;  // current pager state for page tracking
  public final int $index;  // tab position index

  public TabTitleContent(String str, PagerState pagerState, int i) {
    this.$title = str;
    this.$pagerState = pagerState;
    this.$index = i;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer composer, int changed) {  // changed: recomposition bitmask
    // When the low two bits of changed equal 2 and the composer is skipping, the previous output
    // is reused unchanged.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The trace calls run only while a Compose trace is recording and do not change what is
      // drawn.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1188840230, changed, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.MyCouponFragment.ComposeUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyCouponFragment.kt:208)");
      }
      // The selected tab is drawn darker and in medium weight
      long color = this.$pagerState.getCurrentPage() == this.$index ? AppColors.getColor_0c0d0e() : AppColors.getColor_999999();
      long fontSize = ComposeUiKt.dpToSp_8Feqmps(Dp.constructor_impl(14), composer, 6);
      FontFamily fontFamily = AppFonts.getRobotoFontFamily();
      FontWeight fontWeight = this.$pagerState.getCurrentPage() == this.$index ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
      // Only colour, font size, weight and family are set. The other arguments, together with the
      // trailing mask, leave every other style field at its default.
      TextStyle style = new TextStyle(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
      g4_2.Text__4IGK_g(this.$title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
