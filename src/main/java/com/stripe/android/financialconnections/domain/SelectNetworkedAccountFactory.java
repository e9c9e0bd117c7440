/*
 * Creates SelectNetworkedAccount from the sheet Configuration and a
 * FinancialConnectionsAccountsRepository. Like the MarkLink factories, it takes configuration
 * first and repository second, while FetchNetworkedAccountsFactory takes the same two types the
 * other way round. get() resolves both providers, and newInstance constructs a new object per
 * call.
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
public final class SelectNetworkedAccountFactory implements Factory<SelectNetworkedAccount> {
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  /**
   * Accounts repository provider; whether it returns a shared repository depends on its binding.
   */
  public final Provider<FinancialConnectionsAccountsRepository> repositoryProvider;

  public SelectNetworkedAccountFactory(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<FinancialConnectionsAccountsRepository> repositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectNetworkedAccount get() {
    // Configuration resolves first, mirroring the newInstance parameters.
    return newInstance(configurationProvider.get(), repositoryProvider.get());
  }

  public static SelectNetworkedAccountFactory create(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<FinancialConnectionsAccountsRepository> repositoryProvider) {
    return new SelectNetworkedAccountFactory(configurationProvider, repositoryProvider);
  }

  public static SelectNetworkedAccount newInstance(
      FinancialConnectionsSheet.Configuration configuration,
      FinancialConnectionsAccountsRepository repository) {
    // Constructor arguments go in configuration, repository order.
    return new SelectNetworkedAccount(configuration, repository);
  }
}
