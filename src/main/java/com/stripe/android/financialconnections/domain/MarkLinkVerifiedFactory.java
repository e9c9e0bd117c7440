/*
 * Supplies MarkLinkVerified from the sheet Configuration and a
 * FinancialConnectionsManifestRepository. Its wiring matches MarkLinkStepUpVerifiedFactory:
 * providers are kept until get(), which resolves configuration, then repository, and calls
 * newInstance to construct a fresh instance.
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
public final class MarkLinkVerifiedFactory implements Factory<MarkLinkVerified> {
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  /**
   * Manifest repository provider; its binding decides whether this repository is shared with the
   * other manifest-based use cases.
   */
  public final Provider<FinancialConnectionsManifestRepository> repositoryProvider;

  public MarkLinkVerifiedFactory(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<FinancialConnectionsManifestRepository> repositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkLinkVerified get() {
    // No result is cached, so every injection of MarkLinkVerified through this factory gets its
    // own object.
    return newInstance(configurationProvider.get(), repositoryProvider.get());
  }

  public static MarkLinkVerifiedFactory create(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<FinancialConnectionsManifestRepository> repositoryProvider) {
    return new MarkLinkVerifiedFactory(configurationProvider, repositoryProvider);
  }

  public static MarkLinkVerified newInstance(
      FinancialConnectionsSheet.Configuration configuration,
      FinancialConnectionsManifestRepository repository) {
    // Configuration first, repository second, as the constructor requires.
    return new MarkLinkVerified(configuration, repository);
  }
}
