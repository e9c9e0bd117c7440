/*
 * Yields the PaySuccessContract.Model binding: get() obtains a PaySuccessModel from modelProvider,
 * and provideModel hands it to PaySuccessModule, whose provider method decides which object is
 * returned as the contract model.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaySuccessModuleModelFactory implements Factory<PaySuccessContract.Model> {
  public final PaySuccessModule module;

  public final Provider<PaySuccessModel> modelProvider;

  public PaySuccessModuleModelFactory(PaySuccessModule module,
      Provider<PaySuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaySuccessContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static PaySuccessModuleModelFactory create(PaySuccessModule module,
      Provider<PaySuccessModel> modelProvider) {
    return new PaySuccessModuleModelFactory(module, modelProvider);
  }

  public static PaySuccessContract.Model provideModel(PaySuccessModule instance,
      PaySuccessModel model) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this binding never hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providerPaySuccessModel$component_cart_cloudmallRelease(model));
  }
}
