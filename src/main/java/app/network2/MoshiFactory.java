/*
 * Dagger factory whose only input is the module: get asks NetworkModule.moshi for a Moshi on every
 * call, and the static helper throws NullPointerException when the module returns null.
 */
package app.network2;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {

    public final NetworkModule module;

    public MoshiFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override // javax.inject.Provider
    public Moshi get() {
        return moshi(this.module);
    }

    public static MoshiFactory create(NetworkModule networkModule) {
        return new MoshiFactory(networkModule);
    }

    public static Moshi moshi(NetworkModule networkModule) {
        return (Moshi) Preconditions.checkNotNullFromProvides(networkModule.moshi());
    }
}
