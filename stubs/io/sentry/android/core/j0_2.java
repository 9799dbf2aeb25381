// Sentry SDK stand-in: a watchdog target with a latch and two flags.
package io.sentry.android.core;

import java.util.concurrent.CountDownLatch;

public final class j0_2 {
	public volatile CountDownLatch latch = new CountDownLatch(1);
	public volatile boolean i;
	public volatile boolean j;
}
