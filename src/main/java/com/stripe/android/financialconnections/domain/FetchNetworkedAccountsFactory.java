/*
 * Makes a FetchNetworkedAccounts use case from an accounts repository and the sheet Configuration.
 * Providers are stored at construction and resolved only inside get(), which passes both to
 * newInstance. Each get() returns a newly constructed object.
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
public final class FetchNetworkedAccountsFactory implements Factory<FetchNetworkedAccounts> {
  /**
   * Provider for the FinancialConnectionsAccountsRepository; its binding, not this class, decides
   * whether one repository is shared across use cases.
   */
  public final Provider<FinancialConnectionsAccountsRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public FetchNetworkedAccountsFactory(
      Provider<FinancialConnectionsAccountsRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FetchNetworkedAccounts get() {
    // Repository is resolved before configuration, matching the newInstance parameter order.
    return newInstance(repositoryProvider.get(), configurationProvider.get());
  }

  public static FetchNetworkedAccountsFactory create(
      Provider<FinancialConnectionsAccountsRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new FetchNetworkedAccountsFactory(repositoryProvider, configurationProvider);
  }

  public static FetchNetworkedAccounts newInstance(FinancialConnectionsAccountsRepository repository,
      FinancialConnectionsSheet.Configuration configuration) {
    // newInstance skips the providers, so tests or manual wiring can pass concrete values
    // directly.
    return new FetchNetworkedAccounts(repository, configuration);
  }
}
