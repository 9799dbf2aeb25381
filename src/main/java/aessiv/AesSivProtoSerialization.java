/*
 * Holds the AES-SIV key parser and a table from proto output-prefix types to AES-SIV variants.
 * LEGACY folds into CRUNCHY because the variant has no LEGACY constant.
 */
package aessiv;

import app.support.TypedDelegate;
import com.google.crypto.tink.internal.b_2;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.util.Map;

public final class AesSivProtoSerialization {

	/**
	 * The test parses AesSivKey protos through this instance, which is made with 5.
	 */
	public static final b_2 SERIALIZER = new TypedDelegate(5);

	/**
	 * Map.of builds an immutable map, and UNKNOWN_PREFIX has no entry, so get returns null for it.
	 */
	public static final Map<OutputPrefixType, AesSivVariant> VARIANTS_BY_PREFIX = Map.of(
		OutputPrefixType.TINK, AesSivVariant.TINK,
		OutputPrefixType.CRUNCHY, AesSivVariant.CRUNCHY,
		OutputPrefixType.LEGACY, AesSivVariant.CRUNCHY,
		OutputPrefixType.RAW, AesSivVariant.NO_PREFIX);
}
