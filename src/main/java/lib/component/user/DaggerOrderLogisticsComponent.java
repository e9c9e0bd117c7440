/*
 * Dagger component behind OrderLogisticsComponent. It is built from an OrderLogisticsModule and an
 * AppComponent, both required. The AppComponent's app context goes into
 * OrderLogisticsModelFactory, whose output OrderLogisticsContractModelFactory pairs with the
 * module to give the contract model. The module provides the view, and both go into one
 * UserOrderLogisticsPresenter. inject(UserOrderLogisticsActivity) sets that presenter on the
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
import lib.component.user.page.OrderLogisticsModule;
import lib.component.user.page.OrderLogisticsModelFactory;
import lib.component.user.page.OrderLogisticsContractModelFactory;
import lib.component.user.page.OrderLogisticsViewFactory;
import lib.component.user.page.OrderLogisticsContract;
import lib.component.user.page.order.logistics.UserOrderLogisticsActivity;
import lib.component.user.page.order.logistics.UserOrderLogisticsPresenter;

@DaggerGenerated
public final class DaggerOrderLogisticsComponent {
  public static OrderLogisticsComponentBuilder builder() {
    return new OrderLogisticsComponentBuilder();
  }

  public static final class OrderLogisticsComponentBuilder {
    private OrderLogisticsModule module;

    private AppComponent appComponent;

    private OrderLogisticsComponentBuilder() {
    }

    public OrderLogisticsComponentBuilder orderLogisticsModule(OrderLogisticsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OrderLogisticsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderLogisticsComponent build() {
      // checkBuilderRequirement throws IllegalStateException for whichever requirement is still
      // null, so both setters must be called before build().
      Preconditions.checkBuilderRequirement(module, OrderLogisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderLogisticsComponentImpl(module, appComponent);
    }
  }

  private static final class OrderLogisticsComponentImpl implements OrderLogisticsComponent {
    private final Provider<UserOrderLogisticsPresenter> presenterProvider;

    private OrderLogisticsComponentImpl(OrderLogisticsModule module, AppComponent appComponent) {
      // This provider keeps no instance: every get() asks AppComponent for the context and throws
      // NullPointerException when it is null.
      Provider<AppContext> appProvider = () -> Preconditions.checkNotNullFromComponent(appComponent.appContext());
      Provider<OrderLogisticsContract.Model> model = DoubleCheck.provider(OrderLogisticsContractModelFactory.create(module, DoubleCheck.provider(OrderLogisticsModelFactory.create(appProvider))));
      Provider<OrderLogisticsContract.View> view = DoubleCheck.provider(OrderLogisticsViewFactory.create(module));
      // Memoized per component: the first get() builds model and view through their own
      // DoubleCheck providers, and later gets return that same presenter. A component built afresh
      // gets its own presenter.
      this.presenterProvider = DoubleCheck.provider(() -> new UserOrderLogisticsPresenter(model.get(), view.get()));
    }

    @CanIgnoreReturnValue
    private UserOrderLogisticsActivity injectUserOrderLogisticsActivity(UserOrderLogisticsActivity instance) {
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(UserOrderLogisticsActivity target) {
      injectUserOrderLogisticsActivity(target);
    }
  }
}
