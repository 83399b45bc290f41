/*
 * Adapts a Function0 into one whose result is always Unit: invoke calls the wrapped function,
 * discards what it returns and returns Unit.INSTANCE.
 */
package app.detail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Wrapper implements Function0 {
   public final Function0 function;

   public Function0Wrapper(Function0 function) {
      this.function = function;
   }

   @Override
   public Object invoke() {
      runFunction();
      return Unit.INSTANCE;
   }

   public final void runFunction() {
      this.function.invoke();
   }
}
