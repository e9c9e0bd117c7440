/*
 * Provides the search-result page's presenter by chaining providers built from a
 * SearchResultModule and an AppComponent. The application context feeds the concrete model, the
 * module converts it to the contract Model and also supplies the View, and
 * SearchResultPresenter_Factory combines them. DoubleCheck memoisation on all links but the
 * context adapter means one component instance shares a single model, view and presenter.
 * Construction is deferred until inject asks for the presenter.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.goods.SearchResultComponent;
import lib.component.goods.page.search.SearchResultContract;
import lib.component.goods.page.search.SearchResultContractModelFactory;
import lib.component.goods.page.search.SearchResultContractViewFactory;
import lib.component.goods.page.search.SearchResultModel;
import lib.component.goods.page.search.SearchResultModelFactory;
import lib.component.goods.page.search.SearchResultModule;
import lib.component.goods.page.search.result.SearchResultActivity;
import lib.component.goods.page.search.result.SearchResultPresenter;
import lib.component.goods.page.search.result.SearchResultPresenter_Factory;

import lib.base.common.di.component.AppComponent;

@DaggerGenerated
public final class DaggerSearchResultComponent {
  public static SearchResultComponentBuilder builder() {
    return new SearchResultComponentBuilder();
  }

  public static final class SearchResultComponentBuilder {
    public SearchResultModule searchResultModule;

    public AppComponent appComponent;

    public SearchResultComponentBuilder() {
    }

    /**
     * Throws NullPointerException on null here rather than later; calling twice keeps the second
     * module.
     */
    public SearchResultComponentBuilder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public SearchResultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, IllegalStateException is thrown, with the module tested
     * before the AppComponent, so a builder with nothing set reports SearchResultModule.
     */
    public SearchResultComponent build() {
      Preconditions.checkBuilderRequirement(searchResultModule, SearchResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchResultComponentImpl(searchResultModule, appComponent);
    }
  }

  public static final class SearchResultComponentImpl implements SearchResultComponent {
    public final SearchResultComponentImpl searchResultComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<SearchResultModel> searchResultModelProvider;

    public Provider<SearchResultContract.Model> bindSearchResultModelProvider;

    /**
     * Supplied only by the module's view factory, independent of the context and model chain.
     */
    public Provider<SearchResultContract.View> provideSearchResultViewProvider;

    public Provider<SearchResultPresenter> searchResultPresenterProvider;

    public SearchResultComponentImpl(SearchResultModule searchResultModule,
        AppComponent appComponentParam) {

      initialize(searchResultModule, appComponentParam);

    }

    public final void initialize(final SearchResultModule searchResultModule,
        final AppComponent appComponentParam) {
      // The sequence follows dependencies, since each factory stores the provider passed in at
      // creation; moving a line above its input would leave that factory with null.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.searchResultModelProvider = DoubleCheck.provider(SearchResultModelFactory.create(contextProvider));
      this.bindSearchResultModelProvider = DoubleCheck.provider(SearchResultContractModelFactory.create(searchResultModule, searchResultModelProvider));
      this.provideSearchResultViewProvider = DoubleCheck.provider(SearchResultContractViewFactory.create(searchResultModule));
      // The factory receives providers, not values, so the model and view are obtained once, at
      // the presenter's first creation, and that presenter is reused by every later request.
      this.searchResultPresenterProvider = DoubleCheck.provider(SearchResultPresenter_Factory.create(bindSearchResultModelProvider, provideSearchResultViewProvider));
    }

    @CanIgnoreReturnValue
    public final SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      // All activities injected through this component share one presenter instance.
      InjectionHelper.injectPresenter(instance, searchResultPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    /**
     * Reads the context from the AppComponent anew on each get(), turning a null result into
     * NullPointerException.
     */
    public static final class ContextProvider implements Provider<AppContext> {
      public final AppComponent appComponent;

      public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
