/*
 * Gives Hilt a singleton file-handling stack. The image, PDF and video converters are each added
 * to a Set<FileConverter> through @IntoSet. That set is wrapped in one FileConverterRegistry,
 * which, together with FileSaver and the application context, builds the singleton
 * FileUtilRepository.
 */
package app.di

import android.content.Context
import app.fileconvert.FileConverterRegistry
import app.fileconvert.ImageFileConverter
import app.fileconvert.PdfFileConverter
import app.fileconvert.VideoFileConverter
import app.files.FileSaver
import app.data.repository.FileUtilRepositoryImpl
import com.example.data.file_converter.FileConverter
import com.example.domain.repository.file_convert.FileUtilRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlin.jvm.JvmSuppressWildcards

@Module
@InstallIn(SingletonComponent::class)
object FileConverterModule {

    @Provides
    @Singleton
    @JvmSuppressWildcards
    fun provideFileConverterFactory(converters: Set<FileConverter>): FileConverterRegistry {
        return FileConverterRegistry(converters)
    }

    @Provides
    @Singleton
    fun provideFileUtilRepository(
        @ApplicationContext context: Context,
        factory: FileConverterRegistry,
        impl: FileSaver
    ): FileUtilRepository {
        return FileUtilRepositoryImpl(context, factory, impl)
    }

    /**
     * The converter providers are unscoped, so each time the set is injected, new converter
     * instances are created.
     */
    @Provides
    @IntoSet
    fun provideImageFileConverter(@ApplicationContext context: Context): FileConverter {
        return ImageFileConverter(context)
    }
    @Provides
    @IntoSet
    fun providePdfFileConverter(@ApplicationContext context: Context): FileConverter {
        return PdfFileConverter(context)
    }
    @Provides
    @IntoSet
    fun provideVideoFileConverter(@ApplicationContext context: Context): FileConverter {
        return VideoFileConverter(context)
    }

}
