// Sentry SDK stand-in: made with an int.
package io.sentry;

public final class a3_2 {

	public a3_2(int value) {
	}
}
