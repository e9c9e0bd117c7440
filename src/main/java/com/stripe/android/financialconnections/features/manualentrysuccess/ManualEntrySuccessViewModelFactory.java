/*
 * Supplies ManualEntrySuccessViewModel instances for Dagger. The factory stores five providers,
 * covering state, session completion, analytics, flow coordination and logging. On each get call
 * it draws one value from every provider and forwards them to newInstance, which calls the view
 * model constructor. create is the static entry point that builds the factory. The parameter order
 * of the constructor, create, get and newInstance is kept aligned because each step forwards its
 * arguments positionally.
 */
package com.stripe.android.financialconnections.features.manualentrysuccess;

import com.stripe.android.core.Logger;
import com.stripe.android.financialconnections.analytics.FinancialConnectionsAnalyticsTracker;
import com.stripe.android.financialconnections.domain.CompleteFinancialConnectionsSession;
import com.stripe.android.financialconnections.domain.NativeAuthFlowCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualEntrySuccessViewModelFactory implements Factory<ManualEntrySuccessViewModel> {
  /**
   * Providers are stored rather than resolved here, so none of the five dependencies is obtained
   * before get runs.
   */
  public final Provider<ManualEntrySuccessState> stateProvider;

  public final Provider<CompleteFinancialConnectionsSession> sessionProvider;

  public final Provider<FinancialConnectionsAnalyticsTracker> trackerProvider;

  public final Provider<NativeAuthFlowCoordinator> coordinatorProvider;

  public final Provider<Logger> loggerProvider;

  public ManualEntrySuccessViewModelFactory(Provider<ManualEntrySuccessState> stateProvider,
      Provider<CompleteFinancialConnectionsSession> sessionProvider,
      Provider<FinancialConnectionsAnalyticsTracker> trackerProvider,
      Provider<NativeAuthFlowCoordinator> coordinatorProvider, Provider<Logger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManualEntrySuccessViewModel get() {
    // Each call builds a fresh view model. Java evaluates the arguments left to right, so the
    // providers are queried in the listed order. That order matters only if a provider has side
    // effects.
    return newInstance(stateProvider.get(), sessionProvider.get(), trackerProvider.get(), coordinatorProvider.get(), loggerProvider.get());
  }

  public static ManualEntrySuccessViewModelFactory create(
      Provider<ManualEntrySuccessState> stateProvider,
      Provider<CompleteFinancialConnectionsSession> sessionProvider,
      Provider<FinancialConnectionsAnalyticsTracker> trackerProvider,
      Provider<NativeAuthFlowCoordinator> coordinatorProvider, Provider<Logger> loggerProvider) {
    return new ManualEntrySuccessViewModelFactory(stateProvider, sessionProvider, trackerProvider, coordinatorProvider, loggerProvider);
  }

  /**
   * Lets callers holding ready dependencies construct the view model directly, with no providers
   * involved.
   */
  public static ManualEntrySuccessViewModel newInstance(ManualEntrySuccessState state,
      CompleteFinancialConnectionsSession completeSession,
      FinancialConnectionsAnalyticsTracker analyticsTracker,
      NativeAuthFlowCoordinator nativeAuthFlowCoordinator, Logger logger) {
    return new ManualEntrySuccessViewModel(state, completeSession, analyticsTracker, nativeAuthFlowCoordinator, logger);
  }
}
