// Sentry SDK stand-in: holds the UTF-8 charset.
package io.sentry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e2_2 {
	public static final Charset i = StandardCharsets.UTF_8;
}
