/*
 * Creates a HomePageV2Presenter from a contract Model and a contract View, each resolved through
 * its own provider when get() runs. The factory holds the providers, not their values, so each
 * get() asks both providers again and constructs a new presenter.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HomePageV2PresenterFactory implements Factory<HomePageV2Presenter> {
  public final Provider<HomePageV2Contract.Model> modelProvider;

  public final Provider<HomePageV2Contract.View> viewProvider;

  public HomePageV2PresenterFactory(Provider<HomePageV2Contract.Model> modelProvider,
      Provider<HomePageV2Contract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePageV2Presenter get() {
    // Arguments are evaluated left to right, so the model is resolved before the view; if the
    // model provider throws, the view is never requested.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HomePageV2PresenterFactory create(
      Provider<HomePageV2Contract.Model> modelProvider,
      Provider<HomePageV2Contract.View> viewProvider) {
    return new HomePageV2PresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Builds the presenter directly from a model and view the caller already holds, bypassing the
   * providers.
   */
  public static HomePageV2Presenter newInstance(HomePageV2Contract.Model model,
      HomePageV2Contract.View view) {
    return new HomePageV2Presenter(model, view);
  }
}
