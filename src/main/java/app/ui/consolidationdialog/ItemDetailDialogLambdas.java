/*
 * Singleton holder for four composable lambdas. Each static field is created once when the class
 * loads, by wrapping a content singleton with the number from the field's name as its key and
 * false as the second argument. Each getter returns one of these fields typed as a function of
 * item scope, composer and changed flags. Callers share these same instances on every use instead
 * of building new lambdas.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

// Holds the composable lambdas used as lazy list item content
public final class ItemDetailDialogLambdas {
   /**
    * The getters are instance methods, so callers reach them through this single instance.
    */
   public static final ItemDetailDialogLambdas INSTANCE = new ItemDetailDialogLambdas();
   /**
    * The key here is -1436786263, the same number as in the field name; each of the four fields
    * uses a different key.
    */
   public static final ComposableLambda lambda_1436786263 = ComposableLambdaKt.composableLambdaInstance(-1436786263, false, LazyItemContent_1436786263.INSTANCE);
   public static final ComposableLambda lambda1046613832 = ComposableLambdaKt.composableLambdaInstance(1046613832, false, LazyItemContent1046613832.INSTANCE);
   public static final ComposableLambda lambda_764953369 = ComposableLambdaKt.composableLambdaInstance(-764953369, false, LazyItemContent_764953369.INSTANCE);
   public static final ComposableLambda lambda1718446726 = ComposableLambdaKt.composableLambdaInstance(1718446726, false, LazyItemContent1718446726.INSTANCE);

   @NotNull
   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1436786263$Autowini_Buyer_2_8_49_275_prodRelease() {
      // The double cast goes through the raw Function3 type so the stored lambda can be returned
      // under the generic signature. The type arguments are not checked at runtime.
      return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda_1436786263;
   }

   @NotNull
   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_764953369$Autowini_Buyer_2_8_49_275_prodRelease() {
      return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda_764953369;
   }

   @NotNull
   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1046613832$Autowini_Buyer_2_8_49_275_prodRelease() {
      return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda1046613832;
   }

   @NotNull
   public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1718446726$Autowini_Buyer_2_8_49_275_prodRelease() {
      return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda1718446726;
   }
}
