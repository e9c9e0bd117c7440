/*
 * Wires the flash-coupons page by building a graph of providers from a FlashCouponsModule and an
 * AppComponent. Data runs from the application context to the concrete model, then through the
 * module's contract bindings, and ends at the presenter. Every provider except the context adapter
 * is wrapped in DoubleCheck, so each object is made at most once per component instance and reused
 * afterwards. Nothing is built until inject pulls the presenter, which in turn pulls the view and
 * the model.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.goods.FlashCouponsComponent;
import lib.component.goods.page.home.FlashCouponsContract;
import lib.component.goods.page.home.FlashCouponsModel;
import lib.component.goods.page.home.FlashCouponsModelFactory;
import lib.component.goods.page.home.FlashCouponsModule;
import lib.component.goods.page.home.FlashCouponsModuleModelFactory;
import lib.component.goods.page.home.FlashCouponsModuleViewFactory;
import lib.component.goods.page.home.coupon.FlashCouponsActivity;
import lib.component.goods.page.home.coupon.FlashCouponsPresenter;

import lib.base.common.di.component.AppComponent;

@DaggerGenerated
public final class DaggerFlashCouponsComponent {
  public static FlashCouponsComponentBuilder builder() {
    return new FlashCouponsComponentBuilder();
  }

  public static final class FlashCouponsComponentBuilder {
    public FlashCouponsModule flashCouponsModule;

    public AppComponent appComponent;

    public FlashCouponsComponentBuilder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of failing later in build();
     * calling it again replaces the earlier module.
     */
    public FlashCouponsComponentBuilder flashCouponsModule(FlashCouponsModule flashCouponsModule) {
      this.flashCouponsModule = Preconditions.checkNotNull(flashCouponsModule);
      return this;
    }

    public FlashCouponsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory, and the module is checked first. A builder with neither one set
     * therefore throws IllegalStateException naming FlashCouponsModule.
     */
    public FlashCouponsComponent build() {
      Preconditions.checkBuilderRequirement(flashCouponsModule, FlashCouponsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlashCouponsComponentImpl(flashCouponsModule, appComponent);
    }
  }

  public static final class FlashCouponsComponentImpl implements FlashCouponsComponent {
    public final FlashCouponsComponentImpl flashCouponsComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<FlashCouponsModel> flashCouponsModelProvider;

    public Provider<FlashCouponsContract.Model> bindFlashCouponsModelProvider;

    public Provider<FlashCouponsContract.View> provideFlashCouponsViewProvider;

    public Provider<FlashCouponsPresenter> flashCouponsPresenterProvider;

    public FlashCouponsComponentImpl(FlashCouponsModule flashCouponsModule,
        AppComponent appComponentParam) {

      initialize(flashCouponsModule, appComponentParam);

    }

    public final void initialize(final FlashCouponsModule flashCouponsModule,
        final AppComponent appComponentParam) {
      // The order matters, because each factory receives the provider object already stored in an
      // earlier field. Creating one before its input field is assigned would hand it null.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.flashCouponsModelProvider = DoubleCheck.provider(FlashCouponsModelFactory.create(contextProvider));
      this.bindFlashCouponsModelProvider = DoubleCheck.provider(FlashCouponsModuleModelFactory.create(flashCouponsModule, flashCouponsModelProvider));
      this.provideFlashCouponsViewProvider = DoubleCheck.provider(FlashCouponsModuleViewFactory.create(flashCouponsModule));
      // The lambda reads the model and view providers only on its first run. DoubleCheck then
      // keeps that presenter, so every later get() returns the same object.
      this.flashCouponsPresenterProvider = DoubleCheck.provider(() -> new FlashCouponsPresenter(bindFlashCouponsModelProvider.get(), provideFlashCouponsViewProvider.get()));
    }

    @CanIgnoreReturnValue
    public final FlashCouponsActivity injectFlashCouponsActivity(FlashCouponsActivity instance) {
      InjectionHelper.injectPresenter(instance, flashCouponsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(FlashCouponsActivity activity) {
      injectFlashCouponsActivity(activity);
    }

    /**
     * Adapts the parent AppComponent to a Provider without caching; each get() asks
     * appComponent.appContext() again and throws NullPointerException if it returns null.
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
