/*
 * Dagger module that hands out application-wide objects: the Application passed to its
 * constructor, a Gson, and the RepositoryManager exposed under the AppContext type.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lib.base.common.integration.AppContext;
import lib.base.common.integration.RepositoryManager;

@Module
public class AppModule {
    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * Binds the RepositoryManager instance Dagger supplies to the AppContext type, so code asking
     * for AppContext receives that same manager object.
     */
    @Provides
    @Singleton
    public AppContext provideRepositoryManager(RepositoryManager repositoryManager) {
        return repositoryManager;
    }
}
