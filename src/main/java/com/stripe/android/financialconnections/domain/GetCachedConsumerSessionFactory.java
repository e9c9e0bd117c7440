/*
 * Produces GetCachedConsumerSession instances from a FinancialConnectionsConsumerSessionRepository
 * and the sheet Configuration. The factory keeps both providers and resolves them only when get()
 * runs. It then delegates to newInstance, which constructs a new object each time. create and
 * newInstance are static routes for wiring or tests.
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
public final class GetCachedConsumerSessionFactory implements Factory<GetCachedConsumerSession> {
  /**
   * Unlike the accounts-based factories, this one draws on the consumer-session repository.
   */
  public final Provider<FinancialConnectionsConsumerSessionRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public GetCachedConsumerSessionFactory(
      Provider<FinancialConnectionsConsumerSessionRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetCachedConsumerSession get() {
    // Each call resolves both providers again, so a new GetCachedConsumerSession is built per
    // request.
    return newInstance(repositoryProvider.get(), configurationProvider.get());
  }

  public static GetCachedConsumerSessionFactory create(
      Provider<FinancialConnectionsConsumerSessionRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new GetCachedConsumerSessionFactory(repositoryProvider, configurationProvider);
  }

  public static GetCachedConsumerSession newInstance(
      FinancialConnectionsConsumerSessionRepository repository,
      FinancialConnectionsSheet.Configuration configuration) {
    // Parameters are passed straight through in repository, configuration order.
    return new GetCachedConsumerSession(repository, configuration);
  }
}
