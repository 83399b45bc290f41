/*
 * Maps a drawable resource id to an android.resource URI built from the app's package name and the
 * numeric id, or to null when the id does not resolve. The untyped map accepts any Number and uses
 * its int value.
 */
package app.coil.mapper;

import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import coil.map.Mapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.ImageOptions;

public final class DrawableResourceMapper implements Mapper  {
    @Override
    public Object map(Object data, ImageOptions options) {
        return map(((Number) data).intValue(), options);
    }

    @Nullable
    public Uri map(@DrawableRes int data, @NotNull ImageOptions options) {
        Resources resources = options.getContext().getResources();
        try {
            // Unknown resource ids are not mapped
            if (resources.getResourceEntryName(data) == null) {
                return null;
            }

            return Uri.parse("android.resource://" + options.getContext().getPackageName() + '/' + data);
        } catch (Resources.NotFoundException e) {
            // An unknown id makes getResourceEntryName throw, and that case also yields null
            // instead of an error.
            return null;
        }
    }
}
