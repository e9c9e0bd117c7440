/*
 * Builds a CompleteFinancialConnectionsSession from a FinancialConnectionsRepository, a
 * FetchPaginatedAccountsForSession and the sheet Configuration. The constructor only stores the
 * three providers. get() resolves each one and passes the values to newInstance, which calls the
 * constructor directly. Each get() therefore makes a new session object, though the dependencies
 * inside it may be shared if their own bindings are scoped. create builds the factory from
 * providers for code that wires them by hand.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteFinancialConnectionsSessionFactory implements Factory<CompleteFinancialConnectionsSession> {
  public final Provider<FinancialConnectionsRepository> repositoryProvider;

  public final Provider<FetchPaginatedAccountsForSession> fetchAccountsProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public CompleteFinancialConnectionsSessionFactory(
      Provider<FinancialConnectionsRepository> repositoryProvider,
      Provider<FetchPaginatedAccountsForSession> fetchAccountsProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetchAccountsProvider = fetchAccountsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CompleteFinancialConnectionsSession get() {
    // Providers are resolved left to right, repository first, so if one throws, the later ones are
    // never called.
    return newInstance(repositoryProvider.get(), fetchAccountsProvider.get(), configurationProvider.get());
  }

  public static CompleteFinancialConnectionsSessionFactory create(
      Provider<FinancialConnectionsRepository> repositoryProvider,
      Provider<FetchPaginatedAccountsForSession> fetchAccountsProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    // Only stores the providers; no dependency is resolved until get().
    return new CompleteFinancialConnectionsSessionFactory(repositoryProvider, fetchAccountsProvider, configurationProvider);
  }

  public static CompleteFinancialConnectionsSession newInstance(
      FinancialConnectionsRepository repository, FetchPaginatedAccountsForSession fetchAccounts,
      FinancialConnectionsSheet.Configuration configuration) {
    // Argument order must match the CompleteFinancialConnectionsSession constructor: repository,
    // account fetcher, configuration.
    return new CompleteFinancialConnectionsSession(repository, fetchAccounts, configuration);
  }
}
