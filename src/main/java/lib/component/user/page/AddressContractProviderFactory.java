/*
 * Supplies AddressContract.AddressModel2 to Dagger by passing an AddressModel from modelProvider
 * into AddressModule's providerAddressModel$app. get resolves the model on each call and delegates
 * to the static provide, which can also be called directly with explicit arguments. The
 * ScopeMetadata records ActivityScope for this binding.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AddressContractProviderFactory implements Factory<AddressContract.AddressModel2> {
  public final AddressModule module;

  public final Provider<AddressModel> modelProvider;

  public AddressContractProviderFactory(AddressModule module,
      Provider<AddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.AddressModel2 get() {
    // The model is resolved first, so a failure in building AddressModel surfaces before the
    // module method runs.
    return provide(module, modelProvider.get());
  }

  public static AddressContractProviderFactory create(AddressModule module,
      Provider<AddressModel> modelProvider) {
    return new AddressContractProviderFactory(module, modelProvider);
  }

  public static AddressContract.AddressModel2 provide(AddressModule instance,
      AddressModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providerAddressModel$app(model));
  }
}
