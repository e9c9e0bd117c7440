/*
 * Supplies PaySuccessModel instances: get() pulls an AppContext from the stored provider and
 * newInstance wraps it in a new model on every call.
 */
package lib.component.cart.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaySuccessModelFactory implements Factory<PaySuccessModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public PaySuccessModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaySuccessModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PaySuccessModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new PaySuccessModelFactory(repositoryManagerProvider);
  }

  public static PaySuccessModel newInstance(AppContext repositoryManager) {
    // newInstance is static and needs no factory, so generated component code can build the model
    // from an AppContext it already holds; the activity scope is applied by that component, not
    // here.
    return new PaySuccessModel(repositoryManager);
  }
}
