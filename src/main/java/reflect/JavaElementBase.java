/*
 * Empty abstract base that only declares JavaElement for subclasses.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public abstract class JavaElementBase implements JavaElement {
}
