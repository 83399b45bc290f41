/*
 * Holds the application-wide object graph. The constructor wraps one SwitchingProvider per binding
 * in DoubleCheck, so each binding is built on its first get() and that same instance is returned
 * afterwards, from any thread. The integer given to each SwitchingProvider picks the binding it
 * builds. Because SwitchingProvider also receives this component, one binding can draw its
 * dependencies from the other provider fields. The unscoped methods build fresh use cases over the
 * shared repositories. The two builder methods hand this component to the activity-retained and
 * service subcomponents, so those reach the same singletons.
 */
package com.cyrabex.buyer;

import app.chat.socket.StompChatClient;
import app.di.AuthInterceptor;
import app.di.HeaderInterceptor;
import app.download.FileDownloader;
import app.fileconvert.FileConverterRegistry;
import app.notify.FileNotifier;
import app.prefs.AppPreferences;
import app.prefs.LoginPreferences;
import com.cyrabex.filemanager.FileApi;
import com.example.data.database.RoomDatabase;
import com.example.data.database.dao.RecentlySearchDao;
import com.example.data.network.service.AWSApi;
import com.example.data.network.service.AuthApi;
import com.example.data.network.service.ChatApi;
import com.example.data.network.service.SuspendApi;
import com.example.data.network.service.SuspendAuctionApi;
import com.example.data.network.service.SuspendV2Api;
import com.example.data.network.service.V2WiniApi;
import com.example.domain.repository.AWSRepository;
import com.example.domain.repository.ChatRepository;
import com.example.domain.repository.SuspendAuctionApiRepository;
import com.example.domain.repository.SuspendRepository;
import com.example.domain.repository.SuspendV2ApiRepository;
import com.example.domain.repository.data_store.DataStoreRepository;
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository;
import com.example.domain.repository.file_convert.FileUtilRepository;
import com.example.domain.repository.newrespository.V2ApiRepository;
import com.example.domain.repository.regex_repo.RegexRepository;
import com.example.domain.repository.room.RoomRecentlySearchRepository;
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase;
import com.example.domain.usecase.data_store.dev.GetDevApiSessionCodeUseCase;
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase;
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase;
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Set;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import org.hildan.krossbow.stomp.StompClient;
import url.routing.UrlExtractor;
import url.routing.UrlMoveResolver;

/**
 * Stands in for the Hilt-generated singleton component (DaggerApplicationComponent's
 * ApplicationComponentImpl, named by ApplicationComponentBuilder, SwitchingProvider and the
 * subcomponents): one scoped provider per application binding, each served by SwitchingProvider
 * with the id of its case, plus the use cases the interceptors and view models take.
 */
public final class ApplicationComponentImpl extends ApplicationInjectorComponent {
  /**
   * Kept public and unchanged after construction, so code holding the component can reach the
   * application context module through it.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Scoped, so every caller shares one GetDSLocaleUseCase. The currency, token and session-code
   * use cases below are instead built anew on each call.
   */
  public final Provider<GetDSLocaleUseCase> getDSLocaleUseCaseProvider;

  public final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Holds an AppPreferences instance, built by case 2.
   */
  public final Provider<AppPreferences> dataStoreHelperProvider;

  public final Provider<SuspendRepository> suspendRepositoryProvider;

  public final Provider<SuspendApi> suspendApiProvider;

  /**
   * Six Retrofit providers (cases 5, 12, 15, 20, 29 and 33) share this one type and differ only by
   * field and case id. The compiler cannot catch one of them wired in place of another, so a
   * change must keep each field paired with its id.
   */
  public final Provider<Retrofit> suspendRetrofitProvider;

  public final Provider<Gson> provideGsonProvider;

  /**
   * OkHttpClient providers repeat the same pattern under cases 7, 21, 26, 30 and 34. Each one is a
   * separate client instance, built once.
   */
  public final Provider<OkHttpClient> v2OkHttpProvider;

  public final Provider<LoginUtilDataStoreRepository> loginUtilDataStoreRepositoryProvider;

  public final Provider<LoginPreferences> loginUtilDataStoreHelperProvider;

  public final Provider<SuspendAuctionApiRepository> suspendAuctionApiRepositoryProvider;

