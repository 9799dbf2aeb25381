// Tink stand-in: ProtoKeySerialization, minified; shadows tink-android's class.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ProtoKeySerialization implements r_2 {

	public final String a; // type URL
	public final ByteString c; // the key proto's bytes
	public final OutputPrefixType e;
	public final Integer f; // ID requirement, null for no prefix

	public ProtoKeySerialization(String a, ByteString c, OutputPrefixType e, Integer f) {
		this.a = a;
		this.c = c;
		this.e = e;
		this.f = f;
	}
}
