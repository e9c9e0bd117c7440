/*
 * Builds PollAuthorizationSessionAccounts from a FinancialConnectionsAccountsRepository and the
 * sheet Configuration, with the same shape as PollAttachPaymentAccountFactory. Providers are
 * stored untouched at construction. get() resolves them in repository, configuration order and
 * forwards them to newInstance, so each call yields a distinct PollAuthorizationSessionAccounts.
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
public final class PollAuthorizationSessionAccountsFactory implements Factory<PollAuthorizationSessionAccounts> {
  public final Provider<FinancialConnectionsAccountsRepository> accountsRepositoryProvider;

  /**
   * Sheet Configuration provider; its value is looked up on every get() rather than captured once.
   */
  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public PollAuthorizationSessionAccountsFactory(
      Provider<FinancialConnectionsAccountsRepository> accountsRepositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PollAuthorizationSessionAccounts get() {
    return newInstance(accountsRepositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Static create returns a new factory on each call; no factory instance is reused here.
   */
  public static PollAuthorizationSessionAccountsFactory create(
      Provider<FinancialConnectionsAccountsRepository> accountsRepositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new PollAuthorizationSessionAccountsFactory(accountsRepositoryProvider, configurationProvider);
  }

  public static PollAuthorizationSessionAccounts newInstance(
      FinancialConnectionsAccountsRepository accountsRepository,
      FinancialConnectionsSheet.Configuration configuration) {
    // newInstance can be called directly with concrete values, bypassing the providers.
    return new PollAuthorizationSessionAccounts(accountsRepository, configuration);
  }
}