  public final Provider<SuspendAuctionApi> suspendAuctionApiProvider;

  public final Provider<Retrofit> auctionRetrofitProvider;

  public final Provider<SuspendV2ApiRepository> suspendV2ApiRepositoryProvider;

  public final Provider<SuspendV2Api> suspendV2ApiProvider;

  public final Provider<Retrofit> suspendV2RetrofitProvider;

  public final Provider<FileUtilRepository> fileUtilRepositoryProvider;

  public final Provider<FileConverterRegistry> fileConverterRegistryProvider;

  public final Provider<FileDownloader> fileDownloaderProvider;

  public final Provider<FileApi> fileApiProvider;

  public final Provider<Retrofit> fileRetrofitProvider;

  public final Provider<OkHttpClient> awsOkHttpProvider;

  public final Provider<FileNotifier> fileNotifierProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Holds a StompChatClient, while the next field holds the krossbow StompClient from case 25.
   */
  public final Provider<StompChatClient> webSocketManagerProvider;

  public final Provider<StompClient> webSocketClientImplProvider;

  public final Provider<OkHttpClient> stompOkHttpProvider;

  /**
   * Scoped, so every client built with the header interceptor shares this single instance.
   */
  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<ChatApi> chatApiProvider;

  public final Provider<Retrofit> authRetrofitProvider;

  public final Provider<OkHttpClient> chatOkHttpProvider;

  public final Provider<AuthInterceptor> authInterceptorProvider;

  public final Provider<AuthApi> authRemoteProvider;

  public final Provider<Retrofit> newRetrofitProvider;

  public final Provider<OkHttpClient> newOkHttpProvider;

  /**
   * Holds a UrlMoveResolver (case 35); regexHelperProvider below holds a UrlExtractor (case 39).
   */
  public final Provider<UrlMoveResolver> chatHelperProvider;

  public final Provider<AWSRepository> awsRepositoryProvider;

  public final Provider<AWSApi> awsApiProvider;

  public final Provider<RegexRepository> regexRepositoryProvider;

  public final Provider<UrlExtractor> regexHelperProvider;

  public final Provider<V2ApiRepository> v2ApiRepositoryProvider;

  public final Provider<V2WiniApi> v2WiniApiProvider;

  public final Provider<RoomRecentlySearchRepository> roomRecentlySearchRepositoryProvider;

  public final Provider<RecentlySearchDao> recentlySearchDaoProvider;

  /**
   * Scoped, so the whole app goes through one RoomDatabase instance built by case 44.
   */
  public final Provider<RoomDatabase> appDatabaseProvider;

  public final Provider<GetDSIsAccessAgreeUseCase> getDSIsAccessAgreeUseCaseProvider;

