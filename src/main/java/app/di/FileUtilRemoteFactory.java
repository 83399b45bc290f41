/*
 * Returns the FileApi that NetworkModule.INSTANCE builds from the given Retrofit, and throws if
 * that result is null.
 */
package app.di;

import com.cyrabex.filemanager.FileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class FileUtilRemoteFactory implements Factory {
    public static FileApi provideFileUtilRemote(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFileUtilRemote(retrofit));
    }
}
