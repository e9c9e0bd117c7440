/*
 * Builds ConsultComponent. Only builder() can make the builder, which needs ConsultModule and
 * AppComponent before build(). The component chains the app context into ConsultModelFactory, then
 * through the module into the contract's model, takes the view from the module, and makes one
 * presenter from both. inject hands that presenter to UserSubmitConsultActivity through
 * injectUserSubmitConsultActivity.
 */
package lib.component.user;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.base.common.integration.AppContext;
import lib.component.user.page.ConsultModule;
import lib.component.user.page.ConsultModelFactory;
import lib.component.user.page.ConsultContractModelFactory;
import lib.component.user.page.ConsultContractViewFactory;
import lib.component.user.page.ConsultContract;
import lib.component.user.page.faq.service.UserSubmitConsultActivity;
import lib.component.user.page.faq.service.UserSubmitConsultPresenter;

@DaggerGenerated
public final class DaggerConsultComponent {
  public static ConsultComponentBuilder builder() {
    return new ConsultComponentBuilder();
  }

  public static final class ConsultComponentBuilder {
    private ConsultModule module;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get a builder.
     */
    private ConsultComponentBuilder() {
    }

    public ConsultComponentBuilder consultModule(ConsultModule module) {
      // A null module throws here, when it is set, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ConsultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConsultComponent build() {
      // Throws when either setter was never called.
      Preconditions.checkBuilderRequirement(module, ConsultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConsultComponentImpl(module, appComponent);
    }
  }

  private static final class ConsultComponentImpl implements ConsultComponent {
    private final Provider<UserSubmitConsultPresenter> presenterProvider;

    private ConsultComponentImpl(ConsultModule module, AppComponent appComponent) {
      // Not cached: each get asks AppComponent again and throws if it returns null. The
      // DoubleCheck around the model means it is asked at most once here.
      Provider<AppContext> appProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      // The model is made once per component.
      Provider<ConsultContract.Model> model = DoubleCheck.provider(ConsultContractModelFactory.create(module, DoubleCheck.provider(ConsultModelFactory.create(appProvider))));
      Provider<ConsultContract.View> view = DoubleCheck.provider(ConsultContractViewFactory.create(module));
      // One presenter per component, made on the first inject.
      this.presenterProvider = DoubleCheck.provider(() -> new UserSubmitConsultPresenter(model.get(), view.get()));
    }

    @CanIgnoreReturnValue
    private UserSubmitConsultActivity injectUserSubmitConsultActivity(UserSubmitConsultActivity instance) {
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      // Returns the instance, which inject does not use.
      return instance;
    }

    @Override
    public void inject(UserSubmitConsultActivity target) {
      injectUserSubmitConsultActivity(target);
    }
  }
}
