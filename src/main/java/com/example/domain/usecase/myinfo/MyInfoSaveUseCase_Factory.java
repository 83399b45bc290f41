/*
 * Dagger factory for MyInfoSaveUseCase: a MyInfoRepository provider is held from create, and each
 * get resolves it and passes the result to newInstance.
 */
package com.example.domain.usecase.myinfo;

import com.example.domain.repository.MyInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Without a recorded scope, the component does not cache the use case and requests a new one each
 * time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyInfoSaveUseCase_Factory implements Factory<MyInfoSaveUseCase> {
  private final Provider<MyInfoRepository> myInfoRepositoryProvider;

  public MyInfoSaveUseCase_Factory(Provider<MyInfoRepository> myInfoRepositoryProvider) {
    this.myInfoRepositoryProvider = myInfoRepositoryProvider;
  }

  @Override
  public MyInfoSaveUseCase get() {
    // The repository is resolved per call, so any sharing between use cases depends on the
    // repository binding.
    return newInstance(myInfoRepositoryProvider.get());
  }

  public static MyInfoSaveUseCase_Factory create(
      Provider<MyInfoRepository> myInfoRepositoryProvider) {
    return new MyInfoSaveUseCase_Factory(myInfoRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a supplied repository; get routes through this as well.
   */
  public static MyInfoSaveUseCase newInstance(MyInfoRepository myInfoRepository) {
    return new MyInfoSaveUseCase(myInfoRepository);
  }
}
