package com.caltarel.meishi.data.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * description :
 * Factory used by Dagger to create instance with constructor dependencies.
 */
public final class CollectSyncPreference_Factory implements Factory<CollectSyncPreference> {
  /**
   * Supplies the members injection that runs after the no-argument constructor.
   */
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<CollectSyncPreference> collectSyncPreferenceMembersInjector;

  /** Constructs a factory for CollectSyncPreference. */
  public CollectSyncPreference_Factory(MembersInjector<CollectSyncPreference> collectSyncPreferenceMembersInjector) {
    // Only an assertion, so with assertions disabled a null injector is stored and fails later in
    // get().
    assert collectSyncPreferenceMembersInjector != null;
    this.collectSyncPreferenceMembersInjector = collectSyncPreferenceMembersInjector;
  }

  /** Creates a new instance of CollectSyncPreference. */
  @Override
  public CollectSyncPreference get() {
    // Each call builds a new instance; any single-instance scoping has to come from the caller,
    // not from this factory.
    return MembersInjectors.injectMembers(
        collectSyncPreferenceMembersInjector, new CollectSyncPreference());
  }

  /** Creates a new factory instance for CollectSyncPreference. */
  public static Factory<CollectSyncPreference> create(
      MembersInjector<CollectSyncPreference> collectSyncPreferenceMembersInjector) {
    return new CollectSyncPreference_Factory(collectSyncPreferenceMembersInjector);
  }
}
