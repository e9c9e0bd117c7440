/*
 * Supplies OrderContract.Model to Dagger by handing an OrderModel from modelProvider to
 * OrderModule's providerOrderModel$app. get resolves the model on each call and forwards both to
 * the static provide. Unlike most bindings here, this one is recorded under FragmentScope.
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
public final class OrderContractModelFactory implements Factory<OrderContract.Model> {
  public final OrderModule module;

  public final Provider<OrderModel> modelProvider;

  public OrderContractModelFactory(OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // The OrderModel is resolved before the module call, so it exists by the time
    // providerOrderModel$app runs.
    return provide(module, modelProvider.get());
  }

  public static OrderContractModelFactory create(OrderModule module,
      Provider<OrderModel> modelProvider) {
    return new OrderContractModelFactory(module, modelProvider);
  }

  public static OrderContract.Model provide(OrderModule instance, OrderModel model) {
    // Throws NullPointerException when the module method returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerOrderModel$app(model));
  }
}
