package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.component.goods.HomeItemComponent;
import lib.component.goods.page.home.HomeItemContract;
import lib.component.goods.page.home.HomeItemFragment;
import lib.component.goods.page.home.HomeItemModel;
import lib.component.goods.page.home.HomeItemModelFactory;
import lib.component.goods.page.home.HomeItemModule;
import lib.component.goods.page.home.HomeItemModuleModelFactory;
import lib.component.goods.page.home.HomeItemModuleViewFactory;
import lib.component.goods.page.home.HomeItemPresenter;
import lib.component.goods.page.home.HomeItemPresenter_Factory;

import lib.base.common.di.component.AppComponent;

/**
 * Wires the home item page for HomeItemFragment. The app context feeds the model, and the module
 * binds it to the contract. The module also supplies the view, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerHomeItemComponent {
  /**
   * New builder per call. Components from separate build() calls keep separate providers.
   */
  public static HomeItemComponentBuilder builder() {
    return new HomeItemComponentBuilder();
  }

  public static final class HomeItemComponentBuilder {
    public HomeItemModule homeItemModule;

    public AppComponent appComponent;

    public HomeItemComponentBuilder() {
    }

    /**
     * Overwrites any earlier module. The last one set wins.
     */
    public HomeItemComponentBuilder homeItemModule(HomeItemModule homeItemModule) {
      this.homeItemModule = Preconditions.checkNotNull(homeItemModule);
      return this;
    }

    public HomeItemComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class unless both setters ran.
     */
    public HomeItemComponent build() {
      Preconditions.checkBuilderRequirement(homeItemModule, HomeItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeItemComponentImpl(homeItemModule, appComponent);
    }
  }

  public static final class HomeItemComponentImpl implements HomeItemComponent {
    public final HomeItemComponentImpl homeItemComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<HomeItemModel> homeItemModelProvider;

    public Provider<HomeItemContract.Model> bindHomeItemModelProvider;

    public Provider<HomeItemContract.View> provideHomeItemViewProvider;

    public Provider<HomeItemPresenter> homeItemPresenterProvider;

    public HomeItemComponentImpl(HomeItemModule homeItemModule, AppComponent appComponentParam) {

      initialize(homeItemModule, appComponentParam);

    }

    /**
     * Each provider is made from fields assigned above it. The presenter, for example, needs
     * bindHomeItemModelProvider and provideHomeItemViewProvider set first. Reordering passes null
     * into a factory.
     */
    public final void initialize(final HomeItemModule homeItemModule,
        final AppComponent appComponentParam) {
      this.contextProvider = new ContextProvider(appComponentParam);
      this.homeItemModelProvider = DoubleCheck.provider(HomeItemModelFactory.create(contextProvider));
      this.bindHomeItemModelProvider = DoubleCheck.provider(HomeItemModuleModelFactory.create(homeItemModule, homeItemModelProvider));
      this.provideHomeItemViewProvider = DoubleCheck.provider(HomeItemModuleViewFactory.create(homeItemModule));
      this.homeItemPresenterProvider = DoubleCheck.provider(HomeItemPresenter_Factory.create(bindHomeItemModelProvider, provideHomeItemViewProvider));
    }

    @CanIgnoreReturnValue
    public final HomeItemFragment injectHomeItemFragment(HomeItemFragment instance) {
      // Fragments take their presenter through FragmentInjectionHelper.
      FragmentInjectionHelper.injectPresenter(instance, homeItemPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeItemFragment fragment) {
      injectHomeItemFragment(fragment);
    }

    /**
     * The context is read from the app component on each get(), not cached here.
     */
    public static final class ContextProvider implements Provider<AppContext> {
      public final AppComponent appComponent;

      public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
