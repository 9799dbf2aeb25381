// Sentry SDK stand-in: the breadcrumbs queue.
package io.sentry;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class e5_2 extends ConcurrentLinkedQueue<Object> {

	/** Empties the queue. */
	public void j() {
		clear();
	}
}
