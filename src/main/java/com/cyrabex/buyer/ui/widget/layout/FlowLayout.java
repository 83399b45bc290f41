package com.cyrabex.buyer.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    /**
     * Set only by onMeasure, so onLayout must run after a measure pass. It is one height shared by
     * every row: the tallest child plus its vertical margin.
     */
    public int lineHeight; // 한 줄의 높이

    public static final class FlowLayoutParams extends LayoutParams {

        public final int horizontalMargin;
        public final int verticalMargin;


        // 마진 설정 및 (0, 0)으로 디폴트 값 설정.
        public FlowLayoutParams(int horizontalMargin, int verticalMargin) {
            super(0, 0);
            this.horizontalMargin = horizontalMargin;
            this.verticalMargin = verticalMargin;
        }

        public FlowLayoutParams(int horizontalMargin, int verticalMargin, LayoutParams source) {
            super(0, 0);
            this.horizontalMargin = horizontalMargin;
            this.verticalMargin = verticalMargin;
        }
    }


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other types makes ViewGroup convert child params through generateLayoutParams,
        // which the casts in onLayout and onMeasure depend on.
        return p instanceof FlowLayoutParams;
    }


    // 기본 layoutParams 세팅.
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(20, 20);
    }

    // 전달된 layout은 사용하지 않고, margin은 20만큼 둠.
    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new FlowLayoutParams(20, 20, p);
    }


    // 부모로부터 받아온 layout 설정.
    // 여기서 자식 위치를 줌.
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View child;
        int childLeft;

        for(int i=0; i<childCount; i++) {
            child = getChildAt(i);
            if(child.getVisibility() != GONE) { // 자식의 가시성이 GONE이 아닌 경우.
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // The cast relies on checkLayoutParams having forced every child's params to
                // FlowLayoutParams.
                FlowLayoutParams params = (FlowLayoutParams) child.getLayoutParams();

                // child가 차지하게 될 영역이 Parent Layout 보다 너비가 큰 경우.
                // left를 다시 초기화, flow layout 구현
                if(left + childWidth > width) {
                    left = getPaddingLeft();
                    // Every row advances by the same lineHeight. With children 40 and 60 tall and
                    // a vertical margin of 20, each row steps 80.
                    top += lineHeight;
                }

                childLeft = left;

                child.layout(childLeft, top, childLeft + childWidth, top + childHeight);
                left += childWidth + params.horizontalMargin;
            }
        }
    }


    // 자식들의 크기를 측정
    // 각 줄의 높이와 ViewGroup의 크기를 측정함.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 위 상하좌우 패딩을 고려한 너비와 높이 구하기.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();


        // 자식 관려 변수들.
        int childCount = getChildCount();
        int childHeightSpec;

        // 변수 설정.
        int maxHeight = 0;
        int right = getPaddingLeft();
        int top = getPaddingTop();
        int wraps = 0;

        // 부모 heightMeasureSpec을 기반으로 childHeightSpec 구하기.
        if(heightMode == MeasureSpec.AT_MOST) { // padding을 제외한 최대 높이를 할당해 주기.
            childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        }
        else { // unspecified인 경우도 해당했음. -> EXACTLY인 경우 이미 높이가 고정되었으므로 의미 없음.
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }


        for(int i=0; i<childCount; i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == GONE)
                continue;

            LayoutParams params = child.getLayoutParams();
            // 자식 너비는 최대 widthSize까지 허용.
            child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), childHeightSpec);

            int childWidth = child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight()+((FlowLayoutParams) params).verticalMargin);

            // Example: widthSize 300, children 100 wide with margin 20 give right at 0, 120, 240;
            // the third child makes 340 > 300 and wraps.
            if(right + childWidth > widthSize) {
                right = getPaddingLeft();
                // Only the wraps are counted here; every row steps by the final maxHeight, as in
                // onLayout.
                wraps++; // -> 줄 바꿈
            }
            right += childWidth + ((FlowLayoutParams) params).horizontalMargin;
        }
        // 한줄마다의 높이를 지정.
        lineHeight = maxHeight;
        top += wraps * maxHeight; // 최고 높이만 flow layout에서 더해주기.

        // setMeasure
        if(heightMode == MeasureSpec.UNSPECIFIED) { // 자식에 세로 길이 따른 높이 지정.
            heightSize = top + maxHeight - getPaddingTop();
        }
        else if(heightMode == MeasureSpec.AT_MOST) { // 자식의 높이 & 최대 높이와 비교해서 작은 것.
            int h =  top + maxHeight - getPaddingTop();
            if(h < heightSize)
                heightSize = h;
        }

        // Width always takes the full spec size. Under EXACTLY the height stays the spec
        // size.
        setMeasuredDimension(widthSize + getPaddingLeft() + getPaddingRight(),
                heightSize + getPaddingTop() + getPaddingBottom());
    }
}
