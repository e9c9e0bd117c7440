/*
 * Builds an LpmRepository by asking CustomerSheetViewModelModule to make one from Android
 * Resources. The constructor only stores the module and the Resources provider. get() resolves the
 * Resources at call time and passes both to newInstance. create and newInstance are static routes
 * to the same path.
 */
package com.stripe.android.customersheet.injection;

import android.content.res.Resources;

import com.stripe.android.ui.core.forms.resources.LpmRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LpmRepositoryFactory implements Factory<LpmRepository> {
  public final CustomerSheetViewModelModule module;

  public final Provider<Resources> resourcesProvider;

  public LpmRepositoryFactory(CustomerSheetViewModelModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LpmRepository get() {
    // The provider is read on every call, so its own binding decides whether the Resources are
    // shared.
    return newInstance(module, resourcesProvider.get());
  }

  public static LpmRepositoryFactory create(CustomerSheetViewModelModule module,
      Provider<Resources> resourcesProvider) {
    return new LpmRepositoryFactory(module, resourcesProvider);
  }

  public static LpmRepository newInstance(CustomerSheetViewModelModule module, Resources resources) {
    // The module's result passes through Preconditions.f before it is returned.
    return Preconditions.f(module.provideLpmRepository(resources));
  }
}
