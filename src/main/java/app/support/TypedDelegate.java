/*
 * Gathers many single-method callback interfaces into one object whose constructor-fixed kind
 * picks the branch to run in the methods that switch on it, while the other methods ignore it. The
 * main path is key parsing: a Tink ProtoKeySerialization is checked for its type URL and version,
 * its key bytes and output prefix type become parameters, and those feed a key builder. The
 * remaining methods read cursor columns, reset a latch, read the clock, check focus, write a Long
 * into ContentValues or clear a scope object.
 */
package app.support;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.support.v4.media.session.f_2;
import android.support.v4.media.session.g_2;
import android.support.v4.media.session.h_2;
import android.support.v4.media.session.i_2;
import android.support.v4.media.session.n_2;
import android.view.View;

import aessiv.AesSivParameters;
import aessiv.AesSivProtoSerialization;
import aessiv.AesSivVariant;

import builders.ParametersBuilder;

import callbacks.ValueCallback;
import callbacks.ViewCallback;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import crypto.Key;
import crypto.SecretKeyAccess;

import handlers.ObjectHandler;

import io.sentry.a3_2;
import io.sentry.android.core.j0_2;
import io.sentry.e5_2;
import io.sentry.f1_2;
import io.sentry.o2_2;
import io.sentry.p2_2;
import io.sentry.q0_2;
import io.sentry.r0_2;
import io.sentry.t3_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import mac.AesCmacParameters;
import mac.AesCmacProtoSerialization;
import mac.HmacParameters;
import mac.HmacProtoSerialization;

import me.carda.awesome_notifications.core.databases.SQLitePrimitivesDB;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.OutputPrefixType;

import secrets.SecretBytes;

/**
 * Multi-purpose delegate; {@code kind} selects the behaviour of each callback.
 */
