/*
 * Builds BannerListPresenter objects for dependency injection from a model and a view that two
 * Providers supply. An injector gets the factory through create and calls get, which pulls one
 * model and one view and hands them to newInstance. Other code can call newInstance directly with
 * ready objects. No presenter is stored here, so each get builds a new one.
 */
package lib.component.goods.page.home.bannerlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.goods.page.home.BannerListContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BannerListPresenterFactory implements Factory<BannerListPresenter> {
  public final Provider<BannerListContract.Model> modelProvider;

  public final Provider<BannerListContract.View> viewProvider;

  public BannerListPresenterFactory(Provider<BannerListContract.Model> modelProvider,
      Provider<BannerListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BannerListPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static BannerListPresenterFactory create(
      Provider<BannerListContract.Model> modelProvider,
      Provider<BannerListContract.View> viewProvider) {
    return new BannerListPresenterFactory(modelProvider, viewProvider);
  }

  public static BannerListPresenter newInstance(BannerListContract.Model model,
      BannerListContract.View view) {
    return new BannerListPresenter(model, view);
  }
}
