/*
 * Supplies HomeItemContract.Model. A concrete HomeItemModel from modelProvider is passed to the
 * module's provider method, and that method's return value is what consumers of the contract type
 * receive.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HomeItemModuleModelFactory implements Factory<HomeItemContract.Model> {
  public final HomeItemModule module;

  public final Provider<HomeItemModel> modelProvider;

  public HomeItemModuleModelFactory(HomeItemModule module,
      Provider<HomeItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeItemContract.Model get() {
    // The concrete model is requested on each call, before the module method runs.
    return newInstance(module, modelProvider.get());
  }

  public static HomeItemModuleModelFactory create(HomeItemModule module,
      Provider<HomeItemModel> modelProvider) {
    return new HomeItemModuleModelFactory(module, modelProvider);
  }

  public static HomeItemContract.Model newInstance(HomeItemModule instance, HomeItemModel model) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null Model is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providerHomeItemModel$component_goods_cloudmallRelease(model));
  }
}
