/*
 * A builder takes a HomePageV2Module and an AppComponent, and build() checks that both were set
 * before handing them to HomePageV2ComponentImpl. Its constructor chains providers from the app
 * context up to the presenter. Each provider is wrapped in DoubleCheck, so one component instance
 * hands out a single model, view and presenter. inject() asks for the presenter and gives it to
 * the fragment through FragmentInjectionHelper, and that first request is when the whole chain is
 * actually built.
 */
package lib.component.goods;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.base.common.integration.AppContext;
import lib.component.goods.page.home.HomePageV2Contract;
import lib.component.goods.page.home.HomePageV2Fragment;
import lib.component.goods.page.home.HomePageV2Model;
import lib.component.goods.page.home.HomePageV2ModelFactory;
import lib.component.goods.page.home.HomePageV2Module;
import lib.component.goods.page.home.HomePageV2ModuleModelFactory;
import lib.component.goods.page.home.HomePageV2ModuleViewFactory;
import lib.component.goods.page.home.HomePageV2Presenter;
import lib.component.goods.page.home.HomePageV2PresenterFactory;

/**
 * Wires the home tab: the app context feeds the model, the module gives the view and the contract
 * model, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerHomePageV2Component {
  /**
   * Each call returns a fresh builder, and components built from different builders share no
   * providers.
   */
  public static HomePageV2ComponentBuilder builder() {
    return new HomePageV2ComponentBuilder();
  }

  public static final class HomePageV2ComponentBuilder {
    public HomePageV2Module homePageV2Module;

    public AppComponent appComponent;

    /**
     * Setting the module a second time replaces the earlier one, and a null argument throws at
     * once through checkNotNull.
     */
    public HomePageV2ComponentBuilder homePageV2Module(HomePageV2Module homePageV2Module) {
      this.homePageV2Module = Preconditions.checkNotNull(homePageV2Module);
      return this;
    }

    public HomePageV2ComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, this throws IllegalStateException naming the missing class,
     * before any provider exists.
     */
    public HomePageV2Component build() {
      Preconditions.checkBuilderRequirement(homePageV2Module, HomePageV2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomePageV2ComponentImpl(homePageV2Module, appComponent);
    }
  }

  public static final class HomePageV2ComponentImpl implements HomePageV2Component {
    public Provider<HomePageV2Model> homePageV2ModelProvider;

    public Provider<HomePageV2Contract.Model> provideHomePageV2ModelProvider;

    public Provider<HomePageV2Contract.View> provideHomePageV2ViewProvider;

    public Provider<HomePageV2Presenter> homePageV2PresenterProvider;

    public HomePageV2ComponentImpl(HomePageV2Module module, AppComponent appComponent) {
      // The lambda reads appContext() only when its get() runs, not while this constructor runs,
      // so the app component must still answer at that later point.
      Provider<AppContext> contextProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      // Each later line reads a field assigned by an earlier line, so moving one up passes a
      // still-null provider into a factory.
      this.homePageV2ModelProvider = DoubleCheck.provider(HomePageV2ModelFactory.create(contextProvider));
      this.provideHomePageV2ModelProvider = DoubleCheck.provider(HomePageV2ModuleModelFactory.create(module, homePageV2ModelProvider));
      this.provideHomePageV2ViewProvider = DoubleCheck.provider(HomePageV2ModuleViewFactory.create(module));
      this.homePageV2PresenterProvider = DoubleCheck.provider(HomePageV2PresenterFactory.create(provideHomePageV2ModelProvider, provideHomePageV2ViewProvider));
    }

    @Override
    public void inject(HomePageV2Fragment fragment) {
      // The first inject builds the presenter together with its model and view. Later injects
      // through this same component get that same presenter instance back from DoubleCheck.
      FragmentInjectionHelper.injectPresenter(fragment, homePageV2PresenterProvider.get());
    }
  }
}
