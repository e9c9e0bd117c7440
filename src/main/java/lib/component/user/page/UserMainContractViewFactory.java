/*
 * Supplies UserMainContract.View by calling UserMainModule's providerUserMainView$app on every get
 * and rejecting a null result; the scope metadata names FragmentScope.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserMainContractViewFactory implements Factory<UserMainContract.View> {
  /**
   * Fixed in the constructor, and all view requests go through this module.
   */
  public final UserMainModule module;

  public UserMainContractViewFactory(UserMainModule module) {
    this.module = module;
  }

  @Override
  public UserMainContract.View get() {
    return provideUserMainView(module);
  }

  public static UserMainContractViewFactory create(UserMainModule module) {
    return new UserMainContractViewFactory(module);
  }

  public static UserMainContract.View provideUserMainView(UserMainModule instance) {
    // A null from providerUserMainView$app becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providerUserMainView$app());
  }
}
