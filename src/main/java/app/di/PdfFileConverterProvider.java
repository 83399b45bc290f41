/*
 * Produces the PDF FileConverter for a Context through FileConverterModule, and throws when the
 * module returns null.
 */
package app.di;

import android.content.Context;

import com.example.data.file_converter.FileConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PdfFileConverterProvider implements Factory<FileConverter> {
  public static FileConverter providePdfFileConverter(Context context) {
    return Preconditions.checkNotNullFromProvides(FileConverterModule.INSTANCE.providePdfFileConverter(context));
  }
}
