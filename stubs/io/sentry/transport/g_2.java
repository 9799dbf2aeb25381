// Sentry SDK stand-in: a clock in milliseconds.
package io.sentry.transport;

public interface g_2 {
	long c();
}
