/*
 * Produces HomePageV2Contract.Model by building a HomePageV2Model through modelProvider and
 * passing it to the module's providerHomePageV2Model$app method. That method's result, not the
 * concrete model, is returned as the contract type.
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
public final class HomePageV2ModuleModelFactory implements Factory<HomePageV2Contract.Model> {
  public final HomePageV2Module module;

  public final Provider<HomePageV2Model> modelProvider;

  public HomePageV2ModuleModelFactory(HomePageV2Module module,
      Provider<HomePageV2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageV2Contract.Model get() {
    // The concrete model is fetched fresh on each call, before the module method sees it.
    return newInstance(module, modelProvider.get());
  }

  public static HomePageV2ModuleModelFactory create(HomePageV2Module module,
      Provider<HomePageV2Model> modelProvider) {
    return new HomePageV2ModuleModelFactory(module, modelProvider);
  }

  public static HomePageV2Contract.Model newInstance(HomePageV2Module instance,
      HomePageV2Model model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the contract Model handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.providerHomePageV2Model$app(model));
  }
}
