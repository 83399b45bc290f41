/*
 * Converts an OkHttp HttpUrl into its string form, so the image loader can treat it like any other
 * URL string; the untyped map casts its input and delegates.
 */
package app.coil.mapper;

import coil.map.Mapper;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import request.ImageOptions;

public final class HttpUrlMapper implements Mapper {
    @Override
    public Object map(Object data, ImageOptions options) {
        return map((HttpUrl) data, options);
    }

    @NotNull
    public String map(@NotNull HttpUrl data, @NotNull ImageOptions options) {
        return data.toString();
    }
}
