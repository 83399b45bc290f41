/*
 * Builds the AuthInterceptor binding by handing an Android Context, both data store repositories
 * and an AuthApi to NetworkModule.INSTANCE.provideChatTokenInterceptor. The
 * checkNotNullFromProvides wrapper turns a null module result into an immediate
 * NullPointerException, so null is never passed on to whatever injects it.
 */
package app.di;

import android.content.Context;

import com.example.data.network.service.AuthApi;
import com.example.domain.repository.data_store.DataStoreRepository;
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatTokenInterceptorFactory implements Factory {
    public static AuthInterceptor provideChatTokenInterceptor(Context context, DataStoreRepository dataStoreRepository, LoginUtilDataStoreRepository loginUtilDataStoreRepository, AuthApi authApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatTokenInterceptor(context, dataStoreRepository, loginUtilDataStoreRepository, authApi));
    }
}
