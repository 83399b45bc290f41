/*
 * Turns a byte array into a ByteBuffer for the image loader's Mapper interface; the untyped map
 * casts its input and calls the typed overload.
 */
package app.coil.mapper;

import coil.map.Mapper;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import request.ImageOptions;

public final class ByteArrayMapper implements Mapper {
    @Override
    public Object map(Object data, ImageOptions options) {
        return map((byte[]) data, options);
    }

    @NotNull
    public ByteBuffer map(@NotNull byte[] data, @NotNull ImageOptions options) {
        // The buffer shares the array, so a change to one shows in the other.
        return ByteBuffer.wrap(data);
    }
}
