/*
 * Builds the object graph for MainActivity. MainActivity.setupActivityComponent calls builder,
 * both setters, build, then inject(this). The constructor only sets up lazy providers; nothing is
 * created until inject asks for the presenter, which pulls the contract model and the view through
 * the chain.
 */
package android.base.app;

import android.base.app.mvp.contract.MainContract;
import android.base.app.mvp.model.MainModel;
import android.base.app.mvp.presenter.MainPresenter;
import android.base.app.mvp.ui.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;

/**
 * Wires the main screen: the app context feeds the model, the module gives the view and the
 * contract model, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerCmMainComponent {
  public static CmMainComponentBuilder builder() {
    return new CmMainComponentBuilder();
  }

  public static final class CmMainComponentBuilder {
    public CmMainModule cmMainModule;

    public AppComponent appComponent;

    public CmMainComponentBuilder cmMainModule(CmMainModule cmMainModule) {
      // checkNotNull throws at once on null, so a null module fails in this setter rather than at
      // build.
      this.cmMainModule = Preconditions.checkNotNull(cmMainModule);
      return this;
    }

    public CmMainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CmMainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called; the two setters may be called in either order.
      Preconditions.checkBuilderRequirement(cmMainModule, CmMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CmMainComponentImpl(cmMainModule, appComponent);
    }
  }

  public static final class CmMainComponentImpl implements CmMainComponent {
    public Provider<MainModel> mainModelProvider;

    public Provider<MainContract.Model> providerCmMainModelProvider;

    public Provider<MainContract.View> providerCmMainViewProvider;

    public Provider<MainPresenter> mainPresenterProvider;

    public CmMainComponentImpl(CmMainModule cmMainModule, AppComponent appComponent) {
      // DoubleCheck makes each provider create its value on the first get and return that same
      // value afterwards. Within one component the model, view and presenter are therefore single
      // instances, and since each MainActivity builds its own component, they exist once per
      // activity.
      this.mainModelProvider = DoubleCheck.provider(() -> new MainModel(appComponent.appContext()));
      // checkNotNullFromProvides throws if the module method returns null.
      this.providerCmMainModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(cmMainModule.providerCmMainModel$app(mainModelProvider.get())));
      this.providerCmMainViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(cmMainModule.providerCmMainView$app()));
      // The providers are read inside the lambda, so the model and view are made only when the
      // presenter is first requested.
      this.mainPresenterProvider = DoubleCheck.provider(() -> new MainPresenter(providerCmMainModelProvider.get(), providerCmMainViewProvider.get()));
    }

    @Override
    public void inject(MainActivity activity) {
      // This get() sets off the whole chain: presenter, contract model, MainModel, and the view
      // from the module.
      InjectionHelper.injectPresenter(activity, mainPresenterProvider.get());
    }
  }
}
