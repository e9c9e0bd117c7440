/*
 * Builds UserLoginPresenter instances for dependency injection. The model and view come from the
 * two providers given at construction. Each get call asks both providers again and passes their
 * results to newInstance.
 */
package lib.component.user.page.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.user.page.LoginContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserLoginPresenterFactory implements Factory<UserLoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  public UserLoginPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserLoginPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserLoginPresenterFactory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider) {
    return new UserLoginPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Constructs the presenter directly from ready values, without the providers; get also goes
   * through here.
   */
  public static UserLoginPresenter newInstance(LoginContract.Model model, LoginContract.View view) {
    return new UserLoginPresenter(model, view);
  }
}
