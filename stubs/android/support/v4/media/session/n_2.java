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

	public Object b; // parameters
	public SecretBytes c;
	public Object d_2; // ID requirement, or the variant when building AES-CMAC parameters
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

	public void J(int keySize) {
		this.keySize = keySize;
	}

	public void K(int tagSize) {
		this.tagSize = tagSize;
	}

	public AesSivKey l() {
		return new AesSivKey((AesSivParameters) b, c, (Integer) d_2);
	}

	public AesCmacKey m() {
		return new AesCmacKey((AesCmacParameters) b, c, (Integer) d_2);
	}

	public AesCmacParameters n() {
		return new AesCmacParameters(keySize, tagSize, (MacVariant) d_2);
	}

	public HmacKey o() {
		return new HmacKey((HmacParameters) b, c, (Integer) d_2);
	}
}
