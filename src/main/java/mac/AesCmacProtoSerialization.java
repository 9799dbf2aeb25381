/*
 * Holds the AES-CMAC parser and reuses the HMAC mapping from proto prefix types to MacVariant, so
 * both MAC key kinds map prefixes the same way.
 */
package mac;

import app.support.TypedDelegate;
import com.google.crypto.tink.internal.b_2;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

public final class AesCmacProtoSerialization {

	/**
	 * The test parses AesCmacKey protos through this instance, which is made with 10.
	 */
	public static final b_2 SERIALIZER = new TypedDelegate(10);

	/**
	 * Throws GeneralSecurityException for any prefix type other than TINK, CRUNCHY, LEGACY or RAW.
	 */
	public static MacVariant toVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
		return HmacProtoSerialization.toVariant(prefixType);
	}
}
