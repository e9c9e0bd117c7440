/*
 * Provides UserOrderReviewContract.Model: get resolves a UserOrderReviewModel through
 * modelProvider and passes it to UserOrderReviewModule's providerUserOrderReviewModel$app. The
 * result is null-checked and returned as the contract interface.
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
public final class UserOrderReviewContractModelFactory implements Factory<UserOrderReviewContract.Model> {
  public final UserOrderReviewModule module;

  /**
   * Re-queried on each get call; the factory keeps only this provider, never a resolved model.
   */
  public final Provider<UserOrderReviewModel> modelProvider;

  public UserOrderReviewContractModelFactory(UserOrderReviewModule module,
      Provider<UserOrderReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserOrderReviewContract.Model get() {
    // The concrete model is fetched first, because the module method needs it as its argument.
    return provideUserOrderReviewModel(module, modelProvider.get());
  }

  public static UserOrderReviewContractModelFactory create(UserOrderReviewModule module,
      Provider<UserOrderReviewModel> modelProvider) {
    return new UserOrderReviewContractModelFactory(module, modelProvider);
  }

  public static UserOrderReviewContract.Model provideUserOrderReviewModel(
      UserOrderReviewModule instance, UserOrderReviewModel model) {
    // checkNotNullFromProvides throws NullPointerException if providerUserOrderReviewModel$app
    // yields null, so a null model never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providerUserOrderReviewModel$app(model));
  }
}
