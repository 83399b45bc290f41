/*
 * Parses a string into an Android Uri for the image loader; the untyped map casts its input to
 * String and delegates to the typed overload.
 */
package app.coil.mapper;

import android.net.Uri;

import coil.map.Mapper;

import org.jetbrains.annotations.NotNull;

import request.ImageOptions;

public final class StringUriMapper implements Mapper {
    @Override
    public Object map(Object data, ImageOptions options) {
        return map((String) data, options);
    }

    @NotNull
    public Uri map(@NotNull String data, @NotNull ImageOptions options) {
        return Uri.parse(data);
    }
}
