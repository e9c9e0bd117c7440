/*
 * Supplies Android Resources by handing the Application to CustomerSheetViewModelModule.resources.
 * The constructor only stores the module and the Application provider, so nothing is resolved
 * until get() runs.
 */
package com.stripe.android.customersheet.injection;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesFactory implements Factory<Resources> {
  public final CustomerSheetViewModelModule module;

  public final Provider<Application> applicationProvider;

  public ResourcesFactory(CustomerSheetViewModelModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is fetched per call and forwarded with the module to newInstance.
    return newInstance(module, applicationProvider.get());
  }

  public static ResourcesFactory create(CustomerSheetViewModelModule module,
      Provider<Application> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  public static Resources newInstance(CustomerSheetViewModelModule module,
      Application application) {
    // As in LpmRepositoryFactory, the module's Resources pass through Preconditions.f before
    // return.
    return Preconditions.f(module.resources(application));
  }
}
