/*
 * Builds PollAuthorizationSessionOAuthResults objects for Dagger's object graph. create wraps a
 * repository provider and a configuration provider in a factory. Each get call pulls one value
 * from each provider and hands both to newInstance, which passes them to the constructor in that
 * order.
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
public final class PollAuthorizationSessionOAuthResultsFactory implements Factory<PollAuthorizationSessionOAuthResults> {
  /**
   * Only read inside get, so no repository is obtained until an instance is requested.
   */
  public final Provider<FinancialConnectionsRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public PollAuthorizationSessionOAuthResultsFactory(
      Provider<FinancialConnectionsRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PollAuthorizationSessionOAuthResults get() {
    // Nothing is cached here: each call asks both providers again and constructs a new object, so
    // two get calls return two distinct instances.
    return newInstance(repositoryProvider.get(), configurationProvider.get());
  }

  public static PollAuthorizationSessionOAuthResultsFactory create(
      Provider<FinancialConnectionsRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new PollAuthorizationSessionOAuthResultsFactory(repositoryProvider, configurationProvider);
  }

  /**
   * Static so code that already holds the two dependencies can build an instance without going
   * through providers.
   */
  public static PollAuthorizationSessionOAuthResults newInstance(
      FinancialConnectionsRepository repository,
      FinancialConnectionsSheet.Configuration configuration) {
    return new PollAuthorizationSessionOAuthResults(repository, configuration);
  }
}
