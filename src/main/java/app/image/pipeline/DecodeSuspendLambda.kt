/*
 * Forwards a decode step to the engine interceptor, unwrapping source, decoder and options from
 * shared refs.
 */
package app.image.pipeline

import coil.EventListener
import decoding.Decoder
import source.ImageSource
import request.ImageOptions
import request.ImageRequest
import coil.intercept.EngineInterceptor
import kotlin.jvm.internal.Ref.ObjectRef

private suspend fun decodeSuspendLambda(receiver: EngineInterceptor, sourceRef: ObjectRef<ImageSource>, decoderRef: ObjectRef<Decoder>, request: ImageRequest, mappedData: Any?, optionsRef: ObjectRef<ImageOptions>, eventListener: EventListener): DrawableResult {
    // Refs are read at call time, so their latest assigned values are used.
    return receiver.decode(sourceRef.element, decoderRef.element, request, mappedData, optionsRef.element, eventListener)
}
