/*
 * Assembles the per-fragment dependencies for a flash-coupons item from a FlashCouponsItemModule
 * and the application-wide AppComponent. The builder validates and stores both inputs, and the
 * component then chains context → item model → contract model and view → presenter. Each link
 * except the context adapter is memoised with DoubleCheck, so one component instance hands out a
 * single shared model, view and presenter. inject is the only entry point that triggers
 * construction.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.component.goods.FlashCouponsItemComponent;
import lib.component.goods.page.home.FlashCouponsItemContract;
import lib.component.goods.page.home.FlashCouponsItemModel;
import lib.component.goods.page.home.FlashCouponsItemModelFactory;
import lib.component.goods.page.home.FlashCouponsItemModule;
import lib.component.goods.page.home.FlashCouponsItemModuleModelFactory;
import lib.component.goods.page.home.FlashCouponsItemModuleViewFactory;
import lib.component.goods.page.home.coupon.FlashCouponsItemFragment;
import lib.component.goods.page.home.coupon.FlashCouponsItemPresenter;

import lib.base.common.di.component.AppComponent;

@DaggerGenerated
public final class DaggerFlashCouponsItemComponent {
  public static FlashCouponsItemComponentBuilder builder() {
    return new FlashCouponsItemComponentBuilder();
  }

  public static final class FlashCouponsItemComponentBuilder {
    public FlashCouponsItemModule flashCouponsItemModule;

    public AppComponent appComponent;

    public FlashCouponsItemComponentBuilder() {
    }

    /**
     * A null module fails here with NullPointerException; repeated calls keep only the last value.
     */
    public FlashCouponsItemComponentBuilder flashCouponsItemModule(
        FlashCouponsItemModule flashCouponsItemModule) {
      this.flashCouponsItemModule = Preconditions.checkNotNull(flashCouponsItemModule);
      return this;
    }

    public FlashCouponsItemComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, testing the module before the
     * AppComponent; only a fully populated builder produces a component.
     */
    public FlashCouponsItemComponent build() {
      Preconditions.checkBuilderRequirement(flashCouponsItemModule, FlashCouponsItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlashCouponsItemComponentImpl(flashCouponsItemModule, appComponent);
    }
  }

  public static final class FlashCouponsItemComponentImpl implements FlashCouponsItemComponent {
    public final FlashCouponsItemComponentImpl flashCouponsItemComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<FlashCouponsItemModel> flashCouponsItemModelProvider;

    /**
     * Holds the Model as seen through the contract interface, obtained from the module's factory
     * via the concrete item-model provider, so the presenter depends on the contract type only.
     */
    public Provider<FlashCouponsItemContract.Model> bindFlashCouponsItemModelProvider;

    public Provider<FlashCouponsItemContract.View> provideFlashCouponsItemViewProvider;

    public Provider<FlashCouponsItemPresenter> flashCouponsItemPresenterProvider;

    public FlashCouponsItemComponentImpl(FlashCouponsItemModule flashCouponsItemModule,
        AppComponent appComponentParam) {

      initialize(flashCouponsItemModule, appComponentParam);

    }

    public final void initialize(final FlashCouponsItemModule flashCouponsItemModule,
        final AppComponent appComponentParam) {
      // Each assignment passes previously stored provider objects into the next factory, so this
      // sequence must stay in dependency order or a factory would capture a null field.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.flashCouponsItemModelProvider = DoubleCheck.provider(FlashCouponsItemModelFactory.create(contextProvider));
      this.bindFlashCouponsItemModelProvider = DoubleCheck.provider(FlashCouponsItemModuleModelFactory.create(flashCouponsItemModule, flashCouponsItemModelProvider));
      this.provideFlashCouponsItemViewProvider = DoubleCheck.provider(FlashCouponsItemModuleViewFactory.create(flashCouponsItemModule));
      // Because the presenter is memoised, injecting two fragments through the same component
      // gives both the identical FlashCouponsItemPresenter, and with it the same model and view.
      this.flashCouponsItemPresenterProvider = DoubleCheck.provider(() -> new FlashCouponsItemPresenter(bindFlashCouponsItemModelProvider.get(), provideFlashCouponsItemViewProvider.get()));
    }

    @CanIgnoreReturnValue
    public final FlashCouponsItemFragment injectFlashCouponsItemFragment(
        FlashCouponsItemFragment instance) {
      // Uses FragmentInjectionHelper rather than the activity helper; the fragment is returned so
      // callers may chain, though the return value may be ignored.
      FragmentInjectionHelper.injectPresenter(instance, flashCouponsItemPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(FlashCouponsItemFragment fragment) {
      injectFlashCouponsItemFragment(fragment);
    }

    /**
     * Each get() reads the context again from the AppComponent; a null result becomes a
     * NullPointerException at that moment.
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
