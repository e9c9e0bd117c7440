/*
 * Supplies OrderLogisticsContract.Model to Dagger by passing an OrderLogisticsModel from
 * modelProvider into OrderLogisticsModule's providerOrderLogisticsModel$app. get resolves the
 * model on each call and delegates to the static provide, which can also be called directly with
 * explicit arguments. ActivityScope is recorded as the scope of this binding.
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
public final class OrderLogisticsContractModelFactory implements Factory<OrderLogisticsContract.Model> {
  public final OrderLogisticsModule module;

  public final Provider<OrderLogisticsModel> modelProvider;

  public OrderLogisticsContractModelFactory(OrderLogisticsModule module,
      Provider<OrderLogisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderLogisticsContract.Model get() {
    // The model provider is queried first, so a failure building OrderLogisticsModel surfaces
    // before the module method runs.
    return provide(module, modelProvider.get());
  }

  public static OrderLogisticsContractModelFactory create(OrderLogisticsModule module,
      Provider<OrderLogisticsModel> modelProvider) {
    return new OrderLogisticsContractModelFactory(module, modelProvider);
  }

  public static OrderLogisticsContract.Model provide(OrderLogisticsModule instance,
      OrderLogisticsModel model) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // keeping the result non-null.
    return Preconditions.checkNotNullFromProvides(instance.providerOrderLogisticsModel$app(model));
  }
}
