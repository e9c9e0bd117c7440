/*
 * Builds UserFavorPresenter for Dagger from a favorites model provider and a favorites view
 * provider. get() asks both providers afresh and passes their results to the static newInstance,
 * which can also be called directly with a model and a view already in hand.
 */
package lib.component.user.page.favor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.user.page.FavorContract;

/**
 * The activity scope is recorded only as metadata. No instance is kept here.
 */
@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserFavorPresenterFactory implements Factory<UserFavorPresenter> {
  private final Provider<FavorContract.Model> modelProvider;

  private final Provider<FavorContract.View> viewProvider;

  public UserFavorPresenterFactory(Provider<FavorContract.Model> modelProvider, Provider<FavorContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserFavorPresenter get() {
    // Each call asks both providers again, so whether they hand back the same objects depends on
    // their bindings.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserFavorPresenterFactory create(Provider<FavorContract.Model> modelProvider,
      Provider<FavorContract.View> viewProvider) {
    return new UserFavorPresenterFactory(modelProvider, viewProvider);
  }

  public static UserFavorPresenter newInstance(FavorContract.Model model, FavorContract.View view) {
    return new UserFavorPresenter(model, view);
  }
}
