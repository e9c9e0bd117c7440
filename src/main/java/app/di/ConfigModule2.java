/*
 * Carries network and UI settings gathered by a Builder and exposes them to Dagger as singleton
 * bindings: base URL, error handler, two interceptor lists, cache file and an extras map. Callers
 * obtain a Builder with builder(), chain setters, then call build(), which rejects a missing base
 * URL. The constructor copies each Builder field by reference. Cache file and error handler may
 * stay null here because their provides methods substitute defaults, while the other values are
 * returned exactly as stored.
 */
package app.di;

import android.app.Application;
import android.text.TextUtils;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import lib.base.common.http.ErrorHandler;
import lib.base.common.utils.FileUtils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

//使用建造者模式新建一个ConfigModule,用于给框架提供配置
@Module
public class ConfigModule2 {

    /**
     * build() refuses a null value here, so a null base URL only appears if the constructor is
     * called directly or the field is reassigned.
     */
    public HttpUrl baseUrl;
    public ErrorHandler errorHandler;
    public List<Interceptor> interceptors;
    public List<Interceptor> networkInterceptors;
    public File cacheFile;
    public HashMap<String, Integer> extras;

    /**
     * Stores the Builder's own list and map objects, not copies, so interceptors or extras added
     * through the same Builder after build() also show up in this module.
     */
    public ConfigModule2(Builder builder) {
        this.baseUrl = Builder.getBaseUrl(builder);
        this.errorHandler = Builder.getErrorHandler(builder);
        this.interceptors = Builder.getInterceptors(builder);
        this.networkInterceptors = Builder.getNetworkInterceptors(builder);
        this.cacheFile = Builder.getCacheFile(builder);
        this.extras = Builder.getExtras(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Provides
    @Singleton
    public HttpUrl provideHttpUrl() {
        return this.baseUrl;
    }

    @Provides
    @Singleton
    public File provideCacheFile(Application application) {
        // A null cacheFile means none was set, so the directory comes from FileUtils for the given
        // Application instead.
        return cacheFile == null ? FileUtils.getCacheFile(application) : cacheFile;
    }

    @Provides
    @Singleton
    public ErrorHandler provideErrorHandler() {
        // Falls back to ErrorHandler.DEFAULT when setErrorHandler was never called or was given
        // null.
        return errorHandler == null ? ErrorHandler.DEFAULT : errorHandler;
    }

    @Provides
    @Singleton
    public List<Interceptor> provideInterceptors() {
        // Keeps the order of the addInterceptor calls; an untouched Builder yields an empty list
        // rather than null.
        return interceptors;
    }

    @Provides
    @Singleton
    @Named("NetworkInterceptors")
    public List<Interceptor> provideNetworkInterceptors() {
        return networkInterceptors;
    }

    @Provides
    @Singleton
    public HashMap<String, Integer> provideExtras() {
        return extras;
    }

    public static final class Builder {

        public HttpUrl baseUrl;
        public List<Interceptor> interceptors;
        public List<Interceptor> networkInterceptors;
        public File cacheFile;
        public ErrorHandler errorHandler;
        public HashMap<String, Integer> extras;

        /**
         * Starts with a default base URL and empty collections so build() succeeds even when no
         * setter is called.
         */
        public Builder() {
            baseUrl = HttpUrl.parse("https://api.github.com/");
            interceptors = new ArrayList<>();
            networkInterceptors = new ArrayList<>();
            extras = new HashMap<>();
        }

        public static HttpUrl getBaseUrl(Builder builder) {
            return builder.baseUrl;
        }

        public static List getInterceptors(Builder builder) {
            return builder.interceptors;
        }

        public static List getNetworkInterceptors(Builder builder) {
            return builder.networkInterceptors;
        }

        public static File getCacheFile(Builder builder) {
            return builder.cacheFile;
        }

        public static ErrorHandler getErrorHandler(Builder builder) {
            return builder.errorHandler;
        }

        public static HashMap getExtras(Builder builder) {
            return builder.extras;
        }

        /**
         * Null or empty text throws IllegalArgumentException at once, while non-empty text that
         * HttpUrl.parse cannot read, such as "not a url", leaves baseUrl null and fails later as a
         * NullPointerException from build().
         */
        public Builder setBaseUrl(String baseurl) {
            if (TextUtils.isEmpty(baseurl)) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            this.baseUrl = HttpUrl.parse(baseurl);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            this.networkInterceptors.add(interceptor);
            return this;
        }

        public Builder setCacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder setErrorHandler(ErrorHandler handler) {
            this.errorHandler = handler;
            return this;
        }

        /**
         * Stored under the key statusbar_color; calling it twice replaces the earlier entry, so
         * passing 1 and then 2 leaves 2.
         */
        public Builder statusBarColor(int color) {
            this.extras.put("statusbar_color", color);
            return this;
        }

        public Builder statusBarAlpha(int alpha) {
            this.extras.put("statusbar_alpha", alpha);
            return this;
        }

        public ConfigModule2 build() {
            // Only the base URL is checked; checkNotNull throws NullPointerException carrying the
            // message given here.
            Preconditions.checkNotNull(baseUrl, "baseurl is required");
            return new ConfigModule2(this);
        }
    }
}
