/*
 * Produces PollAttachPaymentAccount from a FinancialConnectionsAccountsRepository and the sheet
 * Configuration. The constructor only stores the providers. get() resolves both and calls
 * newInstance, which constructs a new instance each time. create offers the same factory
 * construction as a static call.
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
public final class PollAttachPaymentAccountFactory implements Factory<PollAttachPaymentAccount> {
  /**
   * Holds the same repository type that FetchNetworkedAccountsFactory and GetCachedAccountsFactory
   * keep as repositoryProvider.
   */
  public final Provider<FinancialConnectionsAccountsRepository> accountsRepositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  public PollAttachPaymentAccountFactory(
      Provider<FinancialConnectionsAccountsRepository> accountsRepositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PollAttachPaymentAccount get() {
    // Repository resolves first; if that provider throws, the configuration provider is never
    // called.
    return newInstance(accountsRepositoryProvider.get(), configurationProvider.get());
  }

  public static PollAttachPaymentAccountFactory create(
      Provider<FinancialConnectionsAccountsRepository> accountsRepositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider) {
    return new PollAttachPaymentAccountFactory(accountsRepositoryProvider, configurationProvider);
  }

  public static PollAttachPaymentAccount newInstance(
      FinancialConnectionsAccountsRepository accountsRepository,
      FinancialConnectionsSheet.Configuration configuration) {
    // Repository, then configuration, as the constructor expects.
    return new PollAttachPaymentAccount(accountsRepository, configuration);
  }
}
