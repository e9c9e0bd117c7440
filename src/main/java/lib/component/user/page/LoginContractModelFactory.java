/*
 * Provides LoginContract.Model: get resolves a LoginModel via modelProvider, then LoginModule's
 * providerLoginModel$app converts it to the contract type, with a null check on the result.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginContractModelFactory implements Factory<LoginContract.Model> {
  public final LoginModule module;

  /**
   * Re-resolved on each get; no model reference is kept in the factory.
   */
  public final Provider<LoginModel> modelProvider;

  public LoginContractModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The concrete model is obtained before the module call, which needs it as its argument.
    return provideLoginModel(module, modelProvider.get());
  }

  public static LoginContractModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginContractModelFactory(module, modelProvider);
  }

  public static LoginContract.Model provideLoginModel(LoginModule instance, LoginModel model) {
    // checkNotNullFromProvides throws NullPointerException if providerLoginModel$app returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerLoginModel$app(model));
  }
}