  /**
   * Only wraps providers and calls no get(), so no binding is built here and the assignments need
   * not follow dependency order. Ids 0 to 45 are each used once. A new binding needs an unused id
   * and the matching case in SwitchingProvider.
   */
  public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Example: the first getDSLocaleUseCaseProvider.get() runs case 0. Every later get() returns
    // that cached object without building again.
    this.getDSLocaleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetDSLocaleUseCase>(this, 0));
    this.dataStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreRepository>(this, 1));
    this.dataStoreHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(this, 2));
    this.suspendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SuspendRepository>(this, 3));
    this.suspendApiProvider = DoubleCheck.provider(new SwitchingProvider<SuspendApi>(this, 4));
    this.suspendRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 5));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 6));
    this.v2OkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 7));
    this.loginUtilDataStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginUtilDataStoreRepository>(this, 8));
    this.loginUtilDataStoreHelperProvider = DoubleCheck.provider(new SwitchingProvider<LoginPreferences>(this, 9));
    this.suspendAuctionApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SuspendAuctionApiRepository>(this, 10));
    this.suspendAuctionApiProvider = DoubleCheck.provider(new SwitchingProvider<SuspendAuctionApi>(this, 11));
    this.auctionRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 12));
    this.suspendV2ApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SuspendV2ApiRepository>(this, 13));
    this.suspendV2ApiProvider = DoubleCheck.provider(new SwitchingProvider<SuspendV2Api>(this, 14));
    this.suspendV2RetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 15));
    this.fileUtilRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileUtilRepository>(this, 16));
    this.fileConverterRegistryProvider = DoubleCheck.provider(new SwitchingProvider<FileConverterRegistry>(this, 17));
    this.fileDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<FileDownloader>(this, 18));
    this.fileApiProvider = DoubleCheck.provider(new SwitchingProvider<FileApi>(this, 19));
    this.fileRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 20));
    this.awsOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 21));
    this.fileNotifierProvider = DoubleCheck.provider(new SwitchingProvider<FileNotifier>(this, 22));
    this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(this, 23));
    this.webSocketManagerProvider = DoubleCheck.provider(new SwitchingProvider<StompChatClient>(this, 24));
    this.webSocketClientImplProvider = DoubleCheck.provider(new SwitchingProvider<StompClient>(this, 25));
    this.stompOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 26));
    this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInterceptor>(this, 27));
    this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(this, 28));
    this.authRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 29));
    this.chatOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 30));
    this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(this, 31));
    this.authRemoteProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(this, 32));
    this.newRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 33));
    this.newOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 34));
    this.chatHelperProvider = DoubleCheck.provider(new SwitchingProvider<UrlMoveResolver>(this, 35));
    this.awsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AWSRepository>(this, 36));
    this.awsApiProvider = DoubleCheck.provider(new SwitchingProvider<AWSApi>(this, 37));
    this.regexRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegexRepository>(this, 38));
    this.regexHelperProvider = DoubleCheck.provider(new SwitchingProvider<UrlExtractor>(this, 39));
    this.v2ApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<V2ApiRepository>(this, 40));
    this.v2WiniApiProvider = DoubleCheck.provider(new SwitchingProvider<V2WiniApi>(this, 41));
    this.roomRecentlySearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RoomRecentlySearchRepository>(this, 42));
    this.recentlySearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentlySearchDao>(this, 43));
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RoomDatabase>(this, 44));
    this.getDSIsAccessAgreeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetDSIsAccessAgreeUseCase>(this, 45));
  }

  /**
   * Not scoped: each call returns a new GetDSCurrencyUseCase, but every one of them wraps the
   * single DataStoreRepository from case 1.
   */
  public GetDSCurrencyUseCase headerInfo() {
    return new GetDSCurrencyUseCase(dataStoreRepositoryProvider.get());
  }

  /**
   * A new GetLUDSTokenUseCase on each call, over the shared LoginUtilDataStoreRepository from case
   * 8.
   */
  public GetLUDSTokenUseCase tokenProvider() {
    return new GetLUDSTokenUseCase(loginUtilDataStoreRepositoryProvider.get());
  }

  /**
   * Shares the same DataStoreRepository instance with headerInfo, so both use cases read one
   * store.
   */
  public GetDevApiSessionCodeUseCase headerExtras() {
    return new GetDevApiSessionCodeUseCase(dataStoreRepositoryProvider.get());
  }

  /**
   * Alias of headerInfo. Two calls still yield two distinct objects, so callers must not compare
   * them by identity.
   */
  public GetDSCurrencyUseCase currencyUseCase() {
    return headerInfo();
  }

  /**
   * Alias of headerExtras, with the same new-object-per-call behaviour.
   */
  public GetDevApiSessionCodeUseCase devApiSessionCodeUseCase() {
    return headerExtras();
  }

  /**
   * Alias of tokenProvider.
   */
  public GetLUDSTokenUseCase webViewUseCase() {
    return tokenProvider();
  }

  /**
   * Empty, so the application object receives no field injection from this component.
   */
  @Override
  public void injectWiniBuyerApplication(WiniBuyerApplication winiBuyerApplication) {
  }

  @Override
  public GetDSLocaleUseCase getDsLocaleUseCase() {
    // Returns the same scoped instance on every call.
    return getDSLocaleUseCaseProvider.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns the shared immutable empty set, so no entries are contributed to this multibinding.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call. It holds this component, so activity-retained components reach
    // the singletons above.
    return new ActivityRetainedComponentBuilderImpl(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same for services: a new builder per call, tied to this component.
    return new ServiceCBuilder(this);
  }
}
