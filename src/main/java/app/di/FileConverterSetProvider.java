/*
 * Turns the injected set of FileConverter instances into one FileConverterRegistry through
 * FileConverterModule; the registry result is null-checked before Dagger uses it.
 */
package app.di;

import app.fileconvert.FileConverterRegistry;

import com.example.data.file_converter.FileConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class FileConverterSetProvider implements Factory<FileConverterRegistry> {
  public static FileConverterRegistry provideFileConverterFactory(Set<FileConverter> converters) {
    return Preconditions.checkNotNullFromProvides(FileConverterModule.INSTANCE.provideFileConverterFactory(converters));
  }
}
