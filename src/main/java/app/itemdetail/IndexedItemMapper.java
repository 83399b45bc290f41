package app.itemdetail;

import java.util.List;

import kotlin.jvm.functions.Function1;

// 인덱스를 받아 리스트의 아이템을 꺼내고 mapper에 전달하는 Kotlin 람다를 Java로 표현함.
// 1. 인덱스 받기: Lazy 리스트 API는 각 항목을 인덱스를 통해 접근함. (0, 1, 2, 3 ...)
// 2. 실제 데이터 조회: 해당 인덱스에 해당하는 아이템을 List에서 가져옴. (0 → item[0] 등)
// 3. 변환: 조회한 아이템을 mapper로 변환함.
public final class IndexedItemMapper<ItemT> implements Function1 {

    // 아이템을 변환하는 mapper 함수.
    public final Function1<ItemT, Object> mapper;

    // 전체 아이템 리스트.
    public final List<ItemT> items;

    public IndexedItemMapper(Function1<ItemT, Object> mapper, List<ItemT> items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // index must be a Number; it is narrowed to int.
        return invoke(((Number) index).intValue());
    }

    // items[index]에서 아이템을 꺼내고 mapper에 전달한 결과를 반환함.
    // 예: mapper = { it.id }
    // index가 0이면 items[0]를 가져온 후 mapper.invoke(item) → item.id 반환.
    public final Object invoke(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0..size-1.
        ItemT item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
