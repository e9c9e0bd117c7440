/*
 * Supplies GoodsDetailContract.Model in two steps. It first obtains a concrete GoodsDetailModel
 * from modelProvider, then passes it to the module's provider method, which decides what object is
 * handed out as the contract type.
 */
package lib.component.goods.page.goodsdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailModuleModelFactory implements Factory<GoodsDetailContract.Model> {
  public final GoodsDetailModule module;

  public final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailModuleModelFactory(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    // The concrete model is fetched before the module method runs, so an error while building it
    // is thrown from this call.
    return newInstance(module, modelProvider.get());
  }

  public static GoodsDetailModuleModelFactory create(GoodsDetailModule module,
      Provider<GoodsDetailModel> modelProvider) {
    return new GoodsDetailModuleModelFactory(module, modelProvider);
  }

  public static GoodsDetailContract.Model newInstance(GoodsDetailModule instance,
      GoodsDetailModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null Model is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providerGoodsDetailModel$component_goods_cloudmallRelease(model));
  }
}
