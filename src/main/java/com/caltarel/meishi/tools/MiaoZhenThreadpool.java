/*
 * A process-wide, lazily created single-thread executor that runs submitted tasks one at a time in
 * submission order. After shutDown, tasks already queued still run, and the next submit starts a
 * fresh executor.
 */
package com.caltarel.meishi.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MiaoZhenThreadpool {

	ExecutorService singleThreadExecutor;
	private static MiaoZhenThreadpool instance;

	private MiaoZhenThreadpool() {
		singleThreadExecutor = Executors.newSingleThreadExecutor();
	}

	public synchronized static MiaoZhenThreadpool getInstance() {
		if (instance == null) {
			instance = new MiaoZhenThreadpool();
		}
		return instance;
	}

	public void submit(Runnable command) {
		if (singleThreadExecutor.isShutdown()) {
			singleThreadExecutor = Executors.newSingleThreadExecutor();
		}
		singleThreadExecutor.execute(command);
	}

	public void shutDown() {
		singleThreadExecutor.shutdown();
	}
}
