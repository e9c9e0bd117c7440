/*
 * Builds a NativeAuthFlowRouter from an analytics tracker and a DebugConfiguration; neither the
 * sheet Configuration nor any repository is involved. The factory holds two providers and resolves
 * them in get(). It hands the values to newInstance, which constructs a new router for each call.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.analytics.FinancialConnectionsAnalyticsTracker;
import com.stripe.android.financialconnections.debug.DebugConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAuthFlowRouterFactory implements Factory<NativeAuthFlowRouter> {
  /**
   * Provider for FinancialConnectionsAnalyticsTracker, passed to the router as-is.
   */
  public final Provider<FinancialConnectionsAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Provider for DebugConfiguration, resolved per call like the tracker.
   */
  public final Provider<DebugConfiguration> debugConfigurationProvider;

  public NativeAuthFlowRouterFactory(
      Provider<FinancialConnectionsAnalyticsTracker> analyticsTrackerProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.debugConfigurationProvider = debugConfigurationProvider;
  }

  @Override
  public NativeAuthFlowRouter get() {
    return newInstance(analyticsTrackerProvider.get(), debugConfigurationProvider.get());
  }

  public static NativeAuthFlowRouterFactory create(
      Provider<FinancialConnectionsAnalyticsTracker> analyticsTrackerProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    return new NativeAuthFlowRouterFactory(analyticsTrackerProvider, debugConfigurationProvider);
  }

  public static NativeAuthFlowRouter newInstance(
      FinancialConnectionsAnalyticsTracker analyticsTracker, DebugConfiguration debugConfiguration) {
    // Tracker, then debug configuration, matching the NativeAuthFlowRouter constructor.
    return new NativeAuthFlowRouter(analyticsTracker, debugConfiguration);
  }
}
