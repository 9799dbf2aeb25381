// Sentry SDK stand-in: a supplier of objects.
package io.sentry.util;

public interface a_2 {
	Object d();
}
