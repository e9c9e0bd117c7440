/*
 * Supplies ConsultDetailContract.View to Dagger by calling ConsultDetailModule's
 * providerConsultDetailView$app. get forwards the module held since construction to the static
 * provide; the binding carries ActivityScope metadata.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsultDetailViewFactory implements Factory<ConsultDetailContract.View> {
  public final ConsultDetailModule module;

  public ConsultDetailViewFactory(ConsultDetailModule module) {
    this.module = module;
  }

  @Override
  public ConsultDetailContract.View get() {
    return provide(module);
  }

  public static ConsultDetailViewFactory create(ConsultDetailModule module) {
    return new ConsultDetailViewFactory(module);
  }

  public static ConsultDetailContract.View provide(ConsultDetailModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providerConsultDetailView$app());
  }
}
