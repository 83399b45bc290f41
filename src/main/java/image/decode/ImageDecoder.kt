package image.decode

import coil.decode.DecodeResult
import coil.decode.Decoder
import image.request.ImageOptions
import kotlinx.coroutines.runInterruptible

/**
 * Decodes under runInterruptible so that cancelling the coroutine interrupts the blocking decode
 * thread rather than waiting for it to finish.
 */
internal class ImageDecoder(
    private val source: Source,
    private val options: ImageOptions,
    private val useExif: Boolean,
) : Decoder {

    /**
     * Decodes the source on an interruptible, blocking section of the coroutine.
     */
    override suspend fun decode(): DecodeResult = runInterruptible { ImageDecodeTask(source, options, useExif).decode() }
}
