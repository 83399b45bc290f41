/*
 * Acts as one provider class whose integer id picks which object get() builds. Each case pulls its
 * inputs from other provider fields on the shared singleton component, so a single get() can
 * trigger a cascade of further get() calls through the network, data store, file, chat and
 * database chains. Whether a result is cached depends on how the singleton component wraps each
 * provider. The id is fixed at construction and must match the type T the caller expects.
 */
package com.cyrabex.buyer;

import app.di.AppDatabaseProvider;
import app.di.AuctionRetrofitProvider;
import app.di.AuthHeaderInterceptor;
import app.di.AuthRemoteProvider;
import app.di.AWSOkHttpProvider;
import app.di.AWSRemoteProvider;
import app.di.AWSRepositoryFactory;
import app.di.AWSRetrofitProvider;
import app.di.ChatHelperProvider;
import app.di.ChatOkHttpProvider;
import app.di.ChatRemoteFactory;
import app.di.ChatRepositoryFactory;
import app.di.ChatRetrofitFactory;
import app.di.ChatTokenInterceptorFactory;
import app.di.DataStoreHelperProvider;
import app.di.DataStoreRepositoryFactory;
import app.di.FileConverterSetProvider;
import app.di.FileDownloaderProvider;
import app.di.FileUtilRemoteFactory;
import app.di.FileUtilRepositoryProvider;
import app.di.GetDSIsAccessAgreeUseCaseProvider;
import app.di.GetDSLocaleUseCaseProvider;
import app.di.GsonFactory;
import app.di.ImageFileConverterProvider;
import app.di.LocalizedHeaderInterceptor;
import app.di.LoginUtilDataStoreHelperProvider;
import app.di.LoginUtilDataStoreRepositoryFactory;
import app.di.NewOkHttpFactory;
import app.di.NewRetrofitFactory;
import app.di.PdfFileConverterProvider;
import app.di.RecentlySearchDaoProvider;
import app.di.RecentlySearchRepositoryFactory;
import app.di.RegexHelperProvider;
import app.di.RegexRepositoryFactory;
import app.di.StompClientFactory;
import app.di.StompOkHttpFactory;
import app.di.StompTokenInterceptorFactory;
import app.di.SuspendApiRepositoryFactory;
import app.di.SuspendAuctionApiRepositoryFactory;
import app.di.SuspendAuctionRemoteFactory;
import app.di.SuspendRemoteFactory;
import app.di.SuspendRetrofitFactory;
import app.di.SuspendV2ApiRepositoryFactory;
import app.di.SuspendV2RemoteFactory;
import app.di.V2ApiRepositoryProvider;
import app.di.V2OkHttpFactory;
import app.di.V2RemoteFactory;
import app.di.V2RetrofitFactory;
import app.di.VideoFileConverterProvider;
import app.di.WebSocketManagerFactory;

import app.files.FileSaver;
import com.example.data.file_converter.FileConverter;
import app.data.source.DataStoreDataSourceImpl;
import app.data.source.LoginUtilDataStoreDataSourceImpl;
import app.remote.AWSDataSourceImpl;
import app.remote.ChatDataSourceImpl;
import app.remote.SuspendAuctionApiDataSourceImpl;
import app.remote.SuspendDataSourceImpl;
import app.remote.SuspendV2ApiDataSourceImpl;
import menu.di.NotificationHelperModule;
import datasource.V2ApiDataSourceImpl;
import app.data.local.RecentlySearchSource;

import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Unchecked generics: pairing an id with the wrong T is not caught at construction or in get(),
 * only as a ClassCastException where the caller uses the value.
 */
public final class SwitchingProvider<T> implements Provider<T> {
  public final ApplicationComponentImpl singletonCImpl;

  /**
   * Chooses the switch branch; valid values are 0 to 45.
   */
  public final int id;

