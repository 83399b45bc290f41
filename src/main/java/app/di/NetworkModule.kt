/*
 * Builds the app-wide networking graph for Hilt: OkHttp clients that differ by the header
 * interceptor they carry, Retrofit instances that pair one of those clients with a base host, API
 * interfaces created from those Retrofits, and a STOMP websocket client. Bindings are joined by
 * @Named qualifiers, so a Retrofit picks its client, and an API picks its Retrofit, only by an
 * exact string match. Every binding is a singleton, and one lenient Gson feeds each converter.
 * Dagger works out the order of construction from the parameters, so no provider is called by
 * hand.
 */
package app.di

import android.content.Context
import android.util.Log

import com.cyrabex.buyer.BuildConfig
import com.cyrabex.filemanager.FileApi
import com.example.data.network.service.AWSApi
import com.example.data.network.service.AuthApi
import com.example.data.network.service.ChatApi
import com.example.data.network.service.SuspendApi
import com.example.data.network.service.SuspendAuctionApi
import com.example.data.network.service.SuspendV2Api
import com.example.data.network.service.V2WiniApi
import com.example.domain.repository.data_store.DataStoreRepository
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase

import app.chat.socket.StompChatClient

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory

import org.hildan.krossbow.stomp.config.HeartBeat
import org.hildan.krossbow.stomp.config.StompConfig

import org.hildan.krossbow.stomp.StompClient

