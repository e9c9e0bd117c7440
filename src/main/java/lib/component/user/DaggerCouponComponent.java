/*
 * Wires the coupon list screen: it turns a CouponModule and an AppComponent into a component that
 * gives UserCouponsActivity its presenter. The builder collects both inputs, and build checks that
 * each is present. The impl then links cached providers in the order app context, model, contract
 * model, view and presenter, so each object exists once for each component. Injection only takes
 * the cached presenter and passes it to InjectionHelper along with the activity.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.user.page.CouponContract;
import lib.component.user.page.CouponContractModelFactory;
import lib.component.user.page.CouponContractViewFactory;
import lib.component.user.page.CouponModel;
import lib.component.user.page.CouponModelFactory;
import lib.component.user.page.CouponModule;
import lib.component.user.page.coupon.UserCouponsActivity;
import lib.component.user.page.coupon.UserCouponsPresenter;
import lib.component.user.page.coupon.UserCouponsPresenterFactory;

@DaggerGenerated
public final class DaggerCouponComponent {
  public static CouponComponentBuilder builder() {
    // Returns a new, empty builder; both setters must be called before build.
    return new CouponComponentBuilder();
  }

  public static final class CouponComponentBuilder {
    private CouponModule module;

    private AppComponent appComponent;

    private CouponComponentBuilder() {
    }

    public CouponComponentBuilder couponModule(CouponModule module) {
      // Null is rejected at once with a NullPointerException. Calling the setter twice keeps the
      // later module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CouponComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either missing input makes this throw IllegalStateException, so CouponComponentImpl always
     * starts with both values set.
     */
    public CouponComponent build() {
      Preconditions.checkBuilderRequirement(module, CouponModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CouponComponentImpl(module, appComponent);
    }
  }

  private static final class CouponComponentImpl implements CouponComponent {
    private final CouponComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<CouponModel> modelProvider;

    private Provider<CouponContract.Model> modelContractProvider;

    private Provider<CouponContract.View> viewProvider;

    private Provider<UserCouponsPresenter> presenterProvider;

    private CouponComponentImpl(CouponModule moduleParam, AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserCouponsActivity injectUserCouponsActivity(UserCouponsActivity instance) {
      // The first inject call creates the presenter, and its model and view, through the chain.
      // Later calls, even for another activity, reuse that same presenter.
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final CouponModule moduleParam, final AppComponent appComponentParam) {
      // The order is required, because each factory takes provider fields assigned on earlier
      // lines. For example, swapping the model and contract model lines would pass a null
      // modelProvider.
      this.appProvider = new CouponAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(CouponModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(CouponContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(CouponContractViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserCouponsPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserCouponsActivity activity) {
      injectUserCouponsActivity(activity);
    }

    /**
     * This provider adapts AppComponent.appContext to a Provider without caching it; the model
     * provider caches the model it builds, so the context is read only for that build.
     */
    private static final class CouponAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      CouponAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // A null context from the app component raises a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
