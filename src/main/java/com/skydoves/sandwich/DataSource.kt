package com.skydoves.sandwich

import retrofit2.Call
import retrofit2.Callback
import io.reactivex.disposables.Disposable

/**
 * [DataSource] executes an API [Call] and can be combined with other [Call]s
 * or concatenated with other [DataSource]s.
 */
interface DataSource<T> {

  /**
   * Joins a [Disposable] to this [DataSource].
   */
  fun joinDisposable(disposable: Disposable): DataSource<T>

  /**
   * Combines another [Call] with an optional [Callback].
   */
  fun combine(call: Call<T>, callback: Callback<T>?): DataSource<T>

  /**
   * Retries the request [retryCount] times with the given [interval].
   */
  fun retry(retryCount: Int, interval: Long): DataSource<T>

  /**
   * Invalidates this [DataSource].
   */
  fun invalidate()

  /**
   * Concatenates another [DataSource].
   */
  fun <R> concat(dataSource: DataSource<R>): DataSource<R>

  /**
   * Executes a request of the [Call].
   */
  fun request(): DataSource<T>

  /**
   * Observes responses with the given [ResponseObserver].
   */
  fun observeResponse(observer: ResponseObserver<T>): DataSource<T>
}
