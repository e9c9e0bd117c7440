/*
 * Supplies ResetViewModel instances for Dagger. The factory keeps six providers, for state,
 * account linking, flow coordination, analytics, navigation and logging. get draws one value from
 * each provider and passes them to newInstance, which invokes the view model constructor with the
 * same argument order. create is the static way to build the factory. Adding or removing a
 * dependency means changing the fields, the constructor, create, get and newInstance together,
 * since each forwards its arguments positionally.
 */
package com.stripe.android.financialconnections.features.reset;

import com.stripe.android.core.Logger;
import com.stripe.android.financialconnections.analytics.FinancialConnectionsAnalyticsTracker;
import com.stripe.android.financialconnections.domain.LinkMoreAccounts;
import com.stripe.android.financialconnections.domain.NativeAuthFlowCoordinator;
import com.stripe.android.financialconnections.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetViewModelFactory implements Factory<ResetViewModel> {
  /**
   * Like the other provider fields, this is only queried inside get, not when the factory is
   * constructed.
   */
  public final Provider<ResetState> stateProvider;

  public final Provider<LinkMoreAccounts> linkMoreAccountsProvider;

  public final Provider<NativeAuthFlowCoordinator> coordinatorProvider;

  public final Provider<FinancialConnectionsAnalyticsTracker> trackerProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<Logger> loggerProvider;

  public ResetViewModelFactory(Provider<ResetState> stateProvider,
      Provider<LinkMoreAccounts> linkMoreAccountsProvider,
      Provider<NativeAuthFlowCoordinator> coordinatorProvider,
      Provider<FinancialConnectionsAnalyticsTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<Logger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.linkMoreAccountsProvider = linkMoreAccountsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResetViewModel get() {
    // Every call queries all six providers again and returns a new view model; this factory keeps
    // no instance between calls.
    return newInstance(stateProvider.get(), linkMoreAccountsProvider.get(), coordinatorProvider.get(), trackerProvider.get(), navigationManagerProvider.get(), loggerProvider.get());
  }

  public static ResetViewModelFactory create(Provider<ResetState> stateProvider,
      Provider<LinkMoreAccounts> linkMoreAccountsProvider,
      Provider<NativeAuthFlowCoordinator> coordinatorProvider,
      Provider<FinancialConnectionsAnalyticsTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<Logger> loggerProvider) {
    return new ResetViewModelFactory(stateProvider, linkMoreAccountsProvider, coordinatorProvider, trackerProvider, navigationManagerProvider, loggerProvider);
  }

  /**
   * Static, so it can build the view model from already-resolved dependencies without creating a
   * factory.
   */
  public static ResetViewModel newInstance(ResetState state,
      LinkMoreAccounts linkMoreAccounts, NativeAuthFlowCoordinator nativeAuthFlowCoordinator,
      FinancialConnectionsAnalyticsTracker analyticsTracker, NavigationManager navigationManager,
      Logger logger) {
    return new ResetViewModel(state, linkMoreAccounts, nativeAuthFlowCoordinator, analyticsTracker, navigationManager, logger);
  }
}
