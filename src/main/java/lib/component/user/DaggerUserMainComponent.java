/*
 * Builds the provider graph for the user main page, which is a fragment rather than an activity.
 * Its presenter is therefore handed over through FragmentInjectionHelper. The builder needs a
 * UserMainModule and an AppComponent. The impl chains cached providers from the app context to the
 * model, then to the contract model and the module-supplied view, and then to the presenter. Since
 * each provider caches, one component holds one presenter, one model and one view.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.component.user.page.UserMainContract;
import lib.component.user.page.UserMainContractModelFactory;
import lib.component.user.page.UserMainContractViewFactory;
import lib.component.user.page.UserMainFragment;
import lib.component.user.page.UserMainModel;
import lib.component.user.page.UserMainModelFactory;
import lib.component.user.page.UserMainModule;
import lib.component.user.page.UserMainPresenter;
import lib.component.user.page.UserMainPresenterFactory;

@DaggerGenerated
public final class DaggerUserMainComponent {
  /**
   * Returns a builder with nothing set; both setters must be called before build.
   */
  public static UserMainComponentBuilder builder() {
    return new UserMainComponentBuilder();
  }

  public static final class UserMainComponentBuilder {
    private UserMainModule module;

    private AppComponent appComponent;

    private UserMainComponentBuilder() {
    }

    public UserMainComponentBuilder userMainModule(UserMainModule module) {
      // A null module throws NullPointerException here, and a repeated call overwrites the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserMainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Build throws IllegalStateException if either input was left unset; otherwise it wires and
     * returns a new impl.
     */
    public UserMainComponent build() {
      Preconditions.checkBuilderRequirement(module, UserMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserMainComponentImpl(module, appComponent);
    }
  }

  private static final class UserMainComponentImpl implements UserMainComponent {
    private final UserMainComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<UserMainModel> modelProvider;

    private Provider<UserMainContract.Model> modelContractProvider;

    private Provider<UserMainContract.View> viewProvider;

    /**
     * The presenter is cached, so every inject call on this component gets the same one.
     */
    private Provider<UserMainPresenter> presenterProvider;

    private UserMainComponentImpl(UserMainModule moduleParam,
        AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserMainFragment injectUserMainFragment(UserMainFragment instance) {
      // The fragment helper is used here instead of InjectionHelper because the target is a
      // UserMainFragment. The presenter is created on the first call and reused afterwards.
      FragmentInjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final UserMainModule moduleParam, final AppComponent appComponentParam) {
      // Each line builds on providers assigned above it, so reordering these lines would pass
      // nulls into the factories.
      this.appProvider = new UserMainAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(UserMainModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(UserMainContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(UserMainContractViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserMainPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserMainFragment fragment) {
      injectUserMainFragment(fragment);
    }

    /**
     * Reads the context from the AppComponent on every get, because nothing is cached at this
     * level.
     */
    private static final class UserMainAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      UserMainAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // Throws NullPointerException if appContext returns null, so the model factory never gets
        // a null context.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
