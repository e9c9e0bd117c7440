/*
 * Yields EditAddressContract.View by calling EditAddressModule's providerAddressView$app on each
 * get and refusing a null result.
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
public final class EditAddressContractViewFactory implements Factory<EditAddressContract.View> {
  /**
   * Set in the constructor and used unchanged for every view request.
   */
  public final EditAddressModule module;

  public EditAddressContractViewFactory(EditAddressModule module) {
    this.module = module;
  }

  @Override
  public EditAddressContract.View get() {
    return provideEditAddressView(module);
  }

  public static EditAddressContractViewFactory create(EditAddressModule module) {
    return new EditAddressContractViewFactory(module);
  }

  public static EditAddressContract.View provideEditAddressView(EditAddressModule instance) {
    // checkNotNullFromProvides makes a null view from the module fail with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerAddressView$app());
  }
}
