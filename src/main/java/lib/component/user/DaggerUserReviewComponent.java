/*
 * Wires the order review screen: it builds a component that gives UserOrderReviewActivity its
 * presenter. The builder and impl are named for user review, but they take a UserOrderReviewModule
 * and produce the UserOrderReview model, view and presenter. Build requires both the module and an
 * AppComponent. The impl then links DoubleCheck-cached providers from the app context to the
 * model, to the contract model and module-supplied view, and to the presenter. Each object is
 * therefore created once for each component instance.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.user.page.UserOrderReviewContract;
import lib.component.user.page.UserOrderReviewContractModelFactory;
import lib.component.user.page.UserOrderReviewContractViewFactory;
import lib.component.user.page.UserOrderReviewModel;
import lib.component.user.page.UserOrderReviewModelFactory;
import lib.component.user.page.UserOrderReviewModule;
import lib.component.user.page.order.review.UserOrderReviewActivity;
import lib.component.user.page.order.review.UserOrderReviewPresenter;
import lib.component.user.page.order.review.UserOrderReviewPresenterFactory;

@DaggerGenerated
public final class DaggerUserReviewComponent {
  /**
   * Each call gives a new builder with both inputs empty.
   */
  public static UserReviewComponentBuilder builder() {
    return new UserReviewComponentBuilder();
  }

  public static final class UserReviewComponentBuilder {
    private UserOrderReviewModule module;

    private AppComponent appComponent;

    private UserReviewComponentBuilder() {
    }

    /**
     * The setter is named after UserOrderReviewModule, not the component. It throws
     * NullPointerException on null, and a second call replaces the first value.
     */
    public UserReviewComponentBuilder userOrderReviewModule(UserOrderReviewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserReviewComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component is missing; both must be set
     * before this call.
     */
    public UserReviewComponent build() {
      Preconditions.checkBuilderRequirement(module, UserOrderReviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserReviewComponentImpl(module, appComponent);
    }
  }

  private static final class UserReviewComponentImpl implements UserReviewComponent {
    private final UserReviewComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<UserOrderReviewModel> modelProvider;

    private Provider<UserOrderReviewContract.Model> modelContractProvider;

    private Provider<UserOrderReviewContract.View> viewProvider;

    /**
     * Caches the presenter, so it is the single instance handed to every activity this component
     * injects.
     */
    private Provider<UserOrderReviewPresenter> presenterProvider;

    private UserReviewComponentImpl(UserOrderReviewModule moduleParam,
        AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserOrderReviewActivity injectUserOrderReviewActivity(UserOrderReviewActivity instance) {
      // The first call builds the presenter through the provider chain; later calls, even for
      // another activity, return that same object.
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final UserOrderReviewModule moduleParam,
        final AppComponent appComponentParam) {
      // Each factory receives provider fields assigned on the lines above it, so this order must
      // be kept or a factory would capture null.
      this.appProvider = new UserReviewAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(UserOrderReviewModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(UserOrderReviewContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(UserOrderReviewContractViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserOrderReviewPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserOrderReviewActivity activity) {
      injectUserOrderReviewActivity(activity);
    }

    /**
     * Forwards get to AppComponent.appContext and keeps no copy of the result.
     */
    private static final class UserReviewAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      UserReviewAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // A null context from the app component fails here with a NullPointerException instead of
        // being passed on.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
