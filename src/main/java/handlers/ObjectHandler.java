/*
 * A consumer of one object of any type, returning nothing.
 */
package handlers;

public interface ObjectHandler {
	void accept(Object o);
}
