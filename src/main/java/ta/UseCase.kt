/*
 * Subclasses supply only the builder; when and how the stream is subscribed is left to the caller.
 */
package ta

/** An Rx use case: builds the stream R (a Single, Completable ...) for its Params. */
abstract class UseCase<Params, R> {
    abstract fun buildUseCaseObservable(params: Params): R
}
