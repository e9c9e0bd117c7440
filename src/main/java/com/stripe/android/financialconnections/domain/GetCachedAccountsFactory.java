/*
 * Supplies GetCachedAccounts, built from a FinancialConnectionsAccountsRepository and the
 * FinancialConnectionsSheet Configuration. get() resolves both providers and forwards them to
 * newInstance, which calls the constructor. Every request therefore yields a fresh instance
 * wrapping whatever the providers return.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.repository.FinancialConnectionsAccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCachedAccountsFactory implements Factory<GetCachedAccounts> {
  public final Provider<FinancialConnectionsAccountsRepository> repositoryProvider;

  /**
   * The sheet Configuration is injected alongside the repository; both providers stay unresolved
   * until get().
   */
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public GetCachedAccountsFactory(
      Provider<FinancialConnectionsAccountsRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetCachedAccounts get() {
    return newInstance(repositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Builds the factory from providers without calling any of them.
   */
  public static GetCachedAccountsFactory create(
      Provider<FinancialConnectionsAccountsRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new GetCachedAccountsFactory(repositoryProvider, configurationProvider);
  }

  public static GetCachedAccounts newInstance(FinancialConnectionsAccountsRepository repository,
      FinancialConnectionsSheet.Configuration configuration) {
    // Constructor order is repository, then configuration.
    return new GetCachedAccounts(repository, configuration);
  }
}
