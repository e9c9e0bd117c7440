/*
 * Supplies LinkMoreAccounts from the manifest repository and the sheet Configuration. get()
 * resolves the two stored providers and hands them to newInstance, which calls the constructor.
 * create builds the factory itself from providers.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.repository.FinancialConnectionsManifestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkMoreAccountsFactory implements Factory<LinkMoreAccounts> {
  /**
   * This is the repository type GetManifest and GetOrFetchSync also depend on; whether they share
   * an instance is decided by its binding.
   */
  public final Provider<FinancialConnectionsManifestRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public LinkMoreAccountsFactory(
      Provider<FinancialConnectionsManifestRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LinkMoreAccounts get() {
    // A fresh LinkMoreAccounts is constructed per call; no instance is cached here.
    return newInstance(repositoryProvider.get(), configurationProvider.get());
  }

  public static LinkMoreAccountsFactory create(
      Provider<FinancialConnectionsManifestRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new LinkMoreAccountsFactory(repositoryProvider, configurationProvider);
  }

  public static LinkMoreAccounts newInstance(FinancialConnectionsManifestRepository repository,
      FinancialConnectionsSheet.Configuration configuration) {
    // Repository comes before configuration.
    return new LinkMoreAccounts(repository, configuration);
  }
}
