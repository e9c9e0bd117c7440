/*
 * Builds UserOrderReviewModel objects: get asks repositoryManagerProvider for an AppContext, and
 * newInstance passes it into the UserOrderReviewModel constructor.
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
public final class UserOrderReviewModelFactory implements Factory<UserOrderReviewModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public UserOrderReviewModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserOrderReviewModel get() {
    // Each invocation constructs a fresh UserOrderReviewModel, since the factory caches nothing
    // between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserOrderReviewModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new UserOrderReviewModelFactory(repositoryManagerProvider);
  }

  /**
   * Lets a caller that already holds an AppContext create the model without a provider; the
   * argument is not checked for null.
   */
  public static UserOrderReviewModel newInstance(AppContext repositoryManager) {
    return new UserOrderReviewModel(repositoryManager);
  }
}
