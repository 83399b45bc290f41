/*
 * Continuation frame for a suspended c_2.intercept call. When resumed, invokeSuspend stores the
 * value in c, flags e, and calls intercept again through d.
 */
package coil.intercept;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class a_2 extends ContinuationImpl {
   public int e;
   public Object c;
   public final c_2 d;
   public Interceptor.Chain b;
   public c_2 a;

   public a_2(c_2 owner, Continuation completion){
      super(completion);
      this.d = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.c = result;
      // sign bit marks the call as resumed rather than started
      this.e |= Integer.MIN_VALUE;
      // The chain argument is null on re-entry. Only this object, carrying its stored result in c
      // and the flagged e, is passed along.
      return this.d.intercept((Interceptor.Chain) null, this);
   }
}
