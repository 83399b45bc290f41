/*
 * Final class constructed from a StateStore; it keeps no fields or state.
 */
package app.constraint.state;

import app.state.StateStore;

import java.util.HashMap;

final public class ReferenceMap {

    public ReferenceMap(StateStore state) {
        new HashMap<>();
    }
}
