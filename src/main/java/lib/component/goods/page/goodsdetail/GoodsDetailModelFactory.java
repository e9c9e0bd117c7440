/*
 * Builds a GoodsDetailModel from an AppContext for dependency injection. get() pulls the context
 * from the stored provider on each call, while the static newInstance serves callers that already
 * hold a context.
 */
package lib.component.goods.page.goodsdetail;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GoodsDetailModelFactory implements Factory<GoodsDetailModel> {
  /**
   * Read again on every get(), so the AppContext is resolved when a model is built, not when this
   * factory is created.
   */
  public final Provider<AppContext> repositoryManagerProvider;

  public GoodsDetailModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GoodsDetailModel get() {
    // No caching happens here: each call ends in a new GoodsDetailModel, whatever scope the
    // annotation records.
    return newInstance(repositoryManagerProvider.get());
  }

  public static GoodsDetailModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new GoodsDetailModelFactory(repositoryManagerProvider);
  }

  public static GoodsDetailModel newInstance(AppContext repositoryManager) {
    return new GoodsDetailModel(repositoryManager);
  }
}
