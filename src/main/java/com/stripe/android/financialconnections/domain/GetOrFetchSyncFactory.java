/*
 * Creates GetOrFetchSync from a FinancialConnectionsManifestRepository, the sheet Configuration
 * and a qualified String. Its inputs match those of GetManifestFactory, including the
 * javax.inject.Named qualifier on the String. Nothing is resolved at construction: get() pulls
 * each provider and newInstance constructs the object, so each request produces a new
 * GetOrFetchSync.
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
public final class GetOrFetchSyncFactory implements Factory<GetOrFetchSync> {
  public final Provider<FinancialConnectionsManifestRepository> repositoryProvider;

  public final Provider<FinancialConnectionsSheet.Configuration> configurationProvider;

  /**
   * Holds the Named-qualified String provider; its value is read anew on every get().
   */
  public final Provider<String> stringProvider;

  public GetOrFetchSyncFactory(Provider<FinancialConnectionsManifestRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<String> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetOrFetchSync get() {
    // Because arguments are evaluated left to right, an exception in an earlier provider leaves
    // the later ones unresolved.
    return newInstance(repositoryProvider.get(), configurationProvider.get(), stringProvider.get());
  }

  public static GetOrFetchSyncFactory create(
      Provider<FinancialConnectionsManifestRepository> repositoryProvider,
      Provider<FinancialConnectionsSheet.Configuration> configurationProvider,
      Provider<String> stringProvider) {
    return new GetOrFetchSyncFactory(repositoryProvider, configurationProvider, stringProvider);
  }

  public static GetOrFetchSync newInstance(FinancialConnectionsManifestRepository repository,
      FinancialConnectionsSheet.Configuration configuration, String string) {
    // Static path that builds the use case from already-resolved values.
    return new GetOrFetchSync(repository, configuration, string);
  }
}
