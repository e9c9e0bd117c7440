/*
 * Delivers FavorContract.View by calling FavorModule's providerFavorView$app on every get,
 * rejecting null.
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
public final class FavorContractViewFactory implements Factory<FavorContract.View> {
  /**
   * Assigned once at construction, and all view requests go through it.
   */
  public final FavorModule module;

  public FavorContractViewFactory(FavorModule module) {
    this.module = module;
  }

  @Override
  public FavorContract.View get() {
    return provideFavorView(module);
  }

  public static FavorContractViewFactory create(FavorModule module) {
    return new FavorContractViewFactory(module);
  }

  public static FavorContract.View provideFavorView(FavorModule instance) {
    // A null from providerFavorView$app is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providerFavorView$app());
  }
}
