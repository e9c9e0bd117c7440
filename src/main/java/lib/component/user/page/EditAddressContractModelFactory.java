/*
 * Yields EditAddressContract.Model: get resolves an EditAddressModel through modelProvider and
 * passes it into EditAddressModule's providerAddressModel$app. The module's return value is
 * null-checked and handed out as the contract interface.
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
public final class EditAddressContractModelFactory implements Factory<EditAddressContract.Model> {
  public final EditAddressModule module;

  /**
   * This provider is re-queried on each get, so the factory itself holds no reference to a model.
   */
  public final Provider<EditAddressModel> modelProvider;

  public EditAddressContractModelFactory(EditAddressModule module,
      Provider<EditAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditAddressContract.Model get() {
    // The concrete model must be resolved before the module call, since it is that call's only
    // argument.
    return provideEditAddressModel(module, modelProvider.get());
  }

  public static EditAddressContractModelFactory create(EditAddressModule module,
      Provider<EditAddressModel> modelProvider) {
    return new EditAddressContractModelFactory(module, modelProvider);
  }

  public static EditAddressContract.Model provideEditAddressModel(EditAddressModule instance,
      EditAddressModel model) {
    // If providerAddressModel$app returns null, checkNotNullFromProvides throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providerAddressModel$app(model));
  }
}
