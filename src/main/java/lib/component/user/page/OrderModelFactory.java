/*
 * Builds OrderModel instances for Dagger from an AppContext supplied by repositoryManagerProvider.
 * get resolves that context and passes it to newInstance, which calls the OrderModel constructor.
 * The binding is recorded under FragmentScope.
 */
package lib.component.user.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OrderModelFactory implements Factory<OrderModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public OrderModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderModel get() {
    // A new OrderModel is constructed on each call; this factory keeps no built model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new OrderModelFactory(repositoryManagerProvider);
  }

  public static OrderModel newInstance(AppContext repositoryManager) {
    return new OrderModel(repositoryManager);
  }
}
