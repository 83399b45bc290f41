/*
 * Subclasses pick R, the reactive type they return.
 */
package base

/**
 * Base of the RxJava use cases that take no parameters: buildUseCaseObservable returns the whole
 * stream (Single<X>, Completable ...).
 */
abstract class NoParamUseCase<R> {
    abstract fun buildUseCaseObservable(): R
}
