/*
 * Subclasses build one Single from the Params they receive.
 */
package base

import io.reactivex.Single

/** An Rx use case that takes its Params and answers with a Single of T. */
abstract class ParamUseCase<Params, T> {
    abstract fun buildUseCaseObservable(params: Params): Single<T>
}
