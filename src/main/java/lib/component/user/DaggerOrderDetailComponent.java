/*
 * Dagger component behind OrderDetailComponent. The builder must receive an OrderDetailModule and
 * an AppComponent, and build() turns them into a provider chain ending in a
 * UserOrderDetailPresenter. The app context feeds OrderDetailModelFactory,
 * OrderDetailContractModelFactory wraps that with the module into the contract model, and the
 * module also yields the view. inject(UserOrderDetailActivity) passes the presenter to the
 * activity through InjectionHelper.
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
import lib.component.user.page.OrderDetailModule;
import lib.component.user.page.OrderDetailModelFactory;
import lib.component.user.page.OrderDetailContractModelFactory;
import lib.component.user.page.OrderDetailViewFactory;
import lib.component.user.page.OrderDetailContract;
import lib.component.user.page.order.detail.UserOrderDetailActivity;
import lib.component.user.page.order.detail.UserOrderDetailPresenter;

@DaggerGenerated
public final class DaggerOrderDetailComponent {
  public static OrderDetailComponentBuilder builder() {
    return new OrderDetailComponentBuilder();
  }

  public static final class OrderDetailComponentBuilder {
    private OrderDetailModule module;

    private AppComponent appComponent;

    private OrderDetailComponentBuilder() {
    }

    public OrderDetailComponentBuilder orderDetailModule(OrderDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OrderDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailComponent build() {
      // A null module or AppComponent throws IllegalStateException at this point. Nothing is
      // created for an incomplete builder.
      Preconditions.checkBuilderRequirement(module, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderDetailComponentImpl(module, appComponent);
    }
  }

  private static final class OrderDetailComponentImpl implements OrderDetailComponent {
    private final Provider<UserOrderDetailPresenter> presenterProvider;

    private OrderDetailComponentImpl(OrderDetailModule module, AppComponent appComponent) {
      // Each get() calls appComponent.appContext() anew and throws NullPointerException on a null
      // result. Only the memoized model provider above it keeps an instance.
      Provider<AppContext> appProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      Provider<OrderDetailContract.Model> model = DoubleCheck.provider(OrderDetailContractModelFactory.create(module, DoubleCheck.provider(OrderDetailModelFactory.create(appProvider))));
      Provider<OrderDetailContract.View> view = DoubleCheck.provider(OrderDetailViewFactory.create(module));
      // The lambda runs once per component because of DoubleCheck. The first inject creates
      // presenter, model and view, and a later inject on the same component reuses all three.
      this.presenterProvider = DoubleCheck.provider(() -> new UserOrderDetailPresenter(model.get(), view.get()));
    }

    @CanIgnoreReturnValue
    private UserOrderDetailActivity injectUserOrderDetailActivity(UserOrderDetailActivity instance) {
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(UserOrderDetailActivity target) {
      injectUserOrderDetailActivity(target);
    }
  }
}
