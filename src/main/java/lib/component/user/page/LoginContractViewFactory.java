/*
 * Provides LoginContract.View by calling LoginModule's providerLoginView$app on each get and
 * rejecting a null view.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginContractViewFactory implements Factory<LoginContract.View> {
  /**
   * Set once in the constructor; every get delegates to it.
   */
  public final LoginModule module;

  public LoginContractViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginView(module);
  }

  public static LoginContractViewFactory create(LoginModule module) {
    return new LoginContractViewFactory(module);
  }

  public static LoginContract.View provideLoginView(LoginModule instance) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providerLoginView$app());
  }
}
