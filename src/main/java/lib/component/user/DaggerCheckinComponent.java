/*
 * Builds CheckinComponent. The builder takes CheckinModule and AppComponent, and the component
 * wires model, view and presenter providers once and hands the presenter to UserCheckinActivity on
 * inject. Each provider is wrapped in DoubleCheck, so within one component the model, view and
 * presenter are each made once and shared, and repeated injects pass the same presenter.
 */
package lib.component.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.user.page.CheckinContract;
import lib.component.user.page.CheckinContractModelFactory;
import lib.component.user.page.CheckinModel;
import lib.component.user.page.CheckinModule;
import lib.component.user.page.CheckinViewFactory;
import lib.component.user.page.checkin.UserCheckinActivity;
import lib.component.user.page.checkin.UserCheckinPresenter;

@DaggerGenerated
public final class DaggerCheckinComponent {
  public static CheckinComponentBuilder builder() {
    return new CheckinComponentBuilder();
  }

  public static final class CheckinComponentBuilder {
    private CheckinModule module;

    private AppComponent appComponent;

    public CheckinComponentBuilder checkinModule(CheckinModule module) {
      // A null module throws here, when it is set, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CheckinComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CheckinComponent build() {
      // Throws when either setter was never called.
      Preconditions.checkBuilderRequirement(module, CheckinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CheckinComponentImpl(module, appComponent);
    }
  }

  private static final class CheckinComponentImpl implements CheckinComponent {
    private final Provider<CheckinContract.Model> modelProvider;

    private final Provider<CheckinContract.View> viewProvider;

    private final Provider<UserCheckinPresenter> presenterProvider;

    private CheckinComponentImpl(CheckinModule module, AppComponent appComponent) {
      // The model is built from the app context, then passed through the module's factory as the
      // contract's Model type.
      Provider<CheckinModel> model = DoubleCheck.provider(() -> new CheckinModel(appComponent.appContext()));
      this.modelProvider = DoubleCheck.provider(CheckinContractModelFactory.create(module, model));
      this.viewProvider = DoubleCheck.provider(CheckinViewFactory.create(module));
      // Built on the first inject from the cached model and view.
      this.presenterProvider = DoubleCheck.provider(() -> new UserCheckinPresenter(modelProvider.get(), viewProvider.get()));
    }

    @Override
    public void inject(UserCheckinActivity activity) {
      // Hands the presenter to the activity through InjectionHelper.
      InjectionHelper.injectPresenter(activity, presenterProvider.get());
    }
  }
}
