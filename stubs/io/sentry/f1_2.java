// Sentry SDK stand-in: declares nothing.
package io.sentry;

public interface f1_2 {
}
