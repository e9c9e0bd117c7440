/*
 * Builds HotSearchPresenter from a hot search model and view that are fetched through providers.
 * get resolves both and hands them to newInstance, while create is the static way to build the
 * factory itself.
 */
package lib.component.goods.page.search.hot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.goods.page.search.HotSearchContract;

/**
 * Holds providers, not instances: model and view are resolved on each get(), which makes a new
 * presenter.
 */
@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HotSearchPresenterFactory implements Factory<HotSearchPresenter> {
  public final Provider<HotSearchContract.Model> modelProvider;

  public final Provider<HotSearchContract.View> viewProvider;

  public HotSearchPresenterFactory(Provider<HotSearchContract.Model> modelProvider,
      Provider<HotSearchContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotSearchPresenter get() {
    // The model is resolved before the view, in the same order as the presenter's constructor
    // takes them.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HotSearchPresenterFactory create(Provider<HotSearchContract.Model> modelProvider,
      Provider<HotSearchContract.View> viewProvider) {
    return new HotSearchPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Bypasses the providers and builds a presenter directly from the given model and view.
   */
  public static HotSearchPresenter newInstance(HotSearchContract.Model model, HotSearchContract.View view) {
    return new HotSearchPresenter(model, view);
  }
}
