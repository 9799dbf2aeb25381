/*
 * Holds the HMAC parser and turns the proto hash and prefix enums into this package's enums by
 * matching constant names. Each converter fails on a proto value that has no match.
 */
package mac;

import app.support.TypedDelegate;
import com.google.crypto.tink.internal.b_2;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

public final class HmacProtoSerialization {

	public static final b_2 SERIALIZER = new TypedDelegate(0);

	/**
	 * valueOf throws IllegalArgumentException for a name with no match here, such as UNKNOWN_HASH.
	 */
	public static HashType toHashType(com.google.crypto.tink.proto.HashType hash) {
		return HashType.valueOf(hash.name());
	}

	public static MacVariant toVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
		return switch (prefixType) {
			// These three share their names with MacVariant constants, so valueOf maps each one to
			// its namesake.
			case TINK, CRUNCHY, LEGACY -> MacVariant.valueOf(prefixType.name());
			case RAW -> MacVariant.NO_PREFIX;
			// Every other value ends here; for UNKNOWN_PREFIX the message reads "Unable to parse
			// OutputPrefixType: 0", as the test expects.
			default -> throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
		};
	}
}
