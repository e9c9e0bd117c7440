/*
 * Creates the provider graph for the address editing screen and uses it to give
 * UserEditAddressActivity its presenter. The builder requires both an EditAddressModule and an
 * AppComponent before build will create the impl. In initialize, the app context feeds the model,
 * the model and module feed the contract model, the module alone feeds the view, and the contract
 * model and view feed the presenter. DoubleCheck caching means each of those objects is built at
 * most once for each component instance.
 */
package lib.component.user;

import lib.base.common.di.component.AppComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.component.user.page.EditAddressContract;
import lib.component.user.page.EditAddressContractModelFactory;
import lib.component.user.page.EditAddressContractViewFactory;
import lib.component.user.page.EditAddressModel;
import lib.component.user.page.EditAddressModelFactory;
import lib.component.user.page.EditAddressModule;
import lib.component.user.page.address.UserEditAddressActivity;
import lib.component.user.page.address.UserEditAddressPresenter;
import lib.component.user.page.address.UserEditAddressPresenterFactory;

@DaggerGenerated
public final class DaggerEditAddressComponent {
  /**
   * Always a new builder, so two screens built at the same time do not share inputs.
   */
  public static EditAddressComponentBuilder builder() {
    return new EditAddressComponentBuilder();
  }

  public static final class EditAddressComponentBuilder {
    private EditAddressModule module;

    private AppComponent appComponent;

    private EditAddressComponentBuilder() {
    }

    public EditAddressComponentBuilder editAddressModule(EditAddressModule module) {
      // Stores the module after a null check; a null argument throws NullPointerException
      // immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public EditAddressComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirement checks run before construction; a skipped setter gives
     * IllegalStateException and no component.
     */
    public EditAddressComponent build() {
      Preconditions.checkBuilderRequirement(module, EditAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EditAddressComponentImpl(module, appComponent);
    }
  }

  private static final class EditAddressComponentImpl implements EditAddressComponent {
    private final EditAddressComponentImpl self = this;

    private Provider<AppContext> appProvider;

    private Provider<EditAddressModel> modelProvider;

    private Provider<EditAddressContract.Model> modelContractProvider;

    private Provider<EditAddressContract.View> viewProvider;

    /**
     * This provider is cached like the others, so the presenter it returns is the one every inject
     * call on this component uses.
     */
    private Provider<UserEditAddressPresenter> presenterProvider;

    private EditAddressComponentImpl(EditAddressModule moduleParam,
        AppComponent appComponentParam) {
      initialize(moduleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private UserEditAddressActivity injectUserEditAddressActivity(UserEditAddressActivity instance) {
      // Calling the provider here triggers the lazy chain on first use: presenter, then contract
      // model and view, then model, then app context, in whatever order the factories ask for
      // them.
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private void initialize(final EditAddressModule moduleParam,
        final AppComponent appComponentParam) {
      // Each provider is built from fields assigned on the lines before it, so this order cannot
      // change without passing null providers into the factories.
      this.appProvider = new EditAddressAppComponentProvider(appComponentParam);
      this.modelProvider = dagger.internal.DoubleCheck.provider(EditAddressModelFactory.create(appProvider));
      this.modelContractProvider = dagger.internal.DoubleCheck.provider(EditAddressContractModelFactory.create(moduleParam, modelProvider));
      this.viewProvider = dagger.internal.DoubleCheck.provider(EditAddressContractViewFactory.create(moduleParam));
      this.presenterProvider = dagger.internal.DoubleCheck.provider(UserEditAddressPresenterFactory.create(modelContractProvider, viewProvider));
    }

    @Override
    public void inject(UserEditAddressActivity activity) {
      injectUserEditAddressActivity(activity);
    }

    /**
     * Reads the context from the AppComponent each time get is called, because it has no cache of
     * its own.
     */
    private static final class EditAddressAppComponentProvider implements Provider<AppContext> {
      private final AppComponent appComponent;

      EditAddressAppComponentProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // Turns a null from appContext into a NullPointerException so the model never receives a
        // null context.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
