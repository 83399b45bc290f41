/*
 * Produces the image FileConverter for a Context through FileConverterModule, and throws if the
 * module returns null instead of a converter.
 */
package app.di;

import android.content.Context;

import com.example.data.file_converter.FileConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ImageFileConverterProvider implements Factory<FileConverter> {
  public static FileConverter provideImageFileConverter(Context context) {
    return Preconditions.checkNotNullFromProvides(FileConverterModule.INSTANCE.provideImageFileConverter(context));
  }
}
