/*
 * Builds MarkLinkStepUpVerified from the sheet Configuration and a manifest repository. get()
 * resolves the stored providers and forwards them to newInstance, which constructs a new object
 * per call. The parameter order is configuration first, then repository, the reverse of most
 * factories here.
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
public final class MarkLinkStepUpVerifiedFactory implements Factory<MarkLinkStepUpVerified> {
  /**
   * Configuration provider comes first; the field order mirrors the constructor signature.
   */
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public final Provider<FinancialConnectionsManifestRepository> repositoryProvider;

  public MarkLinkStepUpVerifiedFactory(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<FinancialConnectionsManifestRepository> repositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkLinkStepUpVerified get() {
    // Configuration is resolved before the repository, matching newInstance.
    return newInstance(configurationProvider.get(), repositoryProvider.get());
  }

  public static MarkLinkStepUpVerifiedFactory create(
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<FinancialConnectionsManifestRepository> repositoryProvider) {
    return new MarkLinkStepUpVerifiedFactory(configurationProvider, repositoryProvider);
  }

  public static MarkLinkStepUpVerified newInstance(
      FinancialConnectionsSheet.Configuration configuration,
      FinancialConnectionsManifestRepository repository) {
    // Swapping the two arguments would not compile, since their types differ, so the order is
    // enforced by type.
    return new MarkLinkStepUpVerified(configuration, repository);
  }
}
