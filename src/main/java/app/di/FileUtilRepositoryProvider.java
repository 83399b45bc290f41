/*
 * Assembles the FileUtilRepository from a Context, the FileConverterRegistry and a FileSaver
 * through FileConverterModule, so the repository depends on the registry built from the converter
 * set, and throws on null.
 */
package app.di;

import android.content.Context;

import app.fileconvert.FileConverterRegistry;
import app.files.FileSaver;

import com.example.domain.repository.file_convert.FileUtilRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FileUtilRepositoryProvider implements Factory<FileUtilRepository> {
  public static FileUtilRepository provideFileUtilRepository(Context context,
      FileConverterRegistry fileConverterFactory, FileSaver fileSaver) {
    return Preconditions.checkNotNullFromProvides(FileConverterModule.INSTANCE.provideFileUtilRepository(context, fileConverterFactory, fileSaver));
  }
}
