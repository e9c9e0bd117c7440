/*
 * Returns HomeItemContract.View taken from the stored HomeItemModule. No other dependency is
 * resolved, so the module instance determines the view.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HomeItemModuleViewFactory implements Factory<HomeItemContract.View> {
  public final HomeItemModule module;

  public HomeItemModuleViewFactory(HomeItemModule module) {
    this.module = module;
  }

  @Override
  public HomeItemContract.View get() {
    // Each call reaches the module method again; whether the same view is returned is up to that
    // method.
    return newInstance(module);
  }

  public static HomeItemModuleViewFactory create(HomeItemModule module) {
    return new HomeItemModuleViewFactory(module);
  }

  public static HomeItemContract.View newInstance(HomeItemModule instance) {
    // A null return from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerHomeItemView$component_goods_cloudmallRelease());
  }
}
