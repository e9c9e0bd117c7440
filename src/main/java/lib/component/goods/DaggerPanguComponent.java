/*
 * A builder gathers a PanguModule and an AppComponent. build() refuses to go on unless both are
 * present, then passes them to PanguComponentImpl. The constructor links a context lambda, the
 * model, the contract model, the view and the presenter, each cached by DoubleCheck for the life
 * of that component. inject() pulls the presenter, which creates the chain on first use, and
 * places it on the fragment.
 */
package lib.component.goods;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.base.common.integration.AppContext;
import lib.component.goods.page.pangu.PanguContract;
import lib.component.goods.page.pangu.PanguFragment;
import lib.component.goods.page.pangu.PanguModel;
import lib.component.goods.page.pangu.PanguModelFactory;
import lib.component.goods.page.pangu.PanguModule;
import lib.component.goods.page.pangu.PanguContractModelFactory;
import lib.component.goods.page.pangu.PanguContractViewFactory;
import lib.component.goods.page.pangu.PanguPresenter;
import lib.component.goods.page.pangu.PanguPresenterFactory;

/**
 * Wires a pangu page: the app context feeds the model, the module gives the view and the contract
 * model, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerPanguComponent {
  /**
   * Every builder is independent, so two built components never share a model or a presenter.
   */
  public static PanguComponentBuilder builder() {
    return new PanguComponentBuilder();
  }

  public static final class PanguComponentBuilder {
    public PanguModule panguModule;

    public AppComponent appComponent;

    /**
     * A later call overwrites the module stored earlier, and passing null fails immediately.
     */
    public PanguComponentBuilder panguModule(PanguModule panguModule) {
      this.panguModule = Preconditions.checkNotNull(panguModule);
      return this;
    }

    public PanguComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or app component is reported as IllegalStateException with the class name.
     */
    public PanguComponent build() {
      Preconditions.checkBuilderRequirement(panguModule, PanguModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PanguComponentImpl(panguModule, appComponent);
    }
  }

  public static final class PanguComponentImpl implements PanguComponent {
    public Provider<PanguModel> panguModelProvider;

    public Provider<PanguContract.Model> providePanguModelProvider;

    public Provider<PanguContract.View> providePanguViewProvider;

    public Provider<PanguPresenter> panguPresenterProvider;

    public PanguComponentImpl(PanguModule module, AppComponent appComponent) {
      // appContext() is asked for lazily, on each get() of this lambda, rather than when the
      // component is made.
      Provider<AppContext> contextProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      // The assignments depend on one another top to bottom: the contract model needs
      // panguModelProvider, and the presenter needs both providers above it.
      this.panguModelProvider = DoubleCheck.provider(PanguModelFactory.create(contextProvider));
      this.providePanguModelProvider = DoubleCheck.provider(PanguContractModelFactory.create(module, panguModelProvider));
      this.providePanguViewProvider = DoubleCheck.provider(PanguContractViewFactory.create(module));
      this.panguPresenterProvider = DoubleCheck.provider(PanguPresenterFactory.create(providePanguModelProvider, providePanguViewProvider));
    }

    @Override
    public void inject(PanguFragment fragment) {
      // Repeated injects through one component receive the same cached presenter.
      FragmentInjectionHelper.injectPresenter(fragment, panguPresenterProvider.get());
    }
  }
}
