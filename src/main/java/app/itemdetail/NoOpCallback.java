package app.itemdetail;

import kotlin.jvm.functions.Function1;

// 아무 동작도 하지 않는 1개 파라미터 콜백의 싱글톤 (Kotlin의 빈 람다).
public final class NoOpCallback implements Function1 {

    // 공유되는 싱글톤 인스턴스.
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    // 아무 동작도 하지 않고 null을 반환함.
    @Override
    public final Void invoke(Object it) {
        // The argument is ignored and the result is always null.
        return null;
    }
}
