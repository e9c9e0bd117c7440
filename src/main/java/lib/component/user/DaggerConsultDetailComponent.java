/*
 * Builds the dependency graph for the consult detail screen and puts a presenter into
 * UserConsultDetailActivity. A caller gets a builder, sets both a ConsultDetailModule and an
 * AppComponent, then calls build. The component chains providers from the app context to a model,
 * then to the contract model and the view taken from the module, and finally to the presenter.
 * Every provider except the app context one is wrapped in DoubleCheck, so one component instance
 * hands out a single model, view and presenter however often inject runs.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.user.page.ConsultDetailContract;
import lib.component.user.page.ConsultDetailContractModelFactory;
import lib.component.user.page.ConsultDetailModel;
import lib.component.user.page.ConsultDetailModelFactory;
import lib.component.user.page.ConsultDetailModule;
import lib.component.user.page.ConsultDetailViewFactory;
import lib.component.user.page.faq.detail.UserConsultDetailActivity;
import lib.component.user.page.faq.detail.UserConsultDetailPresenter;
import lib.component.user.page.faq.detail.UserConsultDetailPresenterFactory;

@DaggerGenerated
public final class DaggerConsultDetailComponent {
  /**
   * Each call returns a new builder with both inputs unset, so settings never carry over from an
   * earlier build.
   */
  public static ConsultDetailComponentBuilder builder() {
    return new ConsultDetailComponentBuilder();
  }

  public static final class ConsultDetailComponentBuilder {
    private ConsultDetailModule module;

    private AppComponent appComponent;

    private ConsultDetailComponentBuilder() {
    }

    public ConsultDetailComponentBuilder consultDetailModule(ConsultDetailModule module) {
      // A null module fails here with a NullPointerException rather than later in build; a second
      // call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ConsultDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped, so a
     * half-configured component is never created.
     */
    public ConsultDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, ConsultDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConsultDetailComponentImpl(module, appComponent);
    }
  }

  private static final class ConsultDetailComponentImpl implements ConsultDetailComponent {
    private final ConsultDetailComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<ConsultDetailModel> modelProvider;

    private Provider<ConsultDetailContract.Model> modelContractProvider;

    /**
     * The view is supplied by the module rather than by the app component.
     */
    private Provider<ConsultDetailContract.View> viewProvider;

    private Provider<UserConsultDetailPresenter> presenterProvider;

    private ConsultDetailComponentImpl(ConsultDetailModule moduleParam,
        AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserConsultDetailActivity injectUserConsultDetailActivity(
        UserConsultDetailActivity instance) {
      // Two activities injected through one component get the same presenter object, because
      // presenterProvider caches its first result.
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final ConsultDetailModule moduleParam,
        final AppComponent appComponentParam) {
      // These assignments must stay in this order: each factory captures the provider fields set
      // above it, and moving a line up would hand it a null provider.
      this.appProvider = new ConsultDetailAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(ConsultDetailModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(ConsultDetailContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(ConsultDetailViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserConsultDetailPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserConsultDetailActivity activity) {
      injectUserConsultDetailActivity(activity);
    }

    /**
     * This provider is not cached, so each get asks the AppComponent again. The cached model
     * provider calls it only while it builds its one model.
     */
    private static final class ConsultDetailAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      ConsultDetailAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // If the app component returns a null context, this throws a NullPointerException instead
        // of passing null to the model factory.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
