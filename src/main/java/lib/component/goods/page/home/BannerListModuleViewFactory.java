/*
 * Returns BannerListContract.View taken straight from the stored BannerListModule. With no other
 * inputs, the view depends only on that module instance.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BannerListModuleViewFactory implements Factory<BannerListContract.View> {
  public final BannerListModule module;

  public BannerListModuleViewFactory(BannerListModule module) {
    this.module = module;
  }

  @Override
  public BannerListContract.View get() {
    // Delegates to newInstance on every call, so the module method runs once per request.
    return newInstance(module);
  }

  public static BannerListModuleViewFactory create(BannerListModule module) {
    return new BannerListModuleViewFactory(module);
  }

  public static BannerListContract.View newInstance(BannerListModule instance) {
    // A null from providerBannerListView$app fails here with NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providerBannerListView$app());
  }
}
