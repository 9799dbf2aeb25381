// Sentry SDK stand-in: a callback that takes a scope.
package io.sentry;

public interface p2_2 {
	void h(q0_2 scope);
}