public final class TypedDelegate
	implements com.google.crypto.tink.internal.b_2, com.google.crypto.tink.internal.l_2, ViewCallback, ValueCallback, ObjectHandler, p2_2, f1_2, io.sentry.util.a_2, io.sentry.util.c_2, io.sentry.transport.g_2,
	me.carda.awesome_notifications.core.databases.c_2, me.carda.awesome_notifications.core.databases.b_2, me.carda.awesome_notifications.core.databases.a_2
{

	/**
	 * Set once and never changed, so each instance keeps the same behaviour for its whole life;
	 * values not named in a switch fall to that switch's default branch.
	 */
	public final int kind;

	public TypedDelegate(int kind) {
		this.kind = kind;
	}

	@Override
	public Object a(Cursor cursor, int index) {
		// The value comes back boxed, as a Long for kinds 1 and 2 and as a Float for kind 4 and
		// every other unlisted kind, so callers must cast to match the kind they built.
		return switch (kind) {
			case 1, 2 -> cursor.getLong(index);
			case 3 -> SQLitePrimitivesDB.l(cursor, index);
			case 4 -> cursor.getFloat(index);
			default -> cursor.getFloat(index);
		};
	}

	@Override
	public void accept(Object o) {
		// A CountDownLatch cannot be re-armed once it reaches zero, so a new one with count 1
		// replaces it, and both flags are cleared together so the target starts from a fresh
		// waiting state.
		j0_2 target = (j0_2) o;
		target.latch = new CountDownLatch(1);
		target.i = false;
		target.j = false;
	}

	@Override
	public Key b(Serialization input) throws GeneralSecurityException {
		// The one access token shared by all branches, passed to SecretBytes.copyFrom so the raw
		// key bytes can be wrapped.
		SecretKeyAccess access = SecretKeyAccess.INSTANCE;
		return switch (kind) {
			case 1 -> {
				ProtoKeySerialization serialization = (ProtoKeySerialization) input;
				XChaCha20Poly1305Variant variant;
				// This check sits outside the try, so a wrong URL escapes as
				// IllegalArgumentException and is not turned into GeneralSecurityException.
				if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
					throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
				}
				try {
					com.google.crypto.tink.proto.XChaCha20Poly1305Key keyProto = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
					if (keyProto.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					// Maps the prefix type by ordinal: 1 gives TINK, 2 and 4 both give CRUNCHY, 3
					// gives NO_PREFIX, and any other ordinal, such as 0 or 5, is rejected with its
					// wire number in the message.
					int ordinal = serialization.getOutputPrefixType().ordinal();
					if (ordinal != 1) {
						if (ordinal != 2) {
							if (ordinal == 3) {
								variant = XChaCha20Poly1305Variant.NO_PREFIX;
							} else if (ordinal != 4) {
								throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.getOutputPrefixType().getNumber());
							} else {
								variant = XChaCha20Poly1305Variant.CRUNCHY;
							}
						} else {
							variant = XChaCha20Poly1305Variant.CRUNCHY;
						}
					} else {
						variant = XChaCha20Poly1305Variant.TINK;
					}
					// toByteArray yields a fresh array, so the key wraps its own copy of the bytes
					// and not the protobuf's storage.
					yield XChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access), serialization.getIdRequirementOrNull());
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
				}
			}
			case 5 -> {
				ProtoKeySerialization serialization = (ProtoKeySerialization) input;
				AesSivParameters parameters;
				if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
				}
				try {
					AesSivKey keyProto = AesSivKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
					if (keyProto.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					t3_2 builder = new t3_2(null);
					// Only the byte length of the key value is checked, for example a 16-byte key
					// fails and a 48-byte key passes.
					int size = keyProto.getKeyValue().size();
					if (size == 32 || size == 48 || size == 64) {
						builder.keySize = size;
						Map<OutputPrefixType, AesSivVariant> variants = AesSivProtoSerialization.VARIANTS_BY_PREFIX;
						OutputPrefixType prefixType = serialization.getOutputPrefixType();
						// A prefix type missing from the map is rejected here, so builder.variant never
						// holds a null variant.
						if (!variants.containsKey(prefixType)) {
							throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + serialization.getOutputPrefixType().getNumber());
						}
						builder.variant = variants.get(prefixType);
						parameters = builder.build();
						n_2 keyBuilder = new n_2((h_2) null);
						keyBuilder.parameters = parameters;
						keyBuilder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access);
						keyBuilder.idRequirement = serialization.getIdRequirementOrNull();
						yield keyBuilder.buildAesSivKey();
					}
					// Reached only when the size test fails; this exception is a
					// GeneralSecurityException that the catch below does not match, so it
					// propagates with the size in its message.
					throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", size));
				} catch (InvalidProtocolBufferException e) {
					throw new GeneralSecurityException("Parsing AesSivKey failed");
				}
			}
			case 10 -> {
				ProtoKeySerialization serialization = (ProtoKeySerialization) input;
				AesCmacParameters parameters;
				if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
				}
				try {
					AesCmacKey keyProto = AesCmacKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
					if (keyProto.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					// Key size and tag size come straight from the proto with no range check here,
					// so any limit is left to the builder.
					n_2 parametersBuilder = new n_2((i_2) null);
					parametersBuilder.setKeySize(keyProto.getKeyValue().size());
					parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
					parametersBuilder.variant = AesCmacProtoSerialization.toVariant(serialization.getOutputPrefixType());
					parameters = parametersBuilder.buildAesCmacParameters();
					n_2 keyBuilder = new n_2((g_2) null);
					keyBuilder.parameters = parameters;
					keyBuilder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access);
					keyBuilder.idRequirement = serialization.getIdRequirementOrNull();
					yield keyBuilder.buildAesCmacKey();
				} catch (InvalidProtocolBufferException | IllegalArgumentException e) {
					throw new GeneralSecurityException("Parsing AesCmacKey failed");
				}
			}
			// Every kind other than 1, 5 and 10, including 2, 3 and 4, parses an HMAC key here, so
			// a mismatched kind shows up only as a wrong-type-URL error.
			default -> {
				ProtoKeySerialization serialization = (ProtoKeySerialization) input;
				if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
					throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
				}
				try {
					HmacKey keyProto = HmacKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
					if (keyProto.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					}
					ParametersBuilder parametersBuilder = new ParametersBuilder(12);
					parametersBuilder.keySize = keyProto.getKeyValue().size();
					parametersBuilder.tagSize = keyProto.getParams().getTagSize();
					// The hash type, tag size and key size all come from the proto, and an unknown
					// hash or prefix type raises IllegalArgumentException, which the catch below
					// converts.
					parametersBuilder.hashType = HmacProtoSerialization.toHashType(keyProto.getParams().getHash());
					parametersBuilder.variant = HmacProtoSerialization.toVariant(serialization.getOutputPrefixType());
					HmacParameters parameters = parametersBuilder.build();
					n_2 keyBuilder = new n_2((f_2) null);
					keyBuilder.parameters = parameters;
					keyBuilder.keyBytes = SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access);
					keyBuilder.idRequirement = serialization.getIdRequirementOrNull();
					yield keyBuilder.buildHmacKey();
				} catch (InvalidProtocolBufferException | IllegalArgumentException e) {
					throw new GeneralSecurityException("Parsing HmacKey failed");
				}
			}
		};
	}

	@Override
	public long c() {
		// Milliseconds since boot, not counting deep sleep; it does not follow wall-clock changes,
		// so it fits measuring intervals but not timestamps.
		return SystemClock.uptimeMillis();
	}

	@Override
	public Object d() {
		// Kind 26 builds one type and every other kind builds the same other type, so kind 27 and
		// the default branch behave the same.
		return switch (kind) {
			case 26 -> new a3_2(0);
			case 27 -> new io.sentry.metrics.b_2();
			default -> new io.sentry.metrics.b_2();
		};
	}

	@Override
	public boolean e(View view) {
		// Also true when a descendant of the view holds focus, not only the view itself.
		return view.hasFocus();
	}

	@Override
	public Object f() {
		// Always returns null, whatever the kind.
		return null;
	}

	@Override
	public void g(ContentValues contentValues, Object value) {
		// The cast needs a Long: an Integer or other boxed number throws ClassCastException, while
		// a null passes the cast.
		SQLitePrimitivesDB.c(contentValues, (Long) value);
	}

	@Override
	public void h(q0_2 target) {
		// Five fields are nulled and one collection emptied before the current object is reset and
		// observers are told, so observers see the scope already partly cleared.
		o2_2 scope = (o2_2) target;
		scope.a = null;
		scope.d = null;
		scope.f = null;
		scope.e = null;
		scope.g.clear();
		e5_2 current = scope.h;
		// Reset in place, not replaced, so each observer below receives the same instance the
		// scope still holds.
		current.j();
		// Observers are notified before the three collections below are cleared and before
		// scope.a() runs.
		for (r0_2 observer : scope.l.getScopeObservers()) {
			observer.b(current);
		}
		scope.i.clear();
		scope.j.clear();
		scope.k.clear();
		// Called after the three clears and before r is cleared, so this step sees the earlier
		// collections already empty.
		scope.a();
		scope.r.clear();
	}
}
