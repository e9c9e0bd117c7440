/*
 * Supplies CheckinContract.View to Dagger by calling CheckinModule's providerCheckinView$app. get
 * passes the stored module to the static provide; the binding records ActivityScope.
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
public final class CheckinViewFactory implements Factory<CheckinContract.View> {
  public final CheckinModule module;

  public CheckinViewFactory(CheckinModule module) {
    this.module = module;
  }

  @Override
  public CheckinContract.View get() {
    return provide(module);
  }

  public static CheckinViewFactory create(CheckinModule module) {
    return new CheckinViewFactory(module);
  }

  public static CheckinContract.View provide(CheckinModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerCheckinView$app());
  }
}
