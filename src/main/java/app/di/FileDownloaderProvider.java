/*
 * Creates the FileDownloader for a Context, sourced from DataStoreModule rather than a file
 * module, and rejects a null result.
 */
package app.di;

import android.content.Context;

import app.download.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FileDownloaderProvider implements Factory<FileDownloader> {
  public static FileDownloader provideFileDownloader(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideFileDownloader(context));
  }
}
