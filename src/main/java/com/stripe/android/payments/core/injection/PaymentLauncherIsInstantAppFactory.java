/*
 * Provides a Boolean bound under a javax.inject.Named qualifier. The value is computed by the
 * supplied PaymentLauncherModule from a Context. get resolves the Context from its provider and
 * passes it, with the module, to proxyProvideIsInstantApp.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class PaymentLauncherIsInstantAppFactory implements Factory<Boolean> {
  public final PaymentLauncherModule module;

  public final Provider<Context> contextProvider;

  public PaymentLauncherIsInstantAppFactory(PaymentLauncherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean. The Context is fetched and the module asked
    // again on every call, so nothing is cached here.
    return proxyProvideIsInstantApp(module, contextProvider.get());
  }

  public static PaymentLauncherIsInstantAppFactory create(PaymentLauncherModule module,
      Provider<Context> contextProvider) {
    return new PaymentLauncherIsInstantAppFactory(module, contextProvider);
  }

  // Delegates straight to the module method, so its result is exactly what provideIsInstantApp
  // returns for this Context.
  public static boolean proxyProvideIsInstantApp(PaymentLauncherModule instance, Context context) {
    return instance.provideIsInstantApp(context);
  }
}
