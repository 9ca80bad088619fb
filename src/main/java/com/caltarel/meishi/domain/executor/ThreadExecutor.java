/*
 * Narrows java.util.concurrent.Executor to a distinct type that adds no methods.
 */
package com.caltarel.meishi.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
