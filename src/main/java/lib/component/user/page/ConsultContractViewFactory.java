/*
 * Supplies ConsultContract.View by asking the stored ConsultModule for its view on each get call,
 * with no other inputs involved.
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
public final class ConsultContractViewFactory implements Factory<ConsultContract.View> {
  /**
   * Set once in the constructor, and every get call delegates to this same module.
   */
  public final ConsultModule module;

  public ConsultContractViewFactory(ConsultModule module) {
    this.module = module;
  }

  @Override
  public ConsultContract.View get() {
    return provideConsultView(module);
  }

  public static ConsultContractViewFactory create(ConsultModule module) {
    return new ConsultContractViewFactory(module);
  }

  public static ConsultContract.View provideConsultView(ConsultModule instance) {
    // If providerConsultView$app returns null, checkNotNullFromProvides throws
    // NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providerConsultView$app());
  }
}
