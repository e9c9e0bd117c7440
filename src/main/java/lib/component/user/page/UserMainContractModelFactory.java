/*
 * Supplies UserMainContract.Model: get resolves a UserMainModel through modelProvider and passes
 * it to UserMainModule's providerUserMainModel$app, returning the null-checked result. The scope
 * metadata names FragmentScope rather than ActivityScope.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserMainContractModelFactory implements Factory<UserMainContract.Model> {
  public final UserMainModule module;

  /**
   * Asked again on each get call; the factory holds only the provider, never a model.
   */
  public final Provider<UserMainModel> modelProvider;

  public UserMainContractModelFactory(UserMainModule module,
      Provider<UserMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserMainContract.Model get() {
    // The model is resolved before the module call, because that call takes it as its argument.
    return provideUserMainModel(module, modelProvider.get());
  }

  public static UserMainContractModelFactory create(UserMainModule module,
      Provider<UserMainModel> modelProvider) {
    return new UserMainContractModelFactory(module, modelProvider);
  }

  public static UserMainContract.Model provideUserMainModel(UserMainModule instance,
      UserMainModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerUserMainModel$app(model));
  }
}
