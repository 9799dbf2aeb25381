// Notifications library stand-in: stored primitive values.
package me.carda.awesome_notifications.core.databases;

import android.content.ContentValues;
import android.database.Cursor;

public final class SQLitePrimitivesDB {

	/** Reads a boolean stored as 1 or 0. */
	public static boolean l(Cursor cursor, int index) {
		return cursor.getInt(index) == 1;
	}

	public static void c(ContentValues values, Long value) {
		values.put("value", value);
	}
}
