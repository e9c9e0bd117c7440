/*
 * Creates CouponModel instances: get takes the AppContext from repositoryManagerProvider, and
 * newInstance wraps it in a new CouponModel.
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
public final class CouponModelFactory implements Factory<CouponModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public CouponModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponModel get() {
    // Each invocation builds a new model, because no instance is held between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CouponModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new CouponModelFactory(repositoryManagerProvider);
  }

  /**
   * Usable directly when the caller already holds an AppContext; it performs no null check on the
   * argument.
   */
  public static CouponModel newInstance(AppContext repositoryManager) {
    return new CouponModel(repositoryManager);
  }
}
