/*
 * Builds OrderLogisticsModel instances for Dagger from an AppContext. get resolves
 * repositoryManagerProvider and passes the context to newInstance, which calls the
 * OrderLogisticsModel constructor; the binding records ActivityScope.
 */
package lib.component.user.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OrderLogisticsModelFactory implements Factory<OrderLogisticsModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public OrderLogisticsModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderLogisticsModel get() {
    // Every call resolves the provider again and constructs a new OrderLogisticsModel; this
    // factory holds no instance between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderLogisticsModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new OrderLogisticsModelFactory(repositoryManagerProvider);
  }

  public static OrderLogisticsModel newInstance(AppContext repositoryManager) {
    return new OrderLogisticsModel(repositoryManager);
  }
}
