/*
 * Supplies FlashCouponsItemContract.View by calling the stored FlashCouponsItemModule. No provider
 * is involved, so nothing else is resolved when a view is requested.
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
public final class FlashCouponsItemModuleViewFactory implements Factory<FlashCouponsItemContract.View> {
  public final FlashCouponsItemModule module;

  public FlashCouponsItemModuleViewFactory(FlashCouponsItemModule module) {
    this.module = module;
  }

  @Override
  public FlashCouponsItemContract.View get() {
    // The module method is invoked anew on each call; any reuse of a view object is up to that
    // method.
    return newInstance(module);
  }

  public static FlashCouponsItemModuleViewFactory create(FlashCouponsItemModule module) {
    return new FlashCouponsItemModuleViewFactory(module);
  }

  public static FlashCouponsItemContract.View newInstance(FlashCouponsItemModule instance) {
    // A null view from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerFlashCouponsItemView$app());
  }
}
