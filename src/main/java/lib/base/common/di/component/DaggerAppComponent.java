/*
 * Builds the app's object graph: the Builder collects the four modules, and AppComponentImpl wires
 * one cached provider per binding in initialize, each provider taking the ones it needs. Nothing
 * is created at build time; the first accessor call builds its object and whatever it depends on,
 * and later calls return the same instance. The network chain runs from the OkHttp builder and
 * interceptor lists through the client and base URL to Retrofit, which the repository manager
 * fetches only on first use.
 */
package lib.base.common.di.component;

import android.app.Application;

import app.di.AppModule;
import app.di.ApplicationFactory;
import app.di.ConfigModule2;
import app.di.GsonFactory;
import app.di.HttpUrlFactory;
import app.di.ImageLoaderModule;
import app.di.ImageLoaderStrategyFactory;
import app.di.InterceptorListFactory;
import app.di.NetworkInterceptorListFactory;
import app.di.NetworkModule;
import app.di.OkHttpBuilderFactory;
import app.di.OkHttpClientFactory;
import app.di.RepositoryFactory;
import app.di.RetrofitBuilderFactory;
import app.di.RetrofitFactory;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import lib.base.common.imageloader.BaseImageLoaderStrategy;
import lib.base.common.imageloader.ImageLoader;
import lib.base.common.imageloader.glide.GlideImageLoaderStrategy;
import lib.base.common.integration.AppContext;
import lib.base.common.integration.AppManager;
import lib.base.common.integration.RepositoryManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Written by hand in the form Dagger generates: the app graph over AppModule, ConfigModule2,
 * NetworkModule and ImageLoaderModule, every binding a singleton.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Instances come only from builder().
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Module fields stay null until set; build() fills them in or rejects them.
     */
    private AppModule appModule;

    private ConfigModule2 configModule2;

    private NetworkModule networkModule;

    private ImageLoaderModule imageLoaderModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with a NullPointerException rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder configModule2(ConfigModule2 configModule2) {
      this.configModule2 = Preconditions.checkNotNull(configModule2);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    /**
     * AppModule and ConfigModule2 must be set; the two modules without state are made here when
     * not given.
     */
    public AppComponent build() {
      // Either missing module makes build() throw an IllegalStateException.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(configModule2, ConfigModule2.class);
      // Modules left unset are made with their no-argument constructors.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      return new AppComponentImpl(appModule, configModule2, networkModule, imageLoaderModule);
    }
  }

  /**
   * Each field holds one binding's provider; all are set once, from the constructor.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Retrofit.Builder> retrofitBuilderProvider;

    private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    private Provider<List<Interceptor>> interceptorsProvider;

    private Provider<List<Interceptor>> networkInterceptorsProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<HttpUrl> httpUrlProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<AppContext> appContextProvider;

    private Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

    private Provider<BaseImageLoaderStrategy> imageLoaderStrategyProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private AppComponentImpl(AppModule appModule, ConfigModule2 configModule2,
        NetworkModule networkModule, ImageLoaderModule imageLoaderModule) {
      initialize(appModule, configModule2, networkModule, imageLoaderModule);
    }

    /**
     * Providers are assigned in dependency order: each factory gets the providers made above it.
     */
    private void initialize(final AppModule appModule, final ConfigModule2 configModule2,
        final NetworkModule networkModule, final ImageLoaderModule imageLoaderModule) {
      // DoubleCheck.provider caches the first result, so every binding is built once per
      // component.
      this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
      this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule));
      this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(networkModule));
      this.interceptorsProvider = DoubleCheck.provider(InterceptorListFactory.create(configModule2));
      this.networkInterceptorsProvider = DoubleCheck.provider(NetworkInterceptorListFactory.create(configModule2));
      // The client needs its builder and both interceptor lists, so those three are assigned
      // first; a provider read before its assignment would be null.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, okHttpBuilderProvider, interceptorsProvider, networkInterceptorsProvider));
      this.httpUrlProvider = DoubleCheck.provider(HttpUrlFactory.create(configModule2));
      // Retrofit waits on the client and the base URL, both built above.
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider));
      // DoubleCheck.lazy defers Retrofit, and with it the OkHttp client, until the first service
      // is requested.
      this.repositoryManagerProvider = DoubleCheck.provider(() -> new RepositoryManager(DoubleCheck.lazy(retrofitProvider)));
      // The AppContext handed out is whatever RepositoryFactory makes from the module and this
      // manager.
      this.appContextProvider = DoubleCheck.provider(RepositoryFactory.create(appModule, repositoryManagerProvider));
      this.glideImageLoaderStrategyProvider = DoubleCheck.provider(GlideImageLoaderStrategy::new);
      // ImageLoaderStrategyFactory picks the strategy and is given the Glide one as a provider.
      this.imageLoaderStrategyProvider = DoubleCheck.provider(ImageLoaderStrategyFactory.create(imageLoaderModule, glideImageLoaderStrategyProvider));
      this.imageLoaderProvider = DoubleCheck.provider(() -> new ImageLoader(imageLoaderStrategyProvider.get()));
      // AppManager registers for activity callbacks when it is constructed, which happens on the
      // first appManager() call; it sees only activities created after that.
      this.appManagerProvider = DoubleCheck.provider(() -> new AppManager(applicationProvider.get()));
    }

    @Override
    public AppContext appContext() {
      return appContextProvider.get();
    }

    @Override
    public AppContext repositoryManager() {
      // This uses the same provider as appContext(), so both return one instance.
      return appContextProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      // The first call builds the strategy and then the loader.
      return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
      // Gson comes from AppModule through GsonFactory and is cached like the rest.
      return gsonProvider.get();
    }

    @Override
    public AppManager appManager() {
      return appManagerProvider.get();
    }
  }
}
