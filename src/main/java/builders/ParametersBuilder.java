/*
 * A mutable holder: callers set its public fields, then build turns them into HmacParameters.
 */
package builders;

import mac.HashType;
import mac.HmacParameters;
import mac.MacVariant;

public final class ParametersBuilder {

	public int keySize;
	public int tagSize;
	public HashType hashType;
	public MacVariant variant;

	public ParametersBuilder(int kind) {
	}

	/**
	 * Copies the fields as they stand, so any field left unset passes through as 0 or null.
	 */
	public HmacParameters build() {
		return new HmacParameters(keySize, tagSize, hashType, variant);
	}
}
