/*
 * Provides the CartDiscountContract.Model binding through CartDiscountModule: get() first obtains
 * a CartDiscountModel from modelProvider, then passes it with the module to provideModel, which
 * calls the module's provider method and rejects a null result.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartDiscountModuleModelFactory implements Factory<CartDiscountContract.Model> {
  public final CartDiscountModule module;

  public final Provider<CartDiscountModel> modelProvider;

  public CartDiscountModuleModelFactory(CartDiscountModule module,
      Provider<CartDiscountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartDiscountContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static CartDiscountModuleModelFactory create(CartDiscountModule module,
      Provider<CartDiscountModel> modelProvider) {
    return new CartDiscountModuleModelFactory(module, modelProvider);
  }

  public static CartDiscountContract.Model provideModel(CartDiscountModule instance,
      CartDiscountModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing model fails here at injection time instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providerCartDiscountModel$component_cart_cloudmallRelease(model));
  }
}
