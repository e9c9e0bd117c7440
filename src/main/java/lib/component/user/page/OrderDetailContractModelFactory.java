/*
 * Supplies OrderDetailContract.Model: get fetches an OrderDetailModel from modelProvider and runs
 * it through OrderDetailModule's providerOrderDetailModel$app. The module's return value is
 * null-checked and exposed as the contract interface.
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
public final class OrderDetailContractModelFactory implements Factory<OrderDetailContract.Model> {
  public final OrderDetailModule module;

  /**
   * This provider is called again on each get, so the factory never stores a resolved model.
   */
  public final Provider<OrderDetailModel> modelProvider;

  public OrderDetailContractModelFactory(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The model must be resolved first, since it is the sole argument of the module method.
    return provideOrderDetailModel(module, modelProvider.get());
  }

  public static OrderDetailContractModelFactory create(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailContractModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model provideOrderDetailModel(OrderDetailModule instance,
      OrderDetailModel model) {
    // checkNotNullFromProvides throws NullPointerException when providerOrderDetailModel$app
    // returns null, so a null model is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.providerOrderDetailModel$app(model));
  }
}
