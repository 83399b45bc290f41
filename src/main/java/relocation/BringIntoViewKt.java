/*
 * Public entry points that create a BringIntoViewRequester and attach one to a Modifier, each
 * delegating to a class in the androidx relocation package and returning its result unchanged.
 */
package relocation;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.annotation.RememberInComposition;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public abstract class BringIntoViewKt {
   /**
    * RememberInComposition marks that a requester created during composition must be remembered
    * rather than recreated on each recomposition.
    */
   @RememberInComposition
   @NotNull
   public static final BringIntoViewRequester BringIntoViewRequester() {
      return androidx.compose.foundation.relocation.a_2.BringIntoViewRequester();
   }

   @NotNull
   public static final Modifier bringIntoViewRequester(@NotNull Modifier modifier, @NotNull BringIntoViewRequester requester) {
      return androidx.compose.foundation.relocation.a_2.bringIntoViewRequester(modifier, requester);
   }
}
