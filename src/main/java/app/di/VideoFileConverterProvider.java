/*
 * Produces the video FileConverter for a Context through FileConverterModule, and throws a
 * NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import com.example.data.file_converter.FileConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VideoFileConverterProvider implements Factory<FileConverter> {
  public static FileConverter provideVideoFileConverter(Context context) {
    return Preconditions.checkNotNullFromProvides(FileConverterModule.INSTANCE.provideVideoFileConverter(context));
  }
}
