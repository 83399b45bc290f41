/*
 * Mirrors each PointerEventType value as a property, so callers can write PointerEventTypes.Press
 * and the like.
 */
package app.ui.pointer

// 포인터 이벤트 타입 값 모음
object PointerEventTypes {
    val Enter = PointerEventType.Enter
    val Exit = PointerEventType.Exit
    val Move = PointerEventType.Move
    val Press = PointerEventType.Press
    val Release = PointerEventType.Release
    val Scroll = PointerEventType.Scroll
    val Unknown = PointerEventType.Unknown
}
