/*
 * Builds the object graph behind the pay-success activity. The builder collects a PaySuccessModule
 * and an AppComponent, and build() refuses to go on until both are set. The component constructor
 * links four providers, each wrapped in DoubleCheck so it keeps the first object it makes. The
 * whole chain stays lazy until inject() reads the presenter, which makes the model from the app
 * context, then the contract model and the view from the module.
 */
package lib.component.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.cart.page.PaySuccessContract;
import lib.component.cart.page.PaySuccessModel;
import lib.component.cart.page.PaySuccessModelFactory;
import lib.component.cart.page.PaySuccessModule;
import lib.component.cart.page.PaySuccessModuleModelFactory;
import lib.component.cart.page.PaySuccessModuleViewFactory;
import lib.component.cart.page.payment.CartPaySuccessPresenter;
import lib.component.cart.page.payment.CartPaySuccessPresenterFactory;
import lib.component.cart.page.payment.CartPaySuccessActivity;

/**
 * Wires CartPaySuccessActivity: the app context feeds the model, the module turns it into the contract model
 * and gives the view, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerPaySuccessComponent {
  public static PaySuccessComponentBuilder builder() {
    return new PaySuccessComponentBuilder();
  }

  public static final class PaySuccessComponentBuilder {
    public PaySuccessModule paySuccessModule;

    public AppComponent appComponent;

    public PaySuccessComponentBuilder paySuccessModule(PaySuccessModule paySuccessModule) {
      // Null is rejected right away with a NullPointerException, so build() only has to check for
      // a missing call.
      this.paySuccessModule = Preconditions.checkNotNull(paySuccessModule);
      return this;
    }

    public PaySuccessComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaySuccessComponent build() {
      // A builder never given the module or the app component fails here with an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(paySuccessModule, PaySuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaySuccessComponentImpl(paySuccessModule, appComponent);
    }
  }

  public static final class PaySuccessComponentImpl implements PaySuccessComponent {
    public Provider<PaySuccessModel> modelProvider;

    public Provider<PaySuccessContract.Model> providerModelProvider;

    public Provider<PaySuccessContract.View> providerViewProvider;

    public Provider<CartPaySuccessPresenter> presenterProvider;

    public PaySuccessComponentImpl(PaySuccessModule module, AppComponent appComponent) {
      // appContext() is only called when the model is first requested; if it returns null,
      // checkNotNullFromComponent throws.
      this.modelProvider = DoubleCheck.provider(PaySuccessModelFactory.create(() -> Preconditions.checkNotNullFromComponent(appComponent.appContext())));
      // Depends on modelProvider, which must already be set.
      this.providerModelProvider = DoubleCheck.provider(PaySuccessModuleModelFactory.create(module, modelProvider));
      this.providerViewProvider = DoubleCheck.provider(PaySuccessModuleViewFactory.create(module));
      // The presenter gets providers, not objects, so its model and view are made when the
      // presenter is.
      this.presenterProvider = DoubleCheck.provider(CartPaySuccessPresenterFactory.create(providerModelProvider, providerViewProvider));
    }

    @Override
    public void inject(CartPaySuccessActivity activity) {
      // A second inject on the same component reuses the presenter made by the first.
      InjectionHelper.injectPresenter(activity, presenterProvider.get());
    }
  }
}
