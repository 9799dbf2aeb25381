// Sentry SDK stand-in: declares nothing.
package io.sentry.util;

public interface c_2 {
}
