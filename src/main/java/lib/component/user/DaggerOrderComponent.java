/*
 * Dagger component behind OrderComponent. builder() returns a builder that needs both an
 * OrderModule and an AppComponent before build(). build() wires the providers, and
 * inject(UserOrderFragment) then hands the fragment a UserOrderPresenter. The app context from
 * AppComponent feeds OrderModelFactory. OrderContractModelFactory combines that result with the
 * module into the contract model, and the module alone supplies the view.
 */
package lib.component.user;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.base.common.integration.AppContext;
import lib.component.user.page.OrderModule;
import lib.component.user.page.OrderModelFactory;
import lib.component.user.page.OrderContractModelFactory;
import lib.component.user.page.OrderViewFactory;
import lib.component.user.page.OrderContract;
import lib.component.user.page.order.list.UserOrderFragment;
import lib.component.user.page.order.list.UserOrderPresenter;

@DaggerGenerated
public final class DaggerOrderComponent {
  public static OrderComponentBuilder builder() {
    return new OrderComponentBuilder();
  }

  public static final class OrderComponentBuilder {
    private OrderModule module;

    private AppComponent appComponent;

    private OrderComponentBuilder() {
    }

    public OrderComponentBuilder orderModule(OrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderComponent build() {
      // Either missing requirement throws IllegalStateException here, so skipping a setter fails
      // at build() rather than later at injection.
      Preconditions.checkBuilderRequirement(module, OrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderComponentImpl(module, appComponent);
    }
  }

  private static final class OrderComponentImpl implements OrderComponent {
    private final Provider<UserOrderPresenter> presenterProvider;

    private OrderComponentImpl(OrderModule module, AppComponent appComponent) {
      // This provider is not memoized itself: each get() asks AppComponent again and throws
      // NullPointerException if it returns null.
      Provider<AppContext> appProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      Provider<OrderContract.Model> model = DoubleCheck.provider(OrderContractModelFactory.create(module, DoubleCheck.provider(OrderModelFactory.create(appProvider))));
      Provider<OrderContract.View> view = DoubleCheck.provider(OrderViewFactory.create(module));
      // Each DoubleCheck keeps its first instance, so one built component gives every injected
      // fragment the same presenter, model and view. Model and view are only created on the first
      // presenter request.
      this.presenterProvider = DoubleCheck.provider(() -> new UserOrderPresenter(model.get(), view.get()));
    }

    @CanIgnoreReturnValue
    private UserOrderFragment injectUserOrderFragment(UserOrderFragment instance) {
      FragmentInjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(UserOrderFragment target) {
      injectUserOrderFragment(target);
    }
  }
}
