/*
 * Produces BannerListContract.Model by building a BannerListModel through modelProvider and
 * handing it to the module's providerBannerListModel$app method. That method's return value, not
 * the concrete model directly, is what consumers of the contract type receive.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BannerListModuleModelFactory implements Factory<BannerListContract.Model> {
  public final BannerListModule module;

  public final Provider<BannerListModel> modelProvider;

  public BannerListModuleModelFactory(BannerListModule module,
      Provider<BannerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BannerListContract.Model get() {
    // The concrete model is resolved on each call, before the module method sees it.
    return newInstance(module, modelProvider.get());
  }

  public static BannerListModuleModelFactory create(BannerListModule module,
      Provider<BannerListModel> modelProvider) {
    return new BannerListModuleModelFactory(module, modelProvider);
  }

  public static BannerListContract.Model newInstance(BannerListModule instance,
      BannerListModel model) {
    // If providerBannerListModel$app returns null, checkNotNullFromProvides throws
    // NullPointerException, so the contract Model handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providerBannerListModel$app(model));
  }
}
