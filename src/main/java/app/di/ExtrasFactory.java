/*
 * Supplies the extras map from ConfigModule2, with get() forwarding to a static helper that
 * rejects a null map.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExtrasFactory implements Factory<HashMap<String, Integer>> {
  public final ConfigModule2 module;

  public ExtrasFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public HashMap<String, Integer> get() {
    return provideExtras(module);
  }

  public static ExtrasFactory create(ConfigModule2 module) {
    return new ExtrasFactory(module);
  }

  /**
   * The map is the Builder's HashMap, empty unless statusBarColor or statusBarAlpha added entries;
   * callers share that single object.
   */
  public static HashMap<String, Integer> provideExtras(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtras());
  }
}
