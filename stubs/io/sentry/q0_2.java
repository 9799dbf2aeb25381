// Sentry SDK stand-in: the scope type.
package io.sentry;

public interface q0_2 {
}
