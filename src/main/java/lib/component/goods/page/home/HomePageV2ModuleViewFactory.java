/*
 * Returns HomePageV2Contract.View straight from the stored HomePageV2Module. The module is the
 * only input, so nothing else is resolved.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HomePageV2ModuleViewFactory implements Factory<HomePageV2Contract.View> {
  public final HomePageV2Module module;

  public HomePageV2ModuleViewFactory(HomePageV2Module module) {
    this.module = module;
  }

  @Override
  public HomePageV2Contract.View get() {
    // Delegates on every call, so the module method runs once per request.
    return newInstance(module);
  }

  public static HomePageV2ModuleViewFactory create(HomePageV2Module module) {
    return new HomePageV2ModuleViewFactory(module);
  }

  public static HomePageV2Contract.View newInstance(HomePageV2Module instance) {
    // A null from providerHomePageV2View$app fails here with NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providerHomePageV2View$app());
  }
}
