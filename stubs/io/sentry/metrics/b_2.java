// Sentry SDK stand-in: made with no arguments.
package io.sentry.metrics;

public final class b_2 {
}
