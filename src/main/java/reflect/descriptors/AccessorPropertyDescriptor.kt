/*
 * Builds a property descriptor out of accessor functions. The getter supplies the modality,
 * visibility and source, and the overridden property supplies the name. The superclass gets empty
 * annotations, the DECLARATION kind, and a flag that is true only when a setter is given.
 */
package reflect.descriptors

import annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * Property descriptor backed by a getter method and an optional setter method.
 */
class AccessorPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    getterMethod: SimpleFunctionDescriptor,
    setterMethod: SimpleFunctionDescriptor?,
    val overriddenProperty: PropertyDescriptor,
) : FindPasswordResultDescriptionUpdate(
    ownerDescriptor,
    Annotations.EMPTY,
    getterMethod.modality,
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
) {

    /**
     * The raw accessor functions are kept alongside the descriptor. The setter is null whenever
     * none was passed.
     */
    val getter = getterMethod
    val setter = setterMethod
}
