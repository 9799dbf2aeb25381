/*
 * A callback that takes nothing and returns an object.
 */
package callbacks;

public interface ValueCallback {
	Object f();
}
