/*
 * Builds the object graph for UserReviewActivity, which AppRoutes maps to "/user/problem". The
 * builder takes UserReviewModule and the AppComponent, build requires both, and inject hands the
 * activity its presenter. Everything is created lazily on that first request.
 */
package app.user.component;

import app.user.component.contract.UserReviewContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.user.page.UserReviewModel;
import lib.component.user.page.UserReviewModule;
import lib.component.user.page.order.review.UserReviewActivity;
import lib.component.user.page.order.review.UserReviewPresenter;

@DaggerGenerated
public final class DaggerUserReviewComponent {
  public static UserReviewComponentBuilder builder() {
    return new UserReviewComponentBuilder();
  }

  public static final class UserReviewComponentBuilder {
    private UserReviewModule module;

    private AppComponent appComponent;

    public UserReviewComponentBuilder userReviewModule(UserReviewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserReviewComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserReviewComponent build() {
      // Both parts are required; a missing one throws at build with its class named.
      Preconditions.checkBuilderRequirement(module, UserReviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserReviewComponentImpl(module, appComponent);
    }
  }

  /**
   * Private with a private constructor, so the builder is the only way to get one.
   */
  private static final class UserReviewComponentImpl implements UserReviewComponent {
    private final Provider<UserReviewPresenter> presenterProvider;

    private UserReviewComponentImpl(UserReviewModule module, AppComponent appComponent) {
      // UserReviewModel is made inside this lambda and has no provider of its own. DoubleCheck
      // still runs the lambda only once, so there is one model per component.
      Provider<UserReviewContract.Model> model = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.providerUserReviewModel$app(new UserReviewModel(appComponent.appContext()))));
      Provider<UserReviewContract.View> view = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
          module.providerUserReviewView$app()));
      // The model and view providers are locals captured by this lambda. Only the presenter
      // provider is kept as a field, because inject needs nothing else.
      this.presenterProvider = DoubleCheck.provider(() -> new UserReviewPresenter(model.get(), view.get()));
    }

    @Override
    public void inject(UserReviewActivity activity) {
      // The first call builds the model, view and presenter; later injects on the same component
      // reuse that presenter.
      InjectionHelper.injectPresenter(activity, presenterProvider.get());
    }
  }
}
