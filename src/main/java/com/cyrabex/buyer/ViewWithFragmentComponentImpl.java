/*
 * An empty subclass of the injector component that adds no members of its own.
 */
package com.cyrabex.buyer;

public final class ViewWithFragmentComponentImpl extends ViewWithFragmentInjectorComponent {
}
