// Stand-in: the AES-SIV parameters builder.
package io.sentry;

import aessiv.AesSivParameters;
import aessiv.AesSivVariant;

public final class t3_2 {

	public int j; // key size
	public AesSivVariant k;

	public t3_2(Object unused) {
	}

	public AesSivParameters g() {
		return new AesSivParameters(j, k);
	}
}
