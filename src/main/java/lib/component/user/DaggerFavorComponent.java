/*
 * Assembles the favorites screen: the component it builds holds the presenter for
 * UserFavorActivity together with its model and view. The builder needs a FavorModule and an
 * AppComponent and refuses to build without either. The impl wraps the model, contract model, view
 * and presenter factories in DoubleCheck, so each is created once for each component and is shared
 * by later inject calls. The app context is the only uncached link, and it comes straight from the
 * AppComponent.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.user.page.FavorContract;
import lib.component.user.page.FavorContractModelFactory;
import lib.component.user.page.FavorContractViewFactory;
import lib.component.user.page.FavorModel;
import lib.component.user.page.FavorModelFactory;
import lib.component.user.page.FavorModule;
import lib.component.user.page.favor.UserFavorActivity;
import lib.component.user.page.favor.UserFavorPresenter;
import lib.component.user.page.favor.UserFavorPresenterFactory;

@DaggerGenerated
public final class DaggerFavorComponent {
  /**
   * Gives a new builder in which neither input is set.
   */
  public static FavorComponentBuilder builder() {
    return new FavorComponentBuilder();
  }

  public static final class FavorComponentBuilder {
    private FavorModule module;

    private AppComponent appComponent;

    private FavorComponentBuilder() {
    }

    public FavorComponentBuilder favorModule(FavorModule module) {
      // A null module is refused at once with a NullPointerException; if the setter is called
      // again, the last value wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FavorComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Without both inputs this throws IllegalStateException; with both, it returns a new impl
     * whose providers are already linked.
     */
    public FavorComponent build() {
      Preconditions.checkBuilderRequirement(module, FavorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FavorComponentImpl(module, appComponent);
    }
  }

  private static final class FavorComponentImpl implements FavorComponent {
    private final FavorComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<FavorModel> modelProvider;

    private Provider<FavorContract.Model> modelContractProvider;

    private Provider<FavorContract.View> viewProvider;

    /**
     * Cached, so the same presenter is handed out for the life of this component.
     */
    private Provider<UserFavorPresenter> presenterProvider;

    private FavorComponentImpl(FavorModule moduleParam, AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserFavorActivity injectUserFavorActivity(UserFavorActivity instance) {
      // The presenter is created on the first call and then reused, so injecting a second
      // UserFavorActivity through this component gives it the same presenter.
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final FavorModule moduleParam, final AppComponent appComponentParam) {
      // Each line uses only provider fields set on the lines above it; reordering would let a
      // factory capture null.
      this.appProvider = new FavorAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(FavorModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(FavorContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(FavorContractViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserFavorPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserFavorActivity activity) {
      injectUserFavorActivity(activity);
    }

    /**
     * Exposes AppComponent.appContext as a Provider, with no caching at this level.
     */
    private static final class FavorAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      FavorAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // A null context from the app component throws NullPointerException here rather than
        // reaching the model factory.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
