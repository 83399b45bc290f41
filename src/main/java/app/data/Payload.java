/*
 * Mutable holder for a name and an untyped map of extras.
 */
package app.data;

import java.util.Map;

public final class Payload {
	public String name;
	public Map extras;
}
