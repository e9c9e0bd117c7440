/*
 * Returns FlashCouponsContract.View as produced by the stored FlashCouponsModule. The module
 * instance is the only input, so it alone decides the result.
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
public final class FlashCouponsModuleViewFactory implements Factory<FlashCouponsContract.View> {
  public final FlashCouponsModule module;

  public FlashCouponsModuleViewFactory(FlashCouponsModule module) {
    this.module = module;
  }

  @Override
  public FlashCouponsContract.View get() {
    // The module method runs on every call, with no caching in between.
    return newInstance(module);
  }

  public static FlashCouponsModuleViewFactory create(FlashCouponsModule module) {
    return new FlashCouponsModuleViewFactory(module);
  }

  public static FlashCouponsContract.View newInstance(FlashCouponsModule instance) {
    // A null from providerFlashCouponsView$app is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerFlashCouponsView$app());
  }
}
