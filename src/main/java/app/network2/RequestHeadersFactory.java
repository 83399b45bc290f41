/*
 * Dagger factory whose create returns one shared instance, while get and newInstance build a new
 * RequestHeaders on each call.
 */
package app.network2;

import dagger.internal.Factory;

public final class RequestHeadersFactory implements Factory<RequestHeaders> {
    @Override // javax.inject.Provider
    public RequestHeaders get() {
        return newInstance();
    }

    public static RequestHeadersFactory create() {
        return FactoryHolder.factory;
    }

    public static RequestHeaders newInstance() {
        return new RequestHeaders();
    }
}
