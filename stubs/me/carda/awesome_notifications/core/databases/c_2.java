// Notifications library stand-in: a reader of a stored value.
package me.carda.awesome_notifications.core.databases;

import android.database.Cursor;

public interface c_2 {
	Object a(Cursor cursor, int index);
}
