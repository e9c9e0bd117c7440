/*
 * Supplies GoodsDetailContract.View by asking the stored GoodsDetailModule for it. No other
 * dependency takes part, so the module instance alone determines which view is returned.
 */
package lib.component.goods.page.goodsdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailModuleViewFactory implements Factory<GoodsDetailContract.View> {
  public final GoodsDetailModule module;

  public GoodsDetailModuleViewFactory(GoodsDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View get() {
    // Each call goes back to the module, so whether the same view object comes back depends only
    // on the module method.
    return newInstance(module);
  }

  public static GoodsDetailModuleViewFactory create(GoodsDetailModule module) {
    return new GoodsDetailModuleViewFactory(module);
  }

  public static GoodsDetailContract.View newInstance(GoodsDetailModule instance) {
    // A null result from the module method raises NullPointerException here instead of being
    // returned as the View.
    return Preconditions.checkNotNullFromProvides(instance.providerGoodsDetailView$component_goods_cloudmallRelease());
  }
}
