/*
 * Assembles the banner list screen's dependencies. The builder requires both a BannerListModule
 * and an AppComponent, and build() passes them to BannerListComponentImpl. The impl chains its
 * providers so that the presenter is built from the module's contract model and view, and inject
 * hands that presenter to the activity through InjectionHelper. Every provider is wrapped in
 * DoubleCheck, so within one component instance each object is created once and then reused.
 */
package lib.component.goods;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.base.common.integration.AppContext;
import lib.component.goods.page.home.BannerListContract;
import lib.component.goods.page.home.bannerlist.BannerListActivity;
import lib.component.goods.page.home.BannerListModel;
import lib.component.goods.page.home.BannerListModelFactory;
import lib.component.goods.page.home.BannerListModule;
import lib.component.goods.page.home.BannerListModuleModelFactory;
import lib.component.goods.page.home.BannerListModuleViewFactory;
import lib.component.goods.page.home.bannerlist.BannerListPresenter;
import lib.component.goods.page.home.bannerlist.BannerListPresenterFactory;

/**
 * Wires the banner list screen: the app context feeds the model, the module gives the view and the contract
 * model, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerBannerListComponent {
  public static BannerListComponentBuilder builder() {
    return new BannerListComponentBuilder();
  }

  public static final class BannerListComponentBuilder {
    public BannerListModule bannerListModule;

    public AppComponent appComponent;

    public BannerListComponentBuilder bannerListModule(BannerListModule bannerListModule) {
      // Null is rejected at once with a NullPointerException rather than at build time.
      this.bannerListModule = Preconditions.checkNotNull(bannerListModule);
      return this;
    }

    public BannerListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BannerListComponent build() {
      // A setter that was never called leaves its field null, and build then fails here with an
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(bannerListModule, BannerListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BannerListComponentImpl(bannerListModule, appComponent);
    }
  }

  public static final class BannerListComponentImpl implements BannerListComponent {
    public Provider<BannerListModel> bannerListModelProvider;

    public Provider<BannerListContract.Model> provideBannerListModelProvider;

    public Provider<BannerListContract.View> provideBannerListViewProvider;

    public Provider<BannerListPresenter> bannerListPresenterProvider;

    public BannerListComponentImpl(BannerListModule module, AppComponent appComponent) {
      // The app context is read from the AppComponent only when the provider is asked, and a null
      // result fails with a NullPointerException.
      Provider<AppContext> contextProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      // Providers are created in dependency order, the model before the contract model and both
      // before the presenter, because each factory needs the provider made before it.
      this.bannerListModelProvider = DoubleCheck.provider(BannerListModelFactory.create(contextProvider));
      this.provideBannerListModelProvider = DoubleCheck.provider(BannerListModuleModelFactory.create(module, bannerListModelProvider));
      this.provideBannerListViewProvider = DoubleCheck.provider(BannerListModuleViewFactory.create(module));
      this.bannerListPresenterProvider = DoubleCheck.provider(BannerListPresenterFactory.create(provideBannerListModelProvider, provideBannerListViewProvider));
    }

    @Override
    public void inject(BannerListActivity activity) {
      // get() on the DoubleCheck provider returns the same presenter on every inject call to this
      // component.
      InjectionHelper.injectPresenter(activity, bannerListPresenterProvider.get());
    }
  }
}
