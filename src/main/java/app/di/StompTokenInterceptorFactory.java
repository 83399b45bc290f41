/*
 * Creates a HeaderInterceptor, the same type StompOkHttpFactory accepts, by passing a Context and
 * the use cases for device country code, locale and token to NetworkModule.INSTANCE. The argument
 * order must match the module method, and a null result throws NullPointerException.
 */
package app.di;

import android.content.Context;

import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase;
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StompTokenInterceptorFactory implements Factory {
    public static HeaderInterceptor provideStompTokenInterceptor(Context context, GetDSDeviceCountryCodeUseCase getDSDeviceCountryCodeUseCase, GetDSLocaleUseCase getDSLocaleUseCase, GetLUDSTokenUseCase getLUDSTokenUseCase) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStompTokenInterceptor(context, getDSDeviceCountryCodeUseCase, getDSLocaleUseCase, getLUDSTokenUseCase));
    }
}
