// Sentry SDK stand-in: holds a static int.
package io.sentry.android.core;

public final class a_2 {
	public static int t;
}
