/*
 * Abstract base for DataStore corruption handlers; it declares no members of its own.
 */
package app.datastore3;

import androidx.datastore.core.CorruptionHandler;

public abstract class AbstractCorruptionHandler implements CorruptionHandler {
}
