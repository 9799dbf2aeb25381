// Stand-in: builder of MAC and AES-SIV keys and AES-CMAC parameters.
package android.support.v4.media.session;

import aessiv.AesSivKey;
import aessiv.AesSivParameters;
import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.HmacKey;
import mac.HmacParameters;
import mac.MacVariant;
import secrets.SecretBytes;

public final class n_2 {

	public Object parameters;
	public SecretBytes keyBytes;
	public Integer idRequirement;
	public MacVariant variant;
	private int keySize;
	private int tagSize;

	public n_2(f_2 hmacKey) {
	}

	public n_2(g_2 aesCmacKey) {
	}

	public n_2(h_2 aesSivKey) {
	}

	public n_2(i_2 aesCmacParameters) {
	}

	public void setKeySize(int keySize) {
		this.keySize = keySize;
	}

	public void setTagSize(int tagSize) {
		this.tagSize = tagSize;
	}

	public AesSivKey buildAesSivKey() {
		return new AesSivKey((AesSivParameters) parameters, keyBytes, idRequirement);
	}

	public AesCmacKey buildAesCmacKey() {
		return new AesCmacKey((AesCmacParameters) parameters, keyBytes, idRequirement);
	}

	public AesCmacParameters buildAesCmacParameters() {
		return new AesCmacParameters(keySize, tagSize, variant);
	}

	public HmacKey buildHmacKey() {
		return new HmacKey((HmacParameters) parameters, keyBytes, idRequirement);
	}
}
