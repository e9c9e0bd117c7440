/*
 * Creates UserEditAddressPresenter for dependency injection from two providers, one for the page's
 * model and one for its view. get asks both providers on every call and passes their values to
 * newInstance, which calls the presenter's constructor. The ScopeMetadata names the activity
 * scope; this class itself keeps no instance between calls.
 */
package lib.component.user.page.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.user.page.EditAddressContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserEditAddressPresenterFactory implements Factory<UserEditAddressPresenter> {
  private final Provider<EditAddressContract.Model> modelProvider;

  private final Provider<EditAddressContract.View> viewProvider;

  public UserEditAddressPresenterFactory(Provider<EditAddressContract.Model> modelProvider, Provider<EditAddressContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserEditAddressPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserEditAddressPresenterFactory create(Provider<EditAddressContract.Model> modelProvider,
      Provider<EditAddressContract.View> viewProvider) {
    return new UserEditAddressPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Static, so the presenter can be built from plain values without a factory or providers.
   */
  public static UserEditAddressPresenter newInstance(EditAddressContract.Model model, EditAddressContract.View view) {
    return new UserEditAddressPresenter(model, view);
  }
}
