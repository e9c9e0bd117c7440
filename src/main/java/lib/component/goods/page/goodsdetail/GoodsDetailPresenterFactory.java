/*
 * Creates a GoodsDetailPresenter from a contract Model and a contract View, each pulled from its
 * own provider when get() runs. The providers are stored rather than their values, so each get()
 * resolves both dependencies again and constructs a new presenter.
 */
package lib.component.goods.page.goodsdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailPresenterFactory implements Factory<GoodsDetailPresenter> {
  public final Provider<GoodsDetailContract.Model> modelProvider;

  public final Provider<GoodsDetailContract.View> rootViewProvider;

  public GoodsDetailPresenterFactory(Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    // Java evaluates arguments left to right, so the model is obtained before the root view; if
    // the model provider throws, the view is never requested.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static GoodsDetailPresenterFactory create(
      Provider<GoodsDetailContract.Model> modelProvider,
      Provider<GoodsDetailContract.View> rootViewProvider) {
    return new GoodsDetailPresenterFactory(modelProvider, rootViewProvider);
  }

  /**
   * Lets a caller that already holds both parts build the presenter without going through
   * providers.
   */
  public static GoodsDetailPresenter newInstance(GoodsDetailContract.Model model,
      GoodsDetailContract.View rootView) {
    return new GoodsDetailPresenter(model, rootView);
  }
}
