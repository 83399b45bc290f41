package app.itemdetail;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

// 두 가지 Function3 람다를 하나로 묶은 구현체.
// kind 0은 핀치 줌과 패닝 제스처를 처리하고, 그 외에는 BufferedChannel의 select 처리 콜백을 호출함.
// 줌 스케일을 1f~3f 범위로 클램프하고, 경계를 벗어나지 않도록 오프셋도 제한함.
public final class ImageGestureLambda implements Function3 {

    // kind: 이 람다가 어떤 함수를 감싸는지 구분하는 타입.
    // 0 = 줌/패닝 제스처 콜백, 그 외 = BufferedChannel select 처리 콜백.
    public final int kind;

    // boundsScope: 줌/패닝 계산 시 경계 범위를 계산하기 위해 사용되는 BoxWithConstraintsScope.
    // getConstraints_msEJaDk()를 통해 최대 폭/최소 높이를 구해서 이미지 경계를 결정함.
    // 두 가지 다른 구조의 Function3를 하나의 필드로 공유하기 위해 Object 타입으로 선언함.
    public final Object boundsScope;

    // scale: 이미지 줌 배율을 저장하는 MutableState.
    // AllImageComposables.setImageScale()을 통해 업데이트됨.
    public final Object scale;

    // offset: 이미지 패닝 위치를 저장하는 MutableState.
    // AllImageComposables.setImageOffset()을 통해 업데이트됨.
    public final Object offset;

    /**
     * kind is the third argument, not the first.
     */
    public ImageGestureLambda(Object boundsScope, Object scale, int kind, Object offset) {
        this.kind = kind;
        this.boundsScope = boundsScope;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // p1 is the zoom factor, p2 the packed pan delta and p3 the rotation, which is
                // passed on but not used.
                return onTransformGesture((Float) p1, ((Offset) p2).unbox_impl(), ((Float) p3).floatValue());
            default:
                Throwable p12 = (Throwable) p1;
                CoroutineContext p32 = (CoroutineContext) p3;
                // BufferedChannel의 select 처리 콜백에 인자를 그대로 전달함.
                return BufferedChannel.a(this.boundsScope, (BufferedChannel) this.scale, (SelectInstance) this.offset, p12, p2, p32);
        }
    }

    // 줌 변화량으로 배율을 갱신하고, 패닝 이동 값(packed Offset)으로 오프셋을 갱신함.
    private final Unit onTransformGesture(float zoomChange, long offsetChange, float rotationChange) {
        // Scale is clamped to 1..3. For example, 2.5 * 1.5 = 3.75 is stored as 3.
        AllImageComposables.setImageScale((MutableState) this.scale, RangesKt.coerceIn(AllImageComposables.getImageScale((MutableState) this.scale) * zoomChange, 1.0f, 3.0f));
        // Pan range grows with the scale above 1. At scale 2 and max width 1080, maxX = 1080, so x
        // stays within -540..540. At scale 1 the range is 0 and the image stays centred.
        float maxX = (AllImageComposables.getImageScale((MutableState) this.scale) - 1) * Constraints.getMaxWidth_impl(((BoxWithConstraintsScope) this.boundsScope).getConstraints_msEJaDk());
        // The vertical range uses the minimum height of the constraints, not the maximum.
        float maxY = (AllImageComposables.getImageScale((MutableState) this.scale) - 1) * Constraints.getMinHeight_impl(((BoxWithConstraintsScope) this.boundsScope).getConstraints_msEJaDk());

        // 이미지 x위치 = (현재 x 오프셋) + (Offset 이동 값 * 이미지 배율)
        // packed long의 상위 32비트는 x, 하위 32비트는 y.
        float nextX = Float.intBitsToFloat((int) (AllImageComposables.getImageOffset((MutableState) this.offset) >> 32)) + Float.intBitsToFloat((int) (offsetChange >> 32)) * AllImageComposables.getImageScale((MutableState) this.scale);
        // The delta is multiplied by the scale already updated on the line above, not by the scale
        // before this gesture.
        float nextY = Float.intBitsToFloat((int) (AllImageComposables.getImageOffset((MutableState) this.offset) & 4294967295L)) + Float.intBitsToFloat((int) (offsetChange & 4294967295L)) * AllImageComposables.getImageScale((MutableState) this.scale);
        float minXBound = -maxX / 2;
        // Clamping after the move keeps the image edge from passing the box edge; the y axis is
        // clamped the same way.
        float clampedX = RangesKt.coerceIn(nextX, minXBound, maxX / 2);
        float minYBound = -maxY / 2;
        float clampedY = RangesKt.coerceIn(nextY, minYBound, maxY / 2);

        // clampedX와 clampedY를 하나의 long으로 묶어서 Offset.constructor_impl()에 전달함.
        long clamedOffset = Float.floatToRawIntBits(clampedX);
        // x goes in the high 32 bits and y in the low 32 bits. The mask keeps a negative y's sign
        // bits out of the x half.
        long clamedOffset2_left = clamedOffset << 32;
        long clamedOffset2_right = Float.floatToRawIntBits(clampedY) & 4294967295L;
        AllImageComposables.setImageOffset((MutableState) this.offset, Offset.constructor_impl(clamedOffset2_left | clamedOffset2_right));
        return Unit.INSTANCE;
    }
}
