/*
 * Builds UserConsultDetailPresenter for Dagger from two providers, one for the detail model and
 * one for the detail view. get() asks both providers afresh and passes their results to the static
 * newInstance, which callers holding a model and a view can also use directly.
 */
package lib.component.user.page.faq.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.user.page.ConsultDetailContract;

/**
 * The activity scope is only recorded here. The factory caches nothing itself.
 */
@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserConsultDetailPresenterFactory implements Factory<UserConsultDetailPresenter> {
  private final Provider<ConsultDetailContract.Model> modelProvider;

  private final Provider<ConsultDetailContract.View> viewProvider;

  public UserConsultDetailPresenterFactory(Provider<ConsultDetailContract.Model> modelProvider, Provider<ConsultDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserConsultDetailPresenter get() {
    // Each call asks both providers again, so whether the same model or view is reused depends on
    // their bindings.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserConsultDetailPresenterFactory create(Provider<ConsultDetailContract.Model> modelProvider,
      Provider<ConsultDetailContract.View> viewProvider) {
    return new UserConsultDetailPresenterFactory(modelProvider, viewProvider);
  }

  public static UserConsultDetailPresenter newInstance(ConsultDetailContract.Model model, ConsultDetailContract.View view) {
    return new UserConsultDetailPresenter(model, view);
  }
}
