/*
 * Adapts a one-argument callback to a single untyped function, and the kind code picks the
 * parameter type used to cast both the callback and the argument. Most kinds treat the argument as
 * a String. Kinds 21 to 25 use Int and kind 14 uses Boolean. Kind 15 returns a wrapped Throwable,
 * and kind 26 ignores its input. Any kind not listed falls to else and is handled as a String.
 */
package app.ui.booking

import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * 람다 파라미터 1개짜리 콜백 어댑터 — kind 값에 따라 전달받은 콜백을 호출.
 */
class CallbackAdapter(
    private val kind: Int,
    private val callback: Function1<*, *>
) : (Any?) -> Any? {

    /**
     * Every branch except 15 returns Unit from the callback. Kind 15 returns the Throwable
     * produced by ExceptionsConstructorKt.b.
     */
    override fun invoke(p1: Any?): Any? {
        // The casts are checked only when the callback is invoked. If p1 is null or of the wrong
        // type, the cast throws before the callback runs. For example, kind 3 with p1 = 7 fails at
        // p1 as String.
        return when (kind) {
            // ── String 파라미터 ──
            0  -> (callback as (String) -> Unit).invoke(p1 as String)
            1  -> (callback as (String) -> Unit).invoke(p1 as String)
            2  -> (callback as (String) -> Unit).invoke(p1 as String)
            3  -> (callback as (String) -> Unit).invoke(p1 as String)
            4  -> (callback as (String) -> Unit).invoke(p1 as String)
            5  -> (callback as (String) -> Unit).invoke(p1 as String)
            6  -> (callback as (String) -> Unit).invoke(p1 as String)
            7  -> (callback as (String) -> Unit).invoke(p1 as String)
            8  -> (callback as (String) -> Unit).invoke(p1 as String)
            9  -> (callback as (String) -> Unit).invoke(p1 as String)
            10 -> (callback as (String) -> Unit).invoke(p1 as String)
            11 -> (callback as (String) -> Unit).invoke(p1 as String)
            12 -> (callback as (String) -> Unit).invoke(p1 as String)
            13 -> (callback as (String) -> Unit).invoke(p1 as String)
            17 -> (callback as (String) -> Unit).invoke(p1 as String)
            19 -> (callback as (String) -> Unit).invoke(p1 as String)

            // ── Int 파라미터 ──
            21 -> (callback as (Int) -> Unit).invoke(p1 as Int)
            // For example, kind 22 with p1 = 5 calls callback(5).
            22 -> (callback as (Int) -> Unit).invoke(p1 as Int)
            23 -> (callback as (Int) -> Unit).invoke(p1 as Int)
            24 -> (callback as (Int) -> Unit).invoke(p1 as Int)
            25 -> (callback as (Int) -> Unit).invoke(p1 as Int)

            // ── 기타 ──
            14 -> (callback as (Boolean) -> Unit).invoke(p1 as Boolean)
            // 예외 생성자 래핑 결과를 그대로 반환
            15 -> ExceptionsConstructorKt.b(callback as (Throwable) -> Throwable, p1 as Throwable)
            // Kinds 16, 18, 20, 27 and 28 behave the same as the String kinds above.
            16 -> (callback as (String) -> Unit).invoke(p1 as String)
            18 -> (callback as (String) -> Unit).invoke(p1 as String)
            20 -> (callback as (String) -> Unit).invoke(p1 as String)
            // 입력값 대신 고정 키 "odometer" 전달
            26 -> (callback as (String) -> Unit).invoke("odometer")
            27 -> (callback as (String) -> Unit).invoke(p1 as String)
            28 -> (callback as (String) -> Unit).invoke(p1 as String)
            else -> (callback as (String) -> Unit).invoke(p1 as String)
        }
    }
}
