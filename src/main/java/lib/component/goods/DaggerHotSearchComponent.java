/*
 * builder() gathers a HotSearchModule and an AppComponent, and build() checks that both were set
 * before creating HotSearchComponentImpl, whose constructor creates all the providers in one pass.
 * inject() takes the presenter from its provider and passes it to the fragment through
 * FragmentInjectionHelper. Every provider but the context one is wrapped in DoubleCheck, so the
 * model, contract model, view and presenter each exist at most once per component. The app context
 * comes from the AppComponent at the moment the model is first built.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.component.goods.HotSearchComponent;
import lib.component.goods.page.search.HotSearchContract;
import lib.component.goods.page.search.HotSearchContractModelFactory;
import lib.component.goods.page.search.HotSearchContractViewFactory;
import lib.component.goods.page.search.HotSearchModel;
import lib.component.goods.page.search.HotSearchModelFactory;
import lib.component.goods.page.search.HotSearchModule;
import lib.component.goods.page.search.hot.HotSearchFragment;
import lib.component.goods.page.search.hot.HotSearchPresenter;
import lib.component.goods.page.search.hot.HotSearchPresenterFactory;

import lib.base.common.di.component.AppComponent;

/**
 * Wires the hot search words for HotSearchFragment. The app context feeds the model, and the
 * module turns that model into the contract model. The module also supplies the view, and the
 * presenter takes both.
 */
@DaggerGenerated
public final class DaggerHotSearchComponent {
  public static HotSearchComponentBuilder builder() {
    return new HotSearchComponentBuilder();
  }

  public static final class HotSearchComponentBuilder {
    public HotSearchModule hotSearchModule;

    public AppComponent appComponent;

    public HotSearchComponentBuilder() {
    }

    public HotSearchComponentBuilder hotSearchModule(HotSearchModule hotSearchModule) {
      // A null module is rejected here with a NullPointerException, before build() is reached.
      this.hotSearchModule = Preconditions.checkNotNull(hotSearchModule);
      return this;
    }

    public HotSearchComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HotSearchComponent build() {
      // If either setter was skipped, this throws IllegalStateException; neither the module nor
      // the AppComponent has a default.
      Preconditions.checkBuilderRequirement(hotSearchModule, HotSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HotSearchComponentImpl(hotSearchModule, appComponent);
    }
  }

  public static final class HotSearchComponentImpl implements HotSearchComponent {
    public final HotSearchComponentImpl hotSearchComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<HotSearchModel> hotSearchModelProvider;

    public Provider<HotSearchContract.Model> bindHotSearchModelProvider;

    public Provider<HotSearchContract.View> provideHotSearchViewProvider;

    public Provider<HotSearchPresenter> hotSearchPresenterProvider;

    public HotSearchComponentImpl(HotSearchModule hotSearchModule,
        AppComponent appComponentParam) {

      initialize(hotSearchModule, appComponentParam);

    }

    public final void initialize(final HotSearchModule hotSearchModule,
        final AppComponent appComponentParam) {
      this.contextProvider = new ContextProvider(appComponentParam);
      // Order matters: each factory captures the provider fields assigned above it, so moving a
      // line up would hand it null.
      this.hotSearchModelProvider = DoubleCheck.provider(HotSearchModelFactory.create(contextProvider));
      this.bindHotSearchModelProvider = DoubleCheck.provider(HotSearchContractModelFactory.create(hotSearchModule, hotSearchModelProvider));
      this.provideHotSearchViewProvider = DoubleCheck.provider(HotSearchContractViewFactory.create(hotSearchModule));
      // Since this provider and the view provider are cached, every fragment injected through this
      // one component gets the same presenter and view.
      this.hotSearchPresenterProvider = DoubleCheck.provider(HotSearchPresenterFactory.create(bindHotSearchModelProvider, provideHotSearchViewProvider));
    }

    @CanIgnoreReturnValue
    public final HotSearchFragment injectHotSearchFragment(HotSearchFragment instance) {
      // The first get() builds the presenter together with the contract model, model and view it
      // needs; build() itself creates none of them.
      FragmentInjectionHelper.injectPresenter(instance, hotSearchPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(HotSearchFragment fragment) {
      injectHotSearchFragment(fragment);
    }

    public static final class ContextProvider implements Provider<AppContext> {
      public final AppComponent appComponent;

      public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // A null app context from the AppComponent throws NullPointerException here, so the model
        // never receives null.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
