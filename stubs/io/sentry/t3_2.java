// Stand-in: the AES-SIV parameters builder.
package io.sentry;

import aessiv.AesSivParameters;
import aessiv.AesSivVariant;

public final class t3_2 {

	public int keySize;
	public AesSivVariant variant;

	public t3_2(Object unused) {
	}

	public AesSivParameters build() {
		return new AesSivParameters(keySize, variant);
	}
}
