// Tink stand-in: a key parser that turns a serialized key into a Key.
package com.google.crypto.tink.internal;

import crypto.Key;
import java.security.GeneralSecurityException;

public interface b_2 {
	Key b(Serialization serialization) throws GeneralSecurityException;
}
