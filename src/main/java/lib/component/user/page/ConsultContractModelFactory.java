/*
 * Supplies the ConsultContract.Model binding: get pulls a ConsultModel from modelProvider and
 * passes it to the module's providerConsultModel$app method, then returns that result typed as the
 * contract interface.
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
public final class ConsultContractModelFactory implements Factory<ConsultContract.Model> {
  public final ConsultModule module;

  /**
   * This provider is asked again on every get call, because the factory keeps no model instance of
   * its own.
   */
  public final Provider<ConsultModel> modelProvider;

  public ConsultContractModelFactory(ConsultModule module,
      Provider<ConsultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultContract.Model get() {
    return provideConsultModel(module, modelProvider.get());
  }

  public static ConsultContractModelFactory create(ConsultModule module,
      Provider<ConsultModel> modelProvider) {
    return new ConsultContractModelFactory(module, modelProvider);
  }

  public static ConsultContract.Model provideConsultModel(ConsultModule instance,
      ConsultModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.providerConsultModel$app(model));
  }
}
