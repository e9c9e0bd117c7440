/*
 * Builds PanguPresenter objects from a PanguContract.Model and a PanguContract.View, each drawn
 * from its own Provider. An injector gets the factory through create, and each get then pulls both
 * dependencies and calls newInstance. Because no presenter is kept, scoping to FragmentScope has
 * to happen outside this class.
 */
package lib.component.goods.page.pangu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PanguPresenterFactory implements Factory<PanguPresenter> {
  public final Provider<PanguContract.Model> modelProvider;

  public final Provider<PanguContract.View> viewProvider;

  public PanguPresenterFactory(Provider<PanguContract.Model> modelProvider,
      Provider<PanguContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PanguPresenter get() {
    // The model is requested before the view, following Java's left-to-right argument order.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PanguPresenterFactory create(Provider<PanguContract.Model> modelProvider,
      Provider<PanguContract.View> viewProvider) {
    return new PanguPresenterFactory(modelProvider, viewProvider);
  }

  public static PanguPresenter newInstance(PanguContract.Model model, PanguContract.View view) {
    return new PanguPresenter(model, view);
  }
}
