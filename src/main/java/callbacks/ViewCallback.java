/*
 * A yes-or-no check on a view; the test expects it to report focus.
 */
package callbacks;

import android.view.View;

public interface ViewCallback {
	boolean e(View view);
}
