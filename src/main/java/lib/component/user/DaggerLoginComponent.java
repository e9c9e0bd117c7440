/*
 * Builds the dependency graph for the login screen and injects its presenter into
 * UserLoginActivity. The builder takes a LoginModule and an AppComponent, and build checks that
 * both were given. The impl links factories so that the app context feeds the model, the module
 * and model feed the contract model, the module feeds the view, and both feed the presenter.
 * DoubleCheck caching gives one of each object for each component instance.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.user.page.LoginContract;
import lib.component.user.page.LoginContractModelFactory;
import lib.component.user.page.LoginContractViewFactory;
import lib.component.user.page.LoginModel;
import lib.component.user.page.LoginModelFactory;
import lib.component.user.page.LoginModule;
import lib.component.user.page.login.UserLoginActivity;
import lib.component.user.page.login.UserLoginPresenter;
import lib.component.user.page.login.UserLoginPresenterFactory;

@DaggerGenerated
public final class DaggerLoginComponent {
  /**
   * Each call starts a new builder, so separate components never share inputs.
   */
  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  public static final class LoginComponentBuilder {
    private LoginModule module;

    private AppComponent appComponent;

    private LoginComponentBuilder() {
    }

    public LoginComponentBuilder loginModule(LoginModule module) {
      // Fails at once on a null module with a NullPointerException; setting it twice keeps the
      // second module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or app component gives IllegalStateException, so the impl below never sees
     * a null input.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(module, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(module, appComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<LoginModel> modelProvider;

    private Provider<LoginContract.Model> modelContractProvider;

    private Provider<LoginContract.View> viewProvider;

    /**
     * The login presenter is cached here, so every inject through one component receives the same
     * instance.
     */
    private Provider<UserLoginPresenter> presenterProvider;

    private LoginComponentImpl(LoginModule moduleParam, AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
      // The first get runs the whole factory chain; later gets return the stored presenter.
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final LoginModule moduleParam, final AppComponent appComponentParam) {
      // This order is fixed, because each factory captures providers assigned earlier in the
      // method, and moving one would give it a null.
      this.appProvider = new LoginAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(LoginModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(LoginContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(LoginContractViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserLoginPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserLoginActivity activity) {
      injectUserLoginActivity(activity);
    }

    /**
     * Passes each get through to AppComponent.appContext without caching the result.
     */
    private static final class LoginAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      LoginAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // A null app context stops here with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
