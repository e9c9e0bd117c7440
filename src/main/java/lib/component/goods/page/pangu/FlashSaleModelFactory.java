/*
 * Creates FlashSaleModel objects from an AppContext that a Provider supplies. get asks the
 * provider for an AppContext on every call and passes it to newInstance, which runs the
 * constructor. Nothing is cached here, so each get returns a new FlashSaleModel.
 */
package lib.component.goods.page.pangu;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashSaleModelFactory implements Factory<FlashSaleModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public FlashSaleModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FlashSaleModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FlashSaleModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new FlashSaleModelFactory(repositoryManagerProvider);
  }

  /**
   * The AppContext goes to the constructor unchanged, and no null check is made at this step.
   */
  public static FlashSaleModel newInstance(AppContext repositoryManager) {
    return new FlashSaleModel(repositoryManager);
  }
}
