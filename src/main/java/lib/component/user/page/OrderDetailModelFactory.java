/*
 * Constructs OrderDetailModel objects: get reads an AppContext from repositoryManagerProvider, and
 * newInstance passes it to the OrderDetailModel constructor.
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
public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public OrderDetailModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailModel get() {
    // No instance is cached, so each get yields a separate OrderDetailModel around the current
    // context.
    return newInstance(repositoryManagerProvider.get());
  }

  public static OrderDetailModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new OrderDetailModelFactory(repositoryManagerProvider);
  }

  /**
   * Lets a caller that already holds an AppContext build the model directly; no null check is
   * applied to the argument.
   */
  public static OrderDetailModel newInstance(AppContext repositoryManager) {
    return new OrderDetailModel(repositoryManager);
  }
}
