// Notifications library stand-in: a writer of a stored value.
package me.carda.awesome_notifications.core.databases;

import android.content.ContentValues;

public interface b_2 {
	void g(ContentValues values, Object value);
}
