/*
 * Content observer that sets the fragment's share-visibility flag to true when a change URI is the
 * external images URI followed by a numeric id. Any other URI leaves the flag untouched, and every
 * change is still passed to the base handler.
 */
package app.detail.ui;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import kotlin.text.Regex;

public final class ShareVisibilityObserver extends ContentObserver {

    public final ItemDetailFragment fragment;

    public ShareVisibilityObserver(Handler handler, ItemDetailFragment fragment) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Shows the share option when a single image is added to external media storage
        if (new Regex(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/[0-9]+").matches(String.valueOf(uri))) {
            fragment.getMViewModel().getShareIsVisible().setValue(true);
        }
        super.onChange(selfChange, uri);
    }
}
