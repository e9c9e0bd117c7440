/*
 * Delivers FavorContract.Model: get resolves a FavorModel from modelProvider and feeds it to
 * FavorModule's providerFavorModel$app, returning the null-checked result as the contract type.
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
public final class FavorContractModelFactory implements Factory<FavorContract.Model> {
  public final FavorModule module;

  /**
   * Queried on each get call; the factory stores the provider rather than a model.
   */
  public final Provider<FavorModel> modelProvider;

  public FavorContractModelFactory(FavorModule module, Provider<FavorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavorContract.Model get() {
    // The model is fetched first because the module method takes it as input.
    return provideFavorModel(module, modelProvider.get());
  }

  public static FavorContractModelFactory create(FavorModule module,
      Provider<FavorModel> modelProvider) {
    return new FavorContractModelFactory(module, modelProvider);
  }

  public static FavorContract.Model provideFavorModel(FavorModule instance, FavorModel model) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providerFavorModel$app(model));
  }
}
