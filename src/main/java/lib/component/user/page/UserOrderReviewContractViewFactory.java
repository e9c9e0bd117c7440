/*
 * Provides UserOrderReviewContract.View by calling UserOrderReviewModule's
 * providerUserOrderReviewView$app on each get and rejecting a null view.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserOrderReviewContractViewFactory implements Factory<UserOrderReviewContract.View> {
  /**
   * Assigned once at construction; every view request delegates to this module.
   */
  public final UserOrderReviewModule module;

  public UserOrderReviewContractViewFactory(UserOrderReviewModule module) {
    this.module = module;
  }

  @Override
  public UserOrderReviewContract.View get() {
    return provideUserOrderReviewView(module);
  }

  public static UserOrderReviewContractViewFactory create(UserOrderReviewModule module) {
    return new UserOrderReviewContractViewFactory(module);
  }

  public static UserOrderReviewContract.View provideUserOrderReviewView(
      UserOrderReviewModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing a null view on.
    return Preconditions.checkNotNullFromProvides(instance.providerUserOrderReviewView$app());
  }
}
