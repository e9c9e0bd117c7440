/*
 * Prepares the search-goods page by linking providers from a SearchGoodsModule and an AppComponent
 * into a presenter for SearchGoodsActivity. The context adapter feeds the model, the module
 * exposes it as the contract Model and supplies the contract View, and
 * SearchGoodsPresenter_Factory joins the two. Each link but the context adapter is memoised with
 * DoubleCheck, so one component instance holds one model, view and presenter. Everything is
 * created lazily when inject requests the presenter.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.goods.SearchGoodsComponent;
import lib.component.goods.page.search.SearchGoodsContract;
import lib.component.goods.page.search.SearchGoodsContractModelFactory;
import lib.component.goods.page.search.SearchGoodsContractViewFactory;
import lib.component.goods.page.search.SearchGoodsModel;
import lib.component.goods.page.search.SearchGoodsModelFactory;
import lib.component.goods.page.search.SearchGoodsModule;
import lib.component.goods.page.search.search.SearchGoodsActivity;
import lib.component.goods.page.search.search.SearchGoodsPresenter;
import lib.component.goods.page.search.search.SearchGoodsPresenter_Factory;

import lib.base.common.di.component.AppComponent;

@DaggerGenerated
public final class DaggerSearchGoodsComponent {
  public static SearchGoodsComponentBuilder builder() {
    return new SearchGoodsComponentBuilder();
  }

  public static final class SearchGoodsComponentBuilder {
    public SearchGoodsModule searchGoodsModule;

    public AppComponent appComponent;

    public SearchGoodsComponentBuilder() {
    }

    /**
     * Null is rejected at once with NullPointerException; a repeated call keeps the last module.
     */
    public SearchGoodsComponentBuilder searchGoodsModule(SearchGoodsModule searchGoodsModule) {
      this.searchGoodsModule = Preconditions.checkNotNull(searchGoodsModule);
      return this;
    }

    public SearchGoodsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both inputs and checks the module first. A builder missing only the AppComponent
     * passes the module check and then throws IllegalStateException for AppComponent.
     */
    public SearchGoodsComponent build() {
      Preconditions.checkBuilderRequirement(searchGoodsModule, SearchGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchGoodsComponentImpl(searchGoodsModule, appComponent);
    }
  }

  public static final class SearchGoodsComponentImpl implements SearchGoodsComponent {
    public final SearchGoodsComponentImpl searchGoodsComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<SearchGoodsModel> searchGoodsModelProvider;

    /**
     * The contract-typed model that the presenter sees, derived by the module from the concrete
     * SearchGoodsModel provider.
     */
    public Provider<SearchGoodsContract.Model> bindSearchGoodsModelProvider;

    public Provider<SearchGoodsContract.View> provideSearchGoodsViewProvider;

    public Provider<SearchGoodsPresenter> searchGoodsPresenterProvider;

    public SearchGoodsComponentImpl(SearchGoodsModule searchGoodsModule,
        AppComponent appComponentParam) {

      initialize(searchGoodsModule, appComponentParam);

    }

    public final void initialize(final SearchGoodsModule searchGoodsModule,
        final AppComponent appComponentParam) {
      // Each factory is handed provider objects read from earlier fields, so this order from
      // context to presenter must be kept or a factory would receive null.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.searchGoodsModelProvider = DoubleCheck.provider(SearchGoodsModelFactory.create(contextProvider));
      this.bindSearchGoodsModelProvider = DoubleCheck.provider(SearchGoodsContractModelFactory.create(searchGoodsModule, searchGoodsModelProvider));
      this.provideSearchGoodsViewProvider = DoubleCheck.provider(SearchGoodsContractViewFactory.create(searchGoodsModule));
      // Passes the model and view providers themselves, so their values are resolved on the
      // presenter's first creation and then reused by DoubleCheck for every later request.
      this.searchGoodsPresenterProvider = DoubleCheck.provider(SearchGoodsPresenter_Factory.create(bindSearchGoodsModelProvider, provideSearchGoodsViewProvider));
    }

    @CanIgnoreReturnValue
    public final SearchGoodsActivity injectSearchGoodsActivity(SearchGoodsActivity instance) {
      // Injecting another activity through the same component hands it the presenter already
      // created for the first.
      InjectionHelper.injectPresenter(instance, searchGoodsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchGoodsActivity activity) {
      injectSearchGoodsActivity(activity);
    }

    /**
     * Keeps no cached value: every get() calls appContext() on the AppComponent and throws
     * NullPointerException if the result is null.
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
