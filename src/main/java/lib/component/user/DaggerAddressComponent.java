/*
 * Builds AddressComponent. The builder takes AddressModule and AppComponent, and the component
 * wires model, view and presenter providers once and hands the presenter to UserAddressActivity on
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
import lib.component.user.page.AddressContract;
import lib.component.user.page.AddressContractProviderFactory;
import lib.component.user.page.AddressModel;
import lib.component.user.page.AddressModule;
import lib.component.user.page.AddressViewFactory;
import lib.component.user.page.address.UserAddressActivity;
import lib.component.user.page.address.UserAddressPresenter;

@DaggerGenerated
public final class DaggerAddressComponent {
  public static AddressComponentBuilder builder() {
    return new AddressComponentBuilder();
  }

  public static final class AddressComponentBuilder {
    private AddressModule module;

    private AppComponent appComponent;

    public AddressComponentBuilder addressModule(AddressModule module) {
      // A null module throws here, when it is set, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AddressComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddressComponent build() {
      // Throws when either setter was never called.
      Preconditions.checkBuilderRequirement(module, AddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddressComponentImpl(module, appComponent);
    }
  }

  private static final class AddressComponentImpl implements AddressComponent {
    private final Provider<AddressContract.AddressModel2> modelProvider;

    private final Provider<AddressContract.View> viewProvider;

    private final Provider<UserAddressPresenter> presenterProvider;

    private AddressComponentImpl(AddressModule module, AppComponent appComponent) {
      // The model is built from the app context, then passed through the module's factory as the
      // contract's AddressModel2 type.
      Provider<AddressModel> model = DoubleCheck.provider(() -> new AddressModel(appComponent.appContext()));
      this.modelProvider = DoubleCheck.provider(AddressContractProviderFactory.create(module, model));
      this.viewProvider = DoubleCheck.provider(AddressViewFactory.create(module));
      // Built on the first inject from the cached model and view.
      this.presenterProvider = DoubleCheck.provider(() -> new UserAddressPresenter(modelProvider.get(), viewProvider.get()));
    }

    @Override
    public void inject(UserAddressActivity activity) {
      // Hands the presenter to the activity through InjectionHelper.
      InjectionHelper.injectPresenter(activity, presenterProvider.get());
    }
  }
}
