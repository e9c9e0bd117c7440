/*
 * Yields the PaySuccessContract.View binding by delegating get() to provideView, which reads the
 * view from PaySuccessModule; nothing else is injected.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaySuccessModuleViewFactory implements Factory<PaySuccessContract.View> {
  /**
   * Held for the factory's lifetime; every get() asks this same module instance.
   */
  public final PaySuccessModule module;

  public PaySuccessModuleViewFactory(PaySuccessModule module) {
    this.module = module;
  }

  @Override
  public PaySuccessContract.View get() {
    return provideView(module);
  }

  public static PaySuccessModuleViewFactory create(PaySuccessModule module) {
    return new PaySuccessModuleViewFactory(module);
  }

  public static PaySuccessContract.View provideView(PaySuccessModule instance) {
    // If the module's view method returns null, checkNotNullFromProvides throws
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providerPaySuccessView$component_cart_cloudmallRelease());
  }
}