  public SwitchingProvider(ApplicationComponentImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Each case builds a fresh object on every call; the objects it reads from singletonCImpl come
    // back from their own providers.
    switch (id) {
      case 0:
      return (T) GetDSLocaleUseCaseProvider.provideGetDSLocaleUseCase(singletonCImpl.dataStoreRepositoryProvider.get());

      case 1:
      // The DataStoreDataSourceImpl wrapper is created new on each call around the helper from
      // dataStoreHelperProvider.
      return (T) DataStoreRepositoryFactory.provideDataStoreRepository(new DataStoreDataSourceImpl(singletonCImpl.dataStoreHelperProvider.get()));

      case 2:
      // Reads the Context from the application context module on each call, and the same lookup
      // recurs in many cases below.
      return (T) DataStoreHelperProvider.provideDataStoreHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 3:
      // Repository, then data source, then API, with the API coming from suspendApiProvider.
      return (T) SuspendApiRepositoryFactory.provideSuspendApiRepository(new SuspendDataSourceImpl(singletonCImpl.suspendApiProvider.get()));

      case 4:
      return (T) SuspendRemoteFactory.provideSuspendRemote(singletonCImpl.suspendRetrofitProvider.get());

      case 5:
      // Cases 5, 12 and 15 all pair the shared Gson with v2OkHttpProvider, so the suspend, auction
      // and V2 Retrofit instances send the same headers.
      return (T) SuspendRetrofitFactory.provideSuspendRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.v2OkHttpProvider.get());

      case 6:
      return (T) GsonFactory.provideGson();

      case 7:
      // A new LocalizedHeaderInterceptor is built per call from context, header info, token
      // provider, locale use case and header extras; the client wraps that instance.
      return (T) V2OkHttpFactory.provideV2OkHttp(new LocalizedHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.headerInfo(), singletonCImpl.tokenProvider(), singletonCImpl.getDSLocaleUseCaseProvider.get(), singletonCImpl.headerExtras()));

      case 8:
      return (T) LoginUtilDataStoreRepositoryFactory.provideLoginUtilDataStoreRepository(new LoginUtilDataStoreDataSourceImpl(singletonCImpl.loginUtilDataStoreHelperProvider.get()));

      case 9:
      return (T) LoginUtilDataStoreHelperProvider.provideLoginUtilDataStoreHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 10:
      return (T) SuspendAuctionApiRepositoryFactory.provideSuspendAuctionApiRepository(new SuspendAuctionApiDataSourceImpl(singletonCImpl.suspendAuctionApiProvider.get()));

      case 11:
      return (T) SuspendAuctionRemoteFactory.provideSuspendAuctionRemote(singletonCImpl.auctionRetrofitProvider.get());

