/*
 * Builds the goods-detail dependency graph from a GoodsDetailModule and an AppComponent and
 * injects it into GoodsDetailActivity. Providers are linked context → concrete model → contract
 * model, with the module also supplying the view. The presenter is made by
 * GoodsDetailPresenterFactory, which receives the model and view providers themselves rather than
 * a lambda. DoubleCheck memoises every link but the context adapter, so one component shares a
 * single instance of each.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.goods.GoodsDetailComponent;
import lib.component.goods.page.goodsdetail.GoodsDetailActivity;
import lib.component.goods.page.goodsdetail.GoodsDetailContract;
import lib.component.goods.page.goodsdetail.GoodsDetailModel;
import lib.component.goods.page.goodsdetail.GoodsDetailModule;
import lib.component.goods.page.goodsdetail.GoodsDetailPresenter;
import lib.component.goods.page.goodsdetail.GoodsDetailModelFactory;
import lib.component.goods.page.goodsdetail.GoodsDetailPresenterFactory;
import lib.component.goods.page.goodsdetail.GoodsDetailModuleModelFactory;
import lib.component.goods.page.goodsdetail.GoodsDetailModuleViewFactory;

import lib.base.common.di.component.AppComponent;

@DaggerGenerated
public final class DaggerGoodsDetailComponent {
  public static GoodsDetailComponentBuilder builder() {
    return new GoodsDetailComponentBuilder();
  }

  public static final class GoodsDetailComponentBuilder {
    public GoodsDetailModule goodsDetailModule;

    public AppComponent appComponent;

    public GoodsDetailComponentBuilder() {
    }

    /**
     * Throws NullPointerException for a null module; calling again replaces the previous value.
     */
    public GoodsDetailComponentBuilder goodsDetailModule(GoodsDetailModule goodsDetailModule) {
      this.goodsDetailModule = Preconditions.checkNotNull(goodsDetailModule);
      return this;
    }

    public GoodsDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first and then the AppComponent; either one missing throws
     * IllegalStateException and no component is created.
     */
    public GoodsDetailComponent build() {
      Preconditions.checkBuilderRequirement(goodsDetailModule, GoodsDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsDetailComponentImpl(goodsDetailModule, appComponent);
    }
  }

  public static final class GoodsDetailComponentImpl implements GoodsDetailComponent {
    public final GoodsDetailComponentImpl goodsDetailComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<GoodsDetailModel> goodsDetailModelProvider;

    public Provider<GoodsDetailContract.Model> bindGoodsDetailModelProvider;

    /**
     * The contract View comes only from the module's view factory; it does not depend on the
     * context or the model.
     */
    public Provider<GoodsDetailContract.View> provideGoodsDetailViewProvider;

    public Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;

    public GoodsDetailComponentImpl(GoodsDetailModule goodsDetailModule,
        AppComponent appComponentParam) {

      initialize(goodsDetailModule, appComponentParam);

    }

    public final void initialize(final GoodsDetailModule goodsDetailModule,
        final AppComponent appComponentParam) {
      // Fields are assigned in dependency order because each factory keeps the provider instance
      // passed to it; reordering would give a factory a null provider.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.goodsDetailModelProvider = DoubleCheck.provider(GoodsDetailModelFactory.create(contextProvider));
      this.bindGoodsDetailModelProvider = DoubleCheck.provider(GoodsDetailModuleModelFactory.create(goodsDetailModule, goodsDetailModelProvider));
      this.provideGoodsDetailViewProvider = DoubleCheck.provider(GoodsDetailModuleViewFactory.create(goodsDetailModule));
      // The presenter factory gets the two provider objects, not their values, so the model and
      // view are resolved when the presenter is first built; DoubleCheck then keeps that single
      // presenter.
      this.goodsDetailPresenterProvider = DoubleCheck.provider(GoodsDetailPresenterFactory.create(bindGoodsDetailModelProvider, provideGoodsDetailViewProvider));
    }

    @CanIgnoreReturnValue
    public final GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
      // Every activity injected through this component receives the same presenter instance,
      // because the provider is memoised.
      InjectionHelper.injectPresenter(instance, goodsDetailPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(GoodsDetailActivity activity) {
      injectGoodsDetailActivity(activity);
    }

    /**
     * Bridges the AppComponent to a Provider; no value is stored, appContext() is called on each
     * get(), and a null return raises NullPointerException.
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
