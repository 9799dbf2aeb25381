/*
 * Checks each role that TypedDelegate plays, picked by the int it is made with. It acts as a key
 * parser for HMAC, AES-CMAC, AES-SIV and XChaCha20-Poly1305 protos, a scope callback, a resetter
 * of a latch and two flags, a clock, an object supplier, a stored-value reader and writer, and a
 * focus check. The parse tests build Tink protos and wrap them in a ProtoKeySerialization. They
 * then compare the resulting key's parameters, bytes and ID. Robolectric supplies the real Android
 * View, Cursor and ContentValues classes.
 */
package app.support;

import static com.google.crypto.tink.proto.HashType.*;
import static com.google.crypto.tink.proto.KeyData.KeyMaterialType.SYMMETRIC;
import static com.google.crypto.tink.proto.OutputPrefixType.*;
import static org.junit.Assert.*;

import aessiv.*;
import android.content.ContentValues;
import android.database.MatrixCursor;
import android.view.View;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.b_2;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import crypto.Key;
import crypto.SecretKeyAccess;
import io.sentry.*;
import io.sentry.android.core.j0_2;
import java.util.*;
import mac.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {

	/**
	 * The key is 32 ASCII bytes, so HMAC, AES-CMAC and XChaCha20 keys built from it have size 32;
	 * AES-SIV uses it twice, giving 64.
	 */
	private static final ByteString KEY = ByteString.copyFromUtf8("0123456789abcdef0123456789abcdef");
	/**
	 * A serialized XChaCha20-Poly1305 proto holding KEY, shared by the parse test and the prefix
	 * refusal test.
	 */
	private static final ByteString X_CHA_CHA = com.google.crypto.tink.proto.XChaCha20Poly1305Key.newBuilder().setKeyValue(KEY).build().toByteString();
	/**
	 * X_CHA_CHA_PARSER is made with 1, the same number the stored-value test uses to read a long.
	 */
	private static final b_2 AES_SIV = AesSivProtoSerialization.SERIALIZER, HMAC = HmacProtoSerialization.SERIALIZER, X_CHA_CHA_PARSER = new TypedDelegate(1);

	/**
	 * Made with 0, the same number as HmacProtoSerialization.SERIALIZER; the tests that parse no
	 * keys use this instance.
	 */
	private final TypedDelegate delegate = new TypedDelegate(0);

	/**
	 * Builds the Tink type URL from the proto type name, marks the material as SYMMETRIC and hands
	 * the serialization to the parser's b method.
	 */
	private static Key parse(b_2 parser, String type, ByteString proto, OutputPrefixType prefix, Integer id) throws Exception {
		return parser.b(ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink." + type, proto, SYMMETRIC, prefix, id));
	}

	/**
	 * The version argument lets a test pass a nonzero version, which the HMAC parser refuses. The
	 * tag size is fixed at 16.
	 */
	private static ByteString hmac(int version, HashType hash) {
		return com.google.crypto.tink.proto.HmacKey.newBuilder().setVersion(version).setKeyValue(KEY)
			.setParams(HmacParams.newBuilder().setHash(hash).setTagSize(16)).build().toByteString();
	}

	/**
	 * Only the key length varies; the parser accepts 32, 48 or 64 bytes, as the refusal message
	 * below states.
	 */
	private static ByteString aesSiv(ByteString keyValue) {
		return com.google.crypto.tink.proto.AesSivKey.newBuilder().setKeyValue(keyValue).build().toByteString();
	}

	/**
	 * Compares the parameters, then the key bytes through a SecretBytes copy, then the prefix ID,
	 * which may be null.
	 */
	private static void assertKey(Object parameters, ByteString keyValue, Integer id, Object actualParameters, Key key) {
		assertEquals(parameters, actualParameters);
		assertArrayEquals(keyValue.toByteArray(), key.keyBytes().toByteArray(SecretKeyAccess.INSTANCE));
		assertEquals(id, key.idRequirement());
	}

	/**
	 * Only the message is checked; any Exception subclass passes the type check.
	 */
	private static void assertRefused(String message, ThrowingRunnable parse) {
		assertEquals(message, assertThrows(Exception.class, parse).getMessage());
	}

	@Test
	public void parsesEachKeyType() throws Exception {
		Key key = parse(X_CHA_CHA_PARSER, "XChaCha20Poly1305Key", X_CHA_CHA, LEGACY, 7);
		// A LEGACY prefix becomes the CRUNCHY variant, and the ID 7 is kept.
		assertKey(XChaCha20Poly1305Variant.CRUNCHY, KEY, 7, ((XChaCha20Poly1305Key) key).variant(), key);
		// RAW with a null ID gives NO_PREFIX, and the doubled 32-byte key gives key size 64.
		key = parse(AES_SIV, "AesSivKey", aesSiv(KEY.concat(KEY)), RAW, null);
		assertKey(new AesSivParameters(64, AesSivVariant.NO_PREFIX), KEY.concat(KEY), null, ((AesSivKey) key).parameters(), key);
		// The params set only the tag size; the key size of 32 comes from the length of KEY.
		ByteString cmac = com.google.crypto.tink.proto.AesCmacKey.newBuilder().setKeyValue(KEY).setParams(AesCmacParams.newBuilder().setTagSize(10)).build().toByteString();
		key = parse(AesCmacProtoSerialization.SERIALIZER, "AesCmacKey", cmac, TINK, 5);
		assertKey(new AesCmacParameters(32, 10, MacVariant.TINK), KEY, 5, ((AesCmacKey) key).parameters(), key);
		// Version 0 with SHA512 maps to mac.HashType.SHA512; the tag size 16 comes from the hmac
		// helper.
		key = parse(HMAC, "HmacKey", hmac(0, SHA512), CRUNCHY, 9);
		assertKey(new HmacParameters(32, 16, mac.HashType.SHA512, MacVariant.CRUNCHY), KEY, 9, ((HmacKey) key).parameters(), key);
	}

	@Test
	public void refusesBadInput() {
		// An AesSivKey type URL given to the HMAC parser is refused by the URL check.
		assertRefused("Wrong type URL in call to HmacProtoSerialization.parseKey", () -> parse(HMAC, "AesSivKey", hmac(0, SHA256), RAW, null));
		assertRefused("Only version 0 keys are accepted", () -> parse(HMAC, "HmacKey", hmac(1, SHA256), RAW, null));
		// UNKNOWN_HASH has no mac.HashType match, yet the test expects the generic parse message
		// rather than the valueOf error.
		assertRefused("Parsing HmacKey failed", () -> parse(HMAC, "HmacKey", hmac(0, UNKNOWN_HASH), RAW, null));
		// The single byte 0xFF opens a varint that never ends, so the proto cannot be parsed.
		assertRefused("Parsing XChaCha20Poly1305Key failed", () -> parse(X_CHA_CHA_PARSER, "XChaCha20Poly1305Key", ByteString.copyFrom(new byte[] {-1}), RAW, null));
		// KEY.substring(16) leaves 16 bytes, which is below the smallest accepted AES-SIV size of
		// 32.
		assertRefused("Invalid key size 16; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", () -> parse(AES_SIV, "AesSivKey", aesSiv(KEY.substring(16)), RAW, null));
		// Both parsers report the prefix type by its number, 0 for UNKNOWN_PREFIX, even when an ID
		// is given.
		assertRefused("Unable to parse OutputPrefixType: 0", () -> parse(X_CHA_CHA_PARSER, "XChaCha20Poly1305Key", X_CHA_CHA, UNKNOWN_PREFIX, 1));
		assertRefused("Unable to parse OutputPrefixType: 0", () -> parse(HMAC, "HmacKey", hmac(0, SHA256), UNKNOWN_PREFIX, 1));
	}

	@Test
	public void clearsScopeAndHandsBreadcrumbsToObservers() {
		// Collects each breadcrumbs queue that the scope observers receive.
		List<e5_2> seen = new ArrayList<>();
		l4_2 options = new l4_2();
		options.getScopeObservers().add(seen::add);
		o2_2 scope = new o2_2(options);
		// Every field that h should clear gets a value first, so the asserts below prove each one
		// was cleared.
		scope.a = scope.b = scope.d = scope.e = scope.f = "set";
		scope.g.add("fingerprint");
		scope.h.add("breadcrumb");
		scope.i.put("tag", "1");
		scope.j.put("extra", 1);
		scope.k.add("processor");
		scope.r.add("attachment");
		// The test expects h to null the five object fields, empty the six collections and hand
		// the breadcrumbs to each observer.
		delegate.h(scope);
		assertArrayEquals(new Object[5], new Object[] {scope.a, scope.b, scope.d, scope.e, scope.f});
		assertTrue(scope.g.isEmpty() && scope.h.isEmpty() && scope.i.isEmpty() && scope.j.isEmpty() && scope.k.isEmpty() && scope.r.isEmpty());
		// The queue type keeps Object.equals, so this asserts the observer got the scope's own
		// queue object, exactly once.
		assertEquals(List.of(scope.h), seen);
	}

	@Test
	public void reArmsWatchdogTarget() {
		j0_2 target = new j0_2();
		// A latch that has reached zero cannot count up again, so a count of 1 after accept shows
		// the latch was replaced; setting both flags first shows accept cleared them.
		target.latch.countDown();
		target.i = target.j = true;
		delegate.accept(target);
		assertEquals(1, target.latch.getCount());
		assertFalse(target.i || target.j);
	}

	@Test
	public void clockDoesNotGoBackwards() {
		// Only non-decreasing order is checked, not the unit or any absolute value.
		long first = delegate.c();
		assertTrue(delegate.c() >= first);
	}

	@Test
	public void makesNewObjectOfEachKindsClassOnEachCall() {
		// Made with 26, the delegate supplies a3_2 objects; made with 0, it supplies
		// io.sentry.metrics.b_2 objects. Each d call must build a new object.
		TypedDelegate lazy = new TypedDelegate(26);
		assertTrue(lazy.d() instanceof a3_2);
		assertNotSame(lazy.d(), lazy.d());
		assertTrue(delegate.d() instanceof io.sentry.metrics.b_2);
		assertNotSame(delegate.d(), delegate.d());
	}

	@Test
	public void readsAndWritesStoredValues() {
		MatrixCursor cursor = new MatrixCursor(new String[] {"long", "flag", "float"});
		// The long 5000000000 is beyond int range, so getting it back proves that kind 1 reads a
		// full long.
		cursor.addRow(new Object[] {5_000_000_000L, 1, 2.5f});
		cursor.moveToFirst();
		assertEquals(5_000_000_000L, new TypedDelegate(1).a(cursor, 0));
		// Kind 3 reads the stored int 1 as true.
		assertEquals(true, new TypedDelegate(3).a(cursor, 1));
		assertEquals(2.5f, new TypedDelegate(4).a(cursor, 2));
		ContentValues values = new ContentValues();
		// The test expects g to store the value under the key "value"; a null is stored as an
		// explicit null entry, and a String throws ClassCastException.
		delegate.g(values, 42L);
		assertEquals(42L, values.get("value"));
		delegate.g(values, null);
		assertTrue(values.containsKey("value") && values.get("value") == null);
		assertThrows(ClassCastException.class, () -> delegate.g(values, "42"));
	}

	@Test
	public void tellsFocusAndGivesNoValue() {
		View view = new View(RuntimeEnvironment.getApplication());
		view.setFocusableInTouchMode(true);
		// The view is focusable in touch mode but not yet focused, so e reports false until
		// requestFocus.
		assertFalse(delegate.e(view));
		view.requestFocus();
		assertTrue(delegate.e(view));
		// f always returns null for this instance.
		assertNull(delegate.f());
	}
}