      case 12:
      return (T) AuctionRetrofitProvider.provideAuctionRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.v2OkHttpProvider.get());

      case 13:
      return (T) SuspendV2ApiRepositoryFactory.provideSuspendV2ApiRepository(new SuspendV2ApiDataSourceImpl(singletonCImpl.suspendV2ApiProvider.get()));

      case 14:
      return (T) SuspendV2RemoteFactory.provideSuspendV2Remote(singletonCImpl.suspendV2RetrofitProvider.get());

      case 15:
      return (T) V2RetrofitFactory.provideV2Retrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.v2OkHttpProvider.get());

      case 16:
      // Takes a context, the converter registry and a newly built FileSaver that joins the
      // downloader with the file API.
      return (T) FileUtilRepositoryProvider.provideFileUtilRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.fileConverterRegistryProvider.get(), new FileSaver(singletonCImpl.fileDownloaderProvider.get(), singletonCImpl.fileApiProvider.get()));

      case 17:
      // ImmutableSet keeps insertion order, so the registry sees converters as image, PDF, then
      // video; all three get the application context.
      return (T) FileConverterSetProvider.provideFileConverterFactory(ImmutableSet.<FileConverter>of(ImageFileConverterProvider.provideImageFileConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), PdfFileConverterProvider.providePdfFileConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), VideoFileConverterProvider.provideVideoFileConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))));

      case 18:
      return (T) FileDownloaderProvider.provideFileDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 19:
      // Cases 19 and 37 both read fileRetrofitProvider, so the file-util remote and the AWS remote
      // share one Retrofit source.
      return (T) FileUtilRemoteFactory.provideFileUtilRemote(singletonCImpl.fileRetrofitProvider.get());

      case 20:
      // Unlike cases 5, 12 and 15, this Retrofit uses the separate AWS OkHttp client without the
      // localized header interceptor.
      return (T) AWSRetrofitProvider.provideAWSRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.awsOkHttpProvider.get());

      case 21:
      return (T) AWSOkHttpProvider.provideAWSOkHttp();

      case 22:
      return (T) NotificationHelperModule.provideNotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 23:
      // Builds its own data-store and login data-source wrappers here rather than reusing the
      // repositories from cases 1 and 8; only the underlying helpers come from providers.
      return (T) ChatRepositoryFactory.provideChatRepository(new ChatDataSourceImpl(singletonCImpl.webSocketManagerProvider.get(), singletonCImpl.chatApiProvider.get()), singletonCImpl.chatHelperProvider.get(), new DataStoreDataSourceImpl(singletonCImpl.dataStoreHelperProvider.get()), new LoginUtilDataStoreDataSourceImpl(singletonCImpl.loginUtilDataStoreHelperProvider.get()));

      case 24:
      // The socket client comes from webSocketClientImplProvider, and tokenProvider() is called
      // directly on the singleton component, not through a provider.
      return (T) WebSocketManagerFactory.provideWebSocketManager(singletonCImpl.webSocketClientImplProvider.get(), singletonCImpl.tokenProvider());

      case 25:
      return (T) StompClientFactory.provideStompClient(singletonCImpl.stompOkHttpProvider.get());

      case 26:
      return (T) StompOkHttpFactory.provideStompOkHttp(singletonCImpl.headerInterceptorProvider.get());

      case 27:
      // GetDSDeviceCountryCodeUseCase is constructed inline per call over the data-store
      // repository.
      return (T) StompTokenInterceptorFactory.provideStompTokenInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new GetDSDeviceCountryCodeUseCase(singletonCImpl.dataStoreRepositoryProvider.get()), singletonCImpl.getDSLocaleUseCaseProvider.get(), singletonCImpl.tokenProvider());

      case 28:
      // The chat remote reads authRetrofitProvider, not newRetrofitProvider.
      return (T) ChatRemoteFactory.provideChatRemote(singletonCImpl.authRetrofitProvider.get());

      case 29:
      return (T) ChatRetrofitFactory.provideChatRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.chatOkHttpProvider.get());

      case 30:
      return (T) ChatOkHttpProvider.provideChatOkHttp(singletonCImpl.authInterceptorProvider.get());

      case 31:
      // Needs the auth remote, which in case 32 is built on newRetrofitProvider.
      return (T) ChatTokenInterceptorFactory.provideChatTokenInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreRepositoryProvider.get(), singletonCImpl.loginUtilDataStoreRepositoryProvider.get(), singletonCImpl.authRemoteProvider.get());

      case 32:
      // Cases 32 and 41 both build their remotes on newRetrofitProvider.
      return (T) AuthRemoteProvider.provideAuthRemote(singletonCImpl.newRetrofitProvider.get());

      case 33:
      return (T) NewRetrofitFactory.provideNewRetrofit(singletonCImpl.provideGsonProvider.get(), singletonCImpl.newOkHttpProvider.get());

      case 34:
      // Same inputs as case 7 except the locale use case; a new AuthHeaderInterceptor is built per
      // call.
      return (T) NewOkHttpFactory.provideNewOkHttp(new AuthHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.headerInfo(), singletonCImpl.tokenProvider(), singletonCImpl.headerExtras()));

      case 35:
      return (T) ChatHelperProvider.provideChatHelper();

      case 36:
      return (T) AWSRepositoryFactory.provideAWSRepository(new AWSDataSourceImpl(singletonCImpl.awsApiProvider.get()));

      case 37:
      return (T) AWSRemoteProvider.provideAWSRemote(singletonCImpl.fileRetrofitProvider.get());

      case 38:
      return (T) RegexRepositoryFactory.provideRegexRepository(singletonCImpl.regexHelperProvider.get());

      case 39:
      return (T) RegexHelperProvider.provideRegexHelper();

      case 40:
      return (T) V2ApiRepositoryProvider.provideV2ApiRepository(new V2ApiDataSourceImpl(singletonCImpl.v2WiniApiProvider.get()));

      case 41:
      return (T) V2RemoteFactory.provideV2Remote(singletonCImpl.newRetrofitProvider.get());

      case 42:
      // Repository, then source, then DAO, then database: cases 42 to 44 form this chain, and the
      // database itself needs only the application context.
      return (T) RecentlySearchRepositoryFactory.provideRecentlySearchRepository(new RecentlySearchSource(singletonCImpl.recentlySearchDaoProvider.get()));

      case 43:
      return (T) RecentlySearchDaoProvider.provideRecentlySearchDao(singletonCImpl.appDatabaseProvider.get());

      case 44:
      return (T) AppDatabaseProvider.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 45:
      return (T) GetDSIsAccessAgreeUseCaseProvider.provideGetDSIsAccessAgreeUseCase(singletonCImpl.dataStoreRepositoryProvider.get());

      // An id with no case fails only on the first get(), not when the provider is created; the id
      // goes into the error message.
      default: throw new AssertionError(id);
    }
  }
}
