package app.stats;

import androidx.annotation.Nullable;

import java.io.Closeable;

public final class NoopCloseable implements Closeable, AutoCloseable {
   public static final NoopCloseable INSTANCE = new NoopCloseable();

   // Arguments are ignored; the shared no-op instance is always returned.
   public static NoopCloseable obtain(boolean flag, @Nullable DispatcherModule dispatcher) {
      return INSTANCE;
   }

   /**
    * Does nothing, so closing the shared instance any number of times has no effect.
    */
   @Override
   public final void close() {
   }
}