import org.hildan.krossbow.websocket.okhttp.OkHttpWebSocketClient

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlin.time.Duration.Companion.milliseconds

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Client behind AWSRetrofit. Unlike the other clients here, it adds no token or header
     * interceptor, so its requests carry only what the API method itself declares.
     */
    @Provides
    @Singleton
    @Named("AWSClient")
    fun provideAWSOkHttp(): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        // Building from a fresh OkHttpClient gives this client its own connection pool and
        // dispatcher, not shared with the other clients in this module. The 60-second connect,
        // read and write timeouts each apply separately.
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Named("AWSRetrofit")
    @Singleton
    fun provideAWSRetrofit(
        gson: Gson,
        @Named("AWSClient")
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.market.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

    /**
     * AWSApi and FileApi share one Retrofit, and so share one host, one client and one callback
     * executor.
     */
    @Provides
    @Singleton
    fun provideAWSRemote(
        @Named("AWSRetrofit")
        retrofit: Retrofit
    ): AWSApi {
        return retrofit.create(AWSApi::class.java)
    }

    /**
     * Because it shares AWSRetrofit with AWSApi, file calls also go out without any
     * interceptor-added headers.
     */
    @Provides
    @Singleton
    fun provideFileUtilRemote(
        @Named("AWSRetrofit")
        retrofit: Retrofit
    ): FileApi {
        return retrofit.create(FileApi::class.java)
    }

    /**
     * Shared by every GsonConverterFactory in this module. Lenient mode lets the parser accept
     * JSON that strict parsing rejects, such as unquoted names or single-quoted strings.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }

    /**
     * Builds the interceptor that ChatClient attaches. It depends on AuthApi, which comes from
     * NewRetrofit over NewClient with a different interceptor. If AuthApi were moved onto
     * ChatClient, Dagger would report a dependency cycle at compile time.
     */
    @Provides
    @Singleton
    fun provideChatTokenInterceptor(
        @ApplicationContext   context                    : Context,
                            dataStoreRepository          : DataStoreRepository,
                            tokenRepository              : LoginUtilDataStoreRepository,
                            authApi                      : AuthApi
    ): AuthInterceptor {
        return AuthInterceptor(
            context,
            dataStoreRepository,
            tokenRepository,
            authApi
        )
    }

    /**
     * Builds the interceptor for the StompClient OkHttp client from the application context and
     * the three injected use cases.
     */
    @Provides
    @Singleton
    fun provideStompTokenInterceptor(
        @ApplicationContext   context                    : Context,
                              getDSDeviceCountryCodeUseCase     : GetDSDeviceCountryCodeUseCase,
                              getDSLocaleUseCase         : GetDSLocaleUseCase,
                              getLUDSTokenUseCase             : GetLUDSTokenUseCase
    ): HeaderInterceptor {
        return HeaderInterceptor(
            context,
            getDSDeviceCountryCodeUseCase,
            getDSLocaleUseCase,
            getLUDSTokenUseCase
        )
    }

    /**
     * Wraps the shared STOMP client and the token use case into one singleton StompChatClient, so
     * every consumer shares the same websocket client.
     */
    @Provides
    @Singleton
    fun provideWebSocketManager(
        client: StompClient,
        getLUDSTokenUseCase: GetLUDSTokenUseCase
    ): StompChatClient {
        return StompChatClient(
            client,
            getLUDSTokenUseCase
        )
    }

    @Provides
    @Singleton
    fun provideStompClient(
        @Named("StompClient")
        okHttpClient: OkHttpClient
    ): StompClient {
        val okHttpWebSocketConnection = OkHttpWebSocketClient(okHttpClient)
        val stompConfig = StompConfig()
        // STOMP heart-beat negotiation: the client offers to send a heartbeat at least every
        // 10,000 ms and asks for none from the server, since 0 means no heartbeats are expected in
        // that direction.
        stompConfig.heartBeat = HeartBeat(
            10000.milliseconds,
            0.milliseconds
        )
        return StompClient(okHttpWebSocketConnection, stompConfig)
    }

    @Provides
    @Singleton
    @Named("StompClient")
    fun provideStompOkHttp(
        tokenInterceptor: HeaderInterceptor
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Both token header names are masked in log output, so BODY level in debug builds
            // shows these headers without their values. In release builds the level is NONE and
            // nothing is logged.
            redactHeader("Authorization"); redactHeader("aw-auth-token")
        }
        // The header interceptor is added before the logger. Application interceptors run in
        // insertion order, so the logger sees, and redacts, the headers the interceptor has just
        // set. Swapping the two would log requests without those headers.
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Client behind ChatRetrofit. It has the same timeouts and logging as the others, but
     * AuthInterceptor supplies its headers.
     */
    @Provides
    @Singleton
    @Named("ChatClient")
    fun provideChatOkHttp(
        tokenInterceptor: AuthInterceptor
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            redactHeader("Authorization"); redactHeader("aw-auth-token")
        }
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Client behind NewRetrofit, which serves AuthApi and V2WiniApi. AuthHeaderInterceptor has no
     * provider in this module, so its binding comes from outside it.
     */
    @Provides
    @Singleton
    @Named("NewClient")
    fun provideNewOkHttp(
        tokenInterceptor: AuthHeaderInterceptor
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            redactHeader("Authorization"); redactHeader("aw-auth-token")
        }
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    // Retrofit 인스턴스 -> 메인 Endpoint
    @Provides
    @Named("NewRetrofit")
    @Singleton
    fun provideNewRetrofit(
        gson: Gson,
        @Named("NewClient")
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.vehicles.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

    /**
     * AuthApi shares NewRetrofit with V2WiniApi, so both go through AuthHeaderInterceptor on
     * NewClient.
     */
    @Provides
    @Singleton
    fun provideAuthRemote(
        @Named("NewRetrofit")
        retrofit: Retrofit
    ): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    /**
     * ChatApi uses the same host as AWSRetrofit but goes through ChatClient, so its calls carry
     * AuthInterceptor headers that AWSApi and FileApi calls lack.
     */
    @Provides
    @Singleton
    fun provideChatRemote(
        @Named("ChatRetrofit")
        retrofit: Retrofit
    ): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    @Named("suspendRetrofit")
    @Singleton
    fun provideSuspendRetrofit(
        gson: Gson,
        @Named("V2Client")
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.vehicles.example/app/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
    }
    /**
     * Third Retrofit over V2Client. Only the host differs from suspendRetrofit and V2Retrofit, so
     * all three send LocalizedHeaderInterceptor headers.
     */
    @Provides
    @Named("AuctionRetrofit")
    @Singleton
    fun provideAuctionRetrofit(
        gson: Gson,
        @Named("V2Client")
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.bidding.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

    @Provides
    @Singleton
    fun provideSuspendRemote(
        @Named("suspendRetrofit")
        retrofit: Retrofit
    ): SuspendApi {
        return retrofit.create(SuspendApi::class.java)
    }

    
    // Retrofit 인스턴스 -> Chat Endpoint
    @Provides
    @Named("ChatRetrofit")
    @Singleton
    fun provideChatRetrofit(
        gson: Gson,
        @Named("ChatClient")
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.market.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

    /**
     * Shared by suspendRetrofit, AuctionRetrofit and V2Retrofit, so a change to this interceptor
     * or these timeouts affects all three hosts.
     */
    @Provides
    @Named("V2Client")
    @Singleton
    fun provideV2OkHttp(
        v2TokenInterceptor        : LocalizedHeaderInterceptor,
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            redactHeader("Authorization"); redactHeader("aw-auth-token")
        }
        // Runs once, when the singleton client is first built, and logs the interceptor instance's
        // string form.
        Log.d("NetworkModule", "tokenInterceptor : $v2TokenInterceptor")
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(v2TokenInterceptor)
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }


    /**
     * Serves only SuspendV2Api; its host is the v2api subdomain rather than api.vehicles.example.
     */
    @Provides
    @Named("V2Retrofit")
    @Singleton
    fun provideV2Retrofit(
        gson: Gson,
        @Named("V2Client")
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://v2api.vehicles.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()
    }
    @Provides
    @Singleton
    fun provideV2Remote(
        @Named("NewRetrofit")
        retrofit: Retrofit
    ): V2WiniApi {
        return retrofit.create(V2WiniApi::class.java)
    }
    /**
     * The only binding that uses V2Retrofit.
     */
    @Provides
    @Singleton
    fun provideSuspendV2Remote(
        @Named("V2Retrofit")
        retrofit: Retrofit
    ): SuspendV2Api {
            return retrofit.create(SuspendV2Api::class.java)
        }

    /**
     * The only binding that uses AuctionRetrofit, so auction calls reach the bidding host with
     * V2Client's headers and timeouts.
     */
    @Provides
    @Singleton
    fun provideSuspendAuctionRemote(
        @Named("AuctionRetrofit")
        retrofit: Retrofit
    ): SuspendAuctionApi {
        return retrofit.create(SuspendAuctionApi::class.java)
    }
}
