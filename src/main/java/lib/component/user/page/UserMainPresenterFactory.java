/*
 * Assembles a UserMainPresenter from the contract model and view: get resolves both through their
 * providers and passes them to the presenter constructor. Unlike the module-backed factories, it
 * applies no null check to the inputs or the result.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserMainPresenterFactory implements Factory<UserMainPresenter> {
  /**
   * This provider is queried on each get, as is viewProvider, so the presenter receives whatever
   * the two providers return at that moment.
   */
  public final Provider<UserMainContract.Model> modelProvider;

  public final Provider<UserMainContract.View> viewProvider;

  public UserMainPresenterFactory(Provider<UserMainContract.Model> modelProvider,
      Provider<UserMainContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserMainPresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserMainPresenterFactory create(
      Provider<UserMainContract.Model> modelProvider,
      Provider<UserMainContract.View> viewProvider) {
    return new UserMainPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Constructs the presenter directly from a model and a view that have already been resolved.
   */
  public static UserMainPresenter newInstance(UserMainContract.Model model,
      UserMainContract.View view) {
    return new UserMainPresenter(model, view);
  }
}
