/*
 * Supplies ConsultDetailContract.Model to Dagger by passing a ConsultDetailModel from
 * modelProvider into ConsultDetailModule's providerConsultDetailModel$app. get resolves the model
 * on each call and delegates to the static provide, which can also be called directly with
 * explicit arguments. The binding is recorded under ActivityScope.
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
public final class ConsultDetailContractModelFactory implements Factory<ConsultDetailContract.Model> {
  public final ConsultDetailModule module;

  public final Provider<ConsultDetailModel> modelProvider;

  public ConsultDetailContractModelFactory(ConsultDetailModule module,
      Provider<ConsultDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultDetailContract.Model get() {
    // The model provider is queried first, so any failure building ConsultDetailModel occurs
    // before the module method is reached.
    return provide(module, modelProvider.get());
  }

  public static ConsultDetailContractModelFactory create(ConsultDetailModule module,
      Provider<ConsultDetailModel> modelProvider) {
    return new ConsultDetailContractModelFactory(module, modelProvider);
  }

  public static ConsultDetailContract.Model provide(ConsultDetailModule instance,
      ConsultDetailModel model) {
    // A null from the module method is rejected with NullPointerException, keeping get's result
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providerConsultDetailModel$app(model));
  }
}
