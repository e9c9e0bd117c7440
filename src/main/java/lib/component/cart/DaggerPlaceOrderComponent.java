/*
 * Builds the object graph behind the place-order activity. The builder takes a PlaceOrderModule
 * and an AppComponent, and build() checks that both were given before it creates the component.
 * Its constructor wires four providers in dependency order, each held in DoubleCheck so it builds
 * once and caches the result. Calling inject() is what first pulls the presenter, and with it the
 * model made from the app context and the module's contract model and view.
 */
package lib.component.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.cart.page.PlaceOrderContract;
import lib.component.cart.page.PlaceOrderModel;
import lib.component.cart.page.PlaceOrderModelFactory;
import lib.component.cart.page.PlaceOrderModule;
import lib.component.cart.page.PlaceOrderModuleModelFactory;
import lib.component.cart.page.PlaceOrderModuleViewFactory;
import lib.component.cart.page.order.CartPlaceOrderPresenter;
import lib.component.cart.page.order.CartPlaceOrderPresenterFactory;
import lib.component.cart.page.order.CartPlaceOrderActivity;

/**
 * Wires CartPlaceOrderActivity: the app context feeds the model, the module turns it into the contract model
 * and gives the view, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerPlaceOrderComponent {
  public static PlaceOrderComponentBuilder builder() {
    return new PlaceOrderComponentBuilder();
  }

  public static final class PlaceOrderComponentBuilder {
    public PlaceOrderModule placeOrderModule;

    public AppComponent appComponent;

    public PlaceOrderComponentBuilder placeOrderModule(PlaceOrderModule placeOrderModule) {
      // Passing null throws a NullPointerException here instead of storing it.
      this.placeOrderModule = Preconditions.checkNotNull(placeOrderModule);
      return this;
    }

    public PlaceOrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlaceOrderComponent build() {
      // Throws an IllegalStateException if the module was never set; the next line does the same
      // for the app component.
      Preconditions.checkBuilderRequirement(placeOrderModule, PlaceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlaceOrderComponentImpl(placeOrderModule, appComponent);
    }
  }

  public static final class PlaceOrderComponentImpl implements PlaceOrderComponent {
    public Provider<PlaceOrderModel> modelProvider;

    public Provider<PlaceOrderContract.Model> providerModelProvider;

    public Provider<PlaceOrderContract.View> providerViewProvider;

    public Provider<CartPlaceOrderPresenter> presenterProvider;

    public PlaceOrderComponentImpl(PlaceOrderModule module, AppComponent appComponent) {
      // The app context is read lazily, on the model's first creation, and a null value throws
      // there.
      this.modelProvider = DoubleCheck.provider(PlaceOrderModelFactory.create(() -> Preconditions.checkNotNullFromComponent(appComponent.appContext())));
      this.providerModelProvider = DoubleCheck.provider(PlaceOrderModuleModelFactory.create(module, modelProvider));
      // The view comes only from the module and does not depend on the model.
      this.providerViewProvider = DoubleCheck.provider(PlaceOrderModuleViewFactory.create(module));
      this.presenterProvider = DoubleCheck.provider(CartPlaceOrderPresenterFactory.create(providerModelProvider, providerViewProvider));
    }

    @Override
    public void inject(CartPlaceOrderActivity activity) {
      // The cached presenter is handed over, so every inject on one component gets one instance.
      InjectionHelper.injectPresenter(activity, presenterProvider.get());
    }
  }
}
