/*
 * Holds one shared composable lambda, built once in the static initializer by wrapping the
 * singleton ItemDetailRouteContent under a fixed key with tracking off.
 */
package app.compose.itemdetail2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public final class ItemDetailLambdaHolder {
   public static final ItemDetailLambdaHolder INSTANCE = new ItemDetailLambdaHolder();
   public static final ComposableLambda itemDetailLambda;

   static {
      itemDetailLambda = ComposableLambdaKt.composableLambdaInstance(-1713223035, false, ItemDetailRouteContent.INSTANCE);
   }

   /**
    * Returns that same lambda typed as a four-argument function so navigation code can use it as
    * route content; every call returns the one instance.
    */
   @NotNull
   public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$_1713223035$Autowini_Buyer_2_8_49_275_prodRelease() {
      return (Function4)itemDetailLambda;
   }
}
