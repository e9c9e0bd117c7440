/*
 * Builds ConsultDetailModel instances for Dagger from an AppContext. get resolves
 * repositoryManagerProvider and hands the result to newInstance, which invokes the
 * ConsultDetailModel constructor; the binding records ActivityScope.
 */
package lib.component.user.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsultDetailModelFactory implements Factory<ConsultDetailModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public ConsultDetailModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConsultDetailModel get() {
    // The provider is resolved again and a new ConsultDetailModel is created on every call;
    // nothing is cached in this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ConsultDetailModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new ConsultDetailModelFactory(repositoryManagerProvider);
  }

  public static ConsultDetailModel newInstance(AppContext repositoryManager) {
    return new ConsultDetailModel(repositoryManager);
  }
}
