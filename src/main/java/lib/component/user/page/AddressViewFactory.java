/*
 * Supplies AddressContract.View to Dagger by calling AddressModule's providerAddressView$app. get
 * delegates to the static provide with the module held since construction; the binding carries
 * ActivityScope metadata.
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
public final class AddressViewFactory implements Factory<AddressContract.View> {
  public final AddressModule module;

  public AddressViewFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public AddressContract.View get() {
    return provide(module);
  }

  public static AddressViewFactory create(AddressModule module) {
    return new AddressViewFactory(module);
  }

  public static AddressContract.View provide(AddressModule instance) {
    // A null return from the module method becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providerAddressView$app());
  }
}
