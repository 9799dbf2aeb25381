// Sentry SDK stand-in: the scope.
package io.sentry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class o2_2 implements q0_2 {

	public Object a; // level
	public Object b; // transaction
	public Object d; // user
	public Object e; // screen
	public Object f; // request
	public final List<String> g = new ArrayList<>(); // fingerprint
	public final e5_2 h = new e5_2(); // breadcrumbs
	public final Map<String, String> i = new HashMap<>(); // tags
	public final Map<String, Object> j = new HashMap<>(); // extras
	public final List<Object> k = new ArrayList<>(); // event processors
	public final l4_2 l; // options
	public final List<Object> r = new ArrayList<>(); // attachments

	public o2_2(l4_2 options) {
		this.l = options;
	}

	/** Drops the transaction. */
	public void a() {
		b = null;
	}
}
