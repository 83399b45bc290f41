/*
 * Renders the item detail screen for a navigation destination. It reads the "itemCd" argument from
 * the back-stack entry and hands it, with a remembered back callback, to ItemDetailScreen. The
 * object-typed invoke unboxes the change flags, forwards them to the typed invoke and returns
 * Unit.
 */
package app.compose.itemdetail2;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import item.detail.ui.ItemDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ItemDetailRouteContent implements Function4 {
   public static final ItemDetailRouteContent INSTANCE = new ItemDetailRouteContent();

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void invoke(AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
      // Trace start and trace end each check isTraceInProgress on their own, so a section is
      // opened and closed only while tracing is active.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1713223035, changed, -1, "com.cyrabex.buyer.compose.item_detail.graph.ComposableSingletons$ItemDetailGraphKt.lambda$-1713223035.<anonymous> (itemDetailGraph.kt:27)");
      }

      BaseBundle arguments = backStackEntry.getArguments();
      // Falls back to an empty string both when the entry has no arguments and when the key is
      // missing, so ItemDetailScreen never gets null.
      String itemCd;
      if (arguments != null) {
         itemCd = arguments.getString("itemCd");
         if (itemCd == null) {
            itemCd = "";
         }
      } else {
         itemCd = "";
      }

      // The replace group gives the remembered slot a stable position. On recomposition
      // rememberedValue then returns the callback stored the first time instead of the empty
      // marker, so the screen gets the same instance.
      composer.startReplaceGroup(1849434622);
      Object callback = composer.rememberedValue();
      if (callback == Composer.Companion.getEmpty()) {
         // The back callback captures nothing (the graph's content is a singleton), so it does nothing.
         callback = (Function0<Unit>) () -> Unit.INSTANCE;
         composer.updateRememberedValue(callback);
      }

      composer.endReplaceGroup();
      ItemDetailScreenKt.ItemDetailScreen(itemCd, (Function0)callback, null, composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
      invoke((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
