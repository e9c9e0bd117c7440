/*
 * Builds LookupAccount from a FinancialConnectionsConsumerSessionRepository and the sheet
 * Configuration. The constructor stores both providers, and get() resolves them and forwards them
 * to newInstance. Repeated get() calls therefore return distinct LookupAccount instances.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.repository.FinancialConnectionsConsumerSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LookupAccountFactory implements Factory<LookupAccount> {
  /**
   * Consumer-session repository provider, the same type GetCachedConsumerSessionFactory holds.
   */
  public final Provider<FinancialConnectionsConsumerSessionRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public LookupAccountFactory(
      Provider<FinancialConnectionsConsumerSessionRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LookupAccount get() {
    // Both dependencies are fetched at call time, so the factory never caches a repository or
    // configuration itself.
    return newInstance(repositoryProvider.get(), configurationProvider.get());
  }

  public static LookupAccountFactory create(
      Provider<FinancialConnectionsConsumerSessionRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new LookupAccountFactory(repositoryProvider, configurationProvider);
  }

  public static LookupAccount newInstance(
      FinancialConnectionsConsumerSessionRepository repository,
      FinancialConnectionsSheet.Configuration configuration) {
    // LookupConsumerAndStartVerificationFactory takes a Provider<LookupAccount>. When that
    // provider is wired to this factory, each of its get() calls builds a new LookupAccount here.
    return new LookupAccount(repository, configuration);
  }
}
