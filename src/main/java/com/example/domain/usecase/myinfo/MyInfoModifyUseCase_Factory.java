/*
 * Dagger factory for MyInfoModifyUseCase: create stores a MyInfoRepository provider, and each get
 * resolves it and wraps the repository in a new use case via newInstance.
 */
package com.example.domain.usecase.myinfo;

import com.example.domain.repository.MyInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyInfoModifyUseCase_Factory implements Factory<MyInfoModifyUseCase> {
  /**
   * Kept as a provider so the repository is not looked up until get runs.
   */
  private final Provider<MyInfoRepository> myInfoRepositoryProvider;

  public MyInfoModifyUseCase_Factory(Provider<MyInfoRepository> myInfoRepositoryProvider) {
    this.myInfoRepositoryProvider = myInfoRepositoryProvider;
  }

  @Override
  public MyInfoModifyUseCase get() {
    // Two calls give two use case objects, which share a repository only if its binding is scoped.
    return newInstance(myInfoRepositoryProvider.get());
  }

  public static MyInfoModifyUseCase_Factory create(
      Provider<MyInfoRepository> myInfoRepositoryProvider) {
    return new MyInfoModifyUseCase_Factory(myInfoRepositoryProvider);
  }

  /**
   * Static entry that skips the provider when the repository is already at hand.
   */
  public static MyInfoModifyUseCase newInstance(MyInfoRepository myInfoRepository) {
    return new MyInfoModifyUseCase(myInfoRepository);
  }
}
