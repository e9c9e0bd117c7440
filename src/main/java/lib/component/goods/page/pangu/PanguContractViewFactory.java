/*
 * Supplies the PanguContract.View binding by calling providerPanguView$app on the held PanguModule
 * each time get runs. The ScopeMetadata annotation only records FragmentScope for the injector.
 */
package lib.component.goods.page.pangu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PanguContractViewFactory implements Factory<PanguContract.View> {
  public final PanguModule module;

  public PanguContractViewFactory(PanguModule module) {
    this.module = module;
  }

  @Override
  public PanguContract.View get() {
    return providePanguView(module);
  }

  public static PanguContractViewFactory create(PanguModule module) {
    return new PanguContractViewFactory(module);
  }

  public static PanguContract.View providePanguView(PanguModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerPanguView$app());
  }
}
