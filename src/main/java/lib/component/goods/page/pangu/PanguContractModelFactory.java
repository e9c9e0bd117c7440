/*
 * Supplies the PanguContract.Model binding. get pulls a PanguModel from modelProvider and hands
 * it, with the held PanguModule, to providePanguModel, which calls the module's
 * providerPanguModel$app and returns its result.
 */
package lib.component.goods.page.pangu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PanguContractModelFactory implements Factory<PanguContract.Model> {
  public final PanguModule module;

  public final Provider<PanguModel> modelProvider;

  public PanguContractModelFactory(PanguModule module, Provider<PanguModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PanguContract.Model get() {
    return providePanguModel(module, modelProvider.get());
  }

  public static PanguContractModelFactory create(PanguModule module,
      Provider<PanguModel> modelProvider) {
    return new PanguContractModelFactory(module, modelProvider);
  }

  public static PanguContract.Model providePanguModel(PanguModule instance, PanguModel model) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, which stops a null model from reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providerPanguModel$app(model));
  }
}
