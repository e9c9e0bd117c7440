/*
 * Supplies the FlashSaleContract.View binding by asking the held FlashSaleModule for it. No other
 * input is needed, so create takes only the module.
 */
package lib.component.goods.page.pangu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashSaleContractViewFactory implements Factory<FlashSaleContract.View> {
  public final FlashSaleModule module;

  public FlashSaleContractViewFactory(FlashSaleModule module) {
    this.module = module;
  }

  @Override
  public FlashSaleContract.View get() {
    return provideFlashSaleView(module);
  }

  public static FlashSaleContractViewFactory create(FlashSaleModule module) {
    return new FlashSaleContractViewFactory(module);
  }

  public static FlashSaleContract.View provideFlashSaleView(FlashSaleModule instance) {
    // Every get calls the module method again. A null result makes checkNotNullFromProvides throw
    // NullPointerException instead of letting the null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providerFlashSaleView$app());
  }
}
