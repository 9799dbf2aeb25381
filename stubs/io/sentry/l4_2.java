// Sentry SDK stand-in: the options.
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class l4_2 {

	private final List<r0_2> scopeObservers = new CopyOnWriteArrayList<>();

	public List<r0_2> getScopeObservers() {
		return scopeObservers;
	}
}
