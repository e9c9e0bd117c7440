/*
 * Builds the object graph for SplashActivity. The activity must give both the AppComponent and a
 * SplashModule built around itself before build. Nothing is constructed until inject requests the
 * presenter. The presenter then pulls the splash model, which is made from the app context, and
 * the view the module holds.
 */
package android.base.app;

import android.base.app.mvp.contract.SplashContract;
import android.base.app.mvp.model.SplashModel;
import android.base.app.mvp.presenter.SplashPresenter;
import android.base.app.mvp.ui.activity.SplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;

/**
 * Wires the splash screen: the app context feeds the model, the module gives the view and the
 * contract model, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerSplashComponent {
  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  public static final class SplashComponentBuilder {
    public SplashModule splashModule;

    public AppComponent appComponent;

    public SplashComponentBuilder splashModule(SplashModule splashModule) {
      // A null module is rejected here by checkNotNull, before build is ever reached.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public SplashComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing class,
      // so no half-wired component can be made.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(splashModule, appComponent);
    }
  }

  public static final class SplashComponentImpl implements SplashComponent {
    public Provider<SplashModel> splashModelProvider;

    public Provider<SplashContract.Model> provideSplashModelProvider;

    public Provider<SplashContract.View> provideSplashViewProvider;

    public Provider<SplashPresenter> splashPresenterProvider;

    public SplashComponentImpl(SplashModule splashModule, AppComponent appComponent) {
      // checkNotNullFromComponent fails at once if the AppComponent hands back a null context.
      this.splashModelProvider = DoubleCheck.provider(() -> new SplashModel(Preconditions.checkNotNullFromComponent(appComponent.appContext())));
      // Wrapped in DoubleCheck, so the module method runs once per component; its result is then
      // reused by every later get.
      this.provideSplashModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(splashModule.provideSplashModel$app(splashModelProvider.get())));
      // Returns the view SplashModule was constructed with, so each SplashActivity needs its own
      // module and component.
      this.provideSplashViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(splashModule.provideSplashView$app()));
      this.splashPresenterProvider = DoubleCheck.provider(() -> new SplashPresenter(provideSplashModelProvider.get(), provideSplashViewProvider.get()));
    }

    @Override
    public void inject(SplashActivity activity) {
      // The first inject creates the model, view and presenter; another inject on the same
      // component reuses that presenter.
      InjectionHelper.injectPresenter(activity, splashPresenterProvider.get());
    }
  }
}
