// Sentry SDK stand-in: a scope observer.
package io.sentry;

public interface r0_2 {
	void b(e5_2 breadcrumbs);
}
