/*
 * Builds GetManifest from a manifest repository, the sheet Configuration and a String taken from a
 * Provider<String>. The QualifierMetadata entry records that a javax.inject.Named qualifier is
 * involved, which is how Dagger tells this String apart from other String bindings. get() resolves
 * all three providers in turn and passes them to newInstance, which constructs a fresh
 * GetManifest.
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
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetManifestFactory implements Factory<GetManifest> {
  public final Provider<FinancialConnectionsManifestRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  /**
   * Which String arrives here is set by the qualifier at the injection site, not by this class.
   */
  public final Provider<String> stringProvider;

  public GetManifestFactory(Provider<FinancialConnectionsManifestRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<String> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetManifest get() {
    // Resolution order is repository, configuration, then the String.
    return newInstance(repositoryProvider.get(), configurationProvider.get(), stringProvider.get());
  }

  public static GetManifestFactory create(
      Provider<FinancialConnectionsManifestRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<String> stringProvider) {
    return new GetManifestFactory(repositoryProvider, configurationProvider, stringProvider);
  }

  public static GetManifest newInstance(FinancialConnectionsManifestRepository repository,
      FinancialConnectionsSheet.Configuration configuration, String string) {
    // The String is the last constructor argument, after repository and configuration.
    return new GetManifest(repository, configuration, string);
  }
}
