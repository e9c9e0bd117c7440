/*
 * Supplies a FlashSaleFragment with its presenter by composing providers from a FlashSaleModule
 * and an AppComponent. The context adapter feeds the model factory, the module turns that model
 * into the contract Model and also supplies the contract View, and the presenter combines the two.
 * DoubleCheck wrapping makes each of these a single instance per component. Construction is lazy
 * and starts when inject requests the presenter.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.component.goods.FlashSaleComponent;
import lib.component.goods.page.pangu.FlashSaleContract;
import lib.component.goods.page.pangu.FlashSaleContractModelFactory;
import lib.component.goods.page.pangu.FlashSaleContractViewFactory;
import lib.component.goods.page.pangu.FlashSaleFragment;
import lib.component.goods.page.pangu.FlashSaleModel;
import lib.component.goods.page.pangu.FlashSaleModelFactory;
import lib.component.goods.page.pangu.FlashSaleModule;
import lib.component.goods.page.pangu.FlashSalePresenter;

import lib.base.common.di.component.AppComponent;

@DaggerGenerated
public final class DaggerFlashSaleComponent {
  public static FlashSaleComponentBuilder builder() {
    return new FlashSaleComponentBuilder();
  }

  public static final class FlashSaleComponentBuilder {
    public FlashSaleModule flashSaleModule;

    public AppComponent appComponent;

    public FlashSaleComponentBuilder() {
    }

    /**
     * Null is refused immediately with NullPointerException; a later call overwrites the stored
     * module.
     */
    public FlashSaleComponentBuilder flashSaleModule(FlashSaleModule flashSaleModule) {
      this.flashSaleModule = Preconditions.checkNotNull(flashSaleModule);
      return this;
    }

    public FlashSaleComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs surface as IllegalStateException, FlashSaleModule checked before
     * AppComponent. For example, setting only appComponent still fails on the module.
     */
    public FlashSaleComponent build() {
      Preconditions.checkBuilderRequirement(flashSaleModule, FlashSaleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlashSaleComponentImpl(flashSaleModule, appComponent);
    }
  }

  public static final class FlashSaleComponentImpl implements FlashSaleComponent {
    public final FlashSaleComponentImpl flashSaleComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<FlashSaleModel> flashSaleModelProvider;

    /**
     * The contract-typed model consumed by the presenter, produced by the module's factory from
     * the concrete FlashSaleModel provider.
     */
    public Provider<FlashSaleContract.Model> provideFlashSaleModelProvider;

    public Provider<FlashSaleContract.View> provideFlashSaleViewProvider;

    public Provider<FlashSalePresenter> flashSalePresenterProvider;

    public FlashSaleComponentImpl(FlashSaleModule flashSaleModule,
        AppComponent appComponentParam) {

      initialize(flashSaleModule, appComponentParam);

    }

    public final void initialize(final FlashSaleModule flashSaleModule,
        final AppComponent appComponentParam) {
      // Later factories capture the provider objects held in earlier fields at creation time, so
      // the fields are filled strictly from context up to presenter.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.flashSaleModelProvider = DoubleCheck.provider(FlashSaleModelFactory.create(contextProvider));
      this.provideFlashSaleModelProvider = DoubleCheck.provider(FlashSaleContractModelFactory.create(flashSaleModule, flashSaleModelProvider));
      this.provideFlashSaleViewProvider = DoubleCheck.provider(FlashSaleContractViewFactory.create(flashSaleModule));
      // The model and view are fetched only when the presenter is first requested. Because all
      // three providers are memoised, the presenter always receives the same model and view.
      this.flashSalePresenterProvider = DoubleCheck.provider(() -> new FlashSalePresenter(provideFlashSaleModelProvider.get(), provideFlashSaleViewProvider.get()));
    }

    @CanIgnoreReturnValue
    public final FlashSaleFragment injectFlashSaleFragment(FlashSaleFragment instance) {
      // A second inject on this component hands the new fragment the very presenter given to the
      // first.
      FragmentInjectionHelper.injectPresenter(instance, flashSalePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(FlashSaleFragment fragment) {
      injectFlashSaleFragment(fragment);
    }

    /**
     * Does no caching of its own: each get() calls appContext() on the parent and converts a null
     * answer into NullPointerException.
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
