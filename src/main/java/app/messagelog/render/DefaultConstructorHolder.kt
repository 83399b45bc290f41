package app.messagelog.render

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Empty holder; its constructor ignores the marker argument.
 */
public class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
