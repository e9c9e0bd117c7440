/*
 * Supplies the HotSearchContract.Model binding. get pulls a HotSearchModel from modelProvider and
 * hands it, with the HotSearchModule, to provideHotSearchModel. That method returns what
 * providerHotSearchModel$component_goods_cloudmallRelease gives for that model.
 */
package lib.component.goods.page.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HotSearchContractModelFactory implements Factory<HotSearchContract.Model> {
  public final HotSearchModule module;

  public final Provider<HotSearchModel> modelProvider;

  public HotSearchContractModelFactory(HotSearchModule module,
      Provider<HotSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotSearchContract.Model get() {
    return provideHotSearchModel(module, modelProvider.get());
  }

  public static HotSearchContractModelFactory create(HotSearchModule module,
      Provider<HotSearchModel> modelProvider) {
    return new HotSearchContractModelFactory(module, modelProvider);
  }

  public static HotSearchContract.Model provideHotSearchModel(HotSearchModule instance,
      HotSearchModel model) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null model never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.providerHotSearchModel$component_goods_cloudmallRelease(model));
  }
}
