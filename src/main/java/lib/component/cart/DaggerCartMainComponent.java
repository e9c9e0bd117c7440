/*
 * Builds the object graph behind the cart tab fragment. A caller gives the builder a
 * CartMainModule and an AppComponent, and build() passes both to CartMainComponentImpl. That
 * constructor chains four providers, each wrapped in DoubleCheck, so each makes its object once
 * and then returns that same object. Nothing is created until inject() asks for the presenter,
 * which in turn pulls in the contract model, the model and the view.
 */
package lib.component.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.cart.page.CartMainContract;
import lib.component.cart.page.CartMainModel;
import lib.component.cart.page.CartMainModelFactory;
import lib.component.cart.page.CartMainModule;
import lib.component.cart.page.CartMainModuleModelFactory;
import lib.component.cart.page.CartMainModuleViewFactory;
import lib.component.cart.page.main.CartMainPresenter;
import lib.component.cart.page.main.CartMainPresenterFactory;
import lib.component.cart.page.main.CartMainFragment;

/**
 * Wires CartMainFragment: the app context feeds the model, the module turns it into the contract model
 * and gives the view, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerCartMainComponent {
  public static CartMainComponentBuilder builder() {
    return new CartMainComponentBuilder();
  }

  public static final class CartMainComponentBuilder {
    public CartMainModule cartMainModule;

    public AppComponent appComponent;

    public CartMainComponentBuilder cartMainModule(CartMainModule cartMainModule) {
      // A null module is refused here at once with a NullPointerException, not later at build().
      this.cartMainModule = Preconditions.checkNotNull(cartMainModule);
      return this;
    }

    public CartMainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CartMainComponent build() {
      // Leaving either requirement unset makes build() throw an IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(cartMainModule, CartMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CartMainComponentImpl(cartMainModule, appComponent);
    }
  }

  public static final class CartMainComponentImpl implements CartMainComponent {
    public Provider<CartMainModel> modelProvider;

    public Provider<CartMainContract.Model> providerModelProvider;

    public Provider<CartMainContract.View> providerViewProvider;

    public Provider<CartMainPresenter> presenterProvider;

    public CartMainComponentImpl(CartMainModule module, AppComponent appComponent) {
      // The lambda defers appContext() until the model is first made; a null context then throws
      // from checkNotNullFromComponent.
      this.modelProvider = DoubleCheck.provider(CartMainModelFactory.create(() -> Preconditions.checkNotNullFromComponent(appComponent.appContext())));
      // modelProvider has to be assigned first, because this factory captures it.
      this.providerModelProvider = DoubleCheck.provider(CartMainModuleModelFactory.create(module, modelProvider));
      this.providerViewProvider = DoubleCheck.provider(CartMainModuleViewFactory.create(module));
      this.presenterProvider = DoubleCheck.provider(CartMainPresenterFactory.create(providerModelProvider, providerViewProvider));
    }

    @Override
    public void inject(CartMainFragment fragment) {
      // Every inject on one component hands over the same presenter, because its provider is
      // memoized.
      FragmentInjectionHelper.injectPresenter(fragment, presenterProvider.get());
    }
  }
}
