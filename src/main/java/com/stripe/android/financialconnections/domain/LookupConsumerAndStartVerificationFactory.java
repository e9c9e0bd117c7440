/*
 * Composes two use cases, LookupAccount and StartVerification, into a
 * LookupConsumerAndStartVerification. Unlike the repository-backed factories, its inputs are other
 * use cases, so building one may run their own factories through the providers.
 */
package com.stripe.android.financialconnections.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LookupConsumerAndStartVerificationFactory implements Factory<LookupConsumerAndStartVerification> {
  /**
   * Provider of the lookup step; LookupAccountFactory produces this type.
   */
  public final Provider<LookupAccount> lookupAccountProvider;

  public final Provider<StartVerification> startVerificationProvider;

  public LookupConsumerAndStartVerificationFactory(Provider<LookupAccount> lookupAccountProvider,
      Provider<StartVerification> startVerificationProvider) {
    this.lookupAccountProvider = lookupAccountProvider;
    this.startVerificationProvider = startVerificationProvider;
  }

  @Override
  public LookupConsumerAndStartVerification get() {
    // Lookup is resolved before verification, which is also the constructor's order.
    return newInstance(lookupAccountProvider.get(), startVerificationProvider.get());
  }

  public static LookupConsumerAndStartVerificationFactory create(
      Provider<LookupAccount> lookupAccountProvider,
      Provider<StartVerification> startVerificationProvider) {
    return new LookupConsumerAndStartVerificationFactory(lookupAccountProvider, startVerificationProvider);
  }

  public static LookupConsumerAndStartVerification newInstance(LookupAccount lookupAccount,
      StartVerification startVerification) {
    // Passes the two already-built use cases straight to the constructor.
    return new LookupConsumerAndStartVerification(lookupAccount, startVerification);
  }
}
