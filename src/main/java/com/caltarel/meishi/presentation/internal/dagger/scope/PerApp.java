/*
 * Dagger scope kept at runtime; a component with this scope keeps one instance per scoped binding.
 */
package com.caltarel.meishi.presentation.internal.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
