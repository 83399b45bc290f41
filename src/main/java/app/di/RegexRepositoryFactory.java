/*
 * Produces the RegexRepository binding from the given UrlExtractor through
 * RepositoryModule.INSTANCE, and throws NullPointerException if the result is null.
 */
package app.di;

import url.routing.UrlExtractor;

import com.example.domain.repository.regex_repo.RegexRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegexRepositoryFactory implements Factory {
    public static RegexRepository provideRegexRepository(UrlExtractor urlExtractor) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRegexRepository(urlExtractor));
    }
}
