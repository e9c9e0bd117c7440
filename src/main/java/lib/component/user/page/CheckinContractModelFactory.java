/*
 * Supplies CheckinContract.Model to Dagger by handing a CheckinModel from modelProvider to
 * CheckinModule's providerCheckinModel$app. get resolves the model on every call and forwards both
 * to the static provide; ActivityScope is recorded as the scope.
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
public final class CheckinContractModelFactory implements Factory<CheckinContract.Model> {
  public final CheckinModule module;

  public final Provider<CheckinModel> modelProvider;

  public CheckinContractModelFactory(CheckinModule module,
      Provider<CheckinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckinContract.Model get() {
    // The concrete model is obtained before the module call, so it is built fresh per get unless
    // the provider itself reuses one.
    return provide(module, modelProvider.get());
  }

  public static CheckinContractModelFactory create(CheckinModule module,
      Provider<CheckinModel> modelProvider) {
    return new CheckinContractModelFactory(module, modelProvider);
  }

  public static CheckinContract.Model provide(CheckinModule instance, CheckinModel model) {
    // Throws NullPointerException if the module method returns null, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(instance.providerCheckinModel$app(model));
  }
}
