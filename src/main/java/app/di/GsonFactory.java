/*
 * Supplies the Gson built by NetworkModule.INSTANCE, and throws if the module returns null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GsonFactory implements Factory {
    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
    }
}
