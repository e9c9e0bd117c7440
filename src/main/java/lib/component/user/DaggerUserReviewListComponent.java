/*
 * Dagger component behind UserReviewListComponent. Unlike the order components, it calls the
 * module directly. The model comes from the module method fed a new UserReviewListModel over
 * appComponent.appContext(), and the view comes from another module method. Both go into a
 * UserReviewListPresenter that inject(UserReviewListActivity) hands over through InjectionHelper.
 * The builder needs a UserReviewListModule and an AppComponent before build().
 */
package lib.component.user;

import app.user.component.contract.UserReviewListContract;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.user.page.UserReviewListModel;
import lib.component.user.page.UserReviewListModule;
import lib.component.user.page.order.review.UserReviewListActivity;
import lib.component.user.page.order.review.UserReviewListPresenter;

@DaggerGenerated
public final class DaggerUserReviewListComponent {
  public static UserReviewListComponentBuilder builder() {
    return new UserReviewListComponentBuilder();
  }

  public static final class UserReviewListComponentBuilder {
    private UserReviewListModule module;

    private AppComponent appComponent;

    private UserReviewListComponentBuilder() {
    }

    public UserReviewListComponentBuilder userReviewListModule(UserReviewListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserReviewListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserReviewListComponent build() {
      Preconditions.checkBuilderRequirement(module, UserReviewListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserReviewListComponentImpl(module, appComponent);
    }
  }

  private static final class UserReviewListComponentImpl implements UserReviewListComponent {
    private final Provider<UserReviewListPresenter> presenterProvider;

    private UserReviewListComponentImpl(UserReviewListModule module, AppComponent appComponent) {
      // The UserReviewListModel is created inside this lambda, so it is made once and only when
      // the presenter is first requested. checkNotNullFromProvides throws NullPointerException if
      // the module method returns null.
      Provider<UserReviewListContract.Model> model = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.providerUserReviewListModel$app(new UserReviewListModel(appComponent.appContext()))));
      Provider<UserReviewListContract.View> view = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.providerUserReviewListView$app()));
      // Memoized, so repeated inject calls on one component share one presenter built from the
      // memoized model and view.
      this.presenterProvider = DoubleCheck.provider(() -> new UserReviewListPresenter(model.get(), view.get()));
    }

    @CanIgnoreReturnValue
    private UserReviewListActivity injectUserReviewListActivity(UserReviewListActivity instance) {
      InjectionHelper.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(UserReviewListActivity activity) {
      injectUserReviewListActivity(activity);
    }
  }
}
