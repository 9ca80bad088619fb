package com.caltarel.meishi.stub;

/**
 * The endpoints of one area (general, recipe, user, store, ...). Every public class of this package that implements
 * Area and has a no-argument constructor is found and registered by {@link StubServer} at start: a new area adds
 * its endpoints in its own file, e.g. {@code RecipeArea implements Area}, with no change elsewhere.
 */
public interface Area {
    void register(Routes routes, Store store);
}
