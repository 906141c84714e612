/*
 * Swipe-to-reveal list row. The first child fills the row, and the other children are laid out in
 * a line just past its right edge. Swiping left scrolls the row by up to the menus' total width to
 * uncover them. OnSwipeItemTouchListener, attached to the RecyclerView, decides when a horizontal
 * drag belongs to a row. It moves the row under the finger and, on release, settles it fully open
 * or shut. It also remembers the one open row so a touch on any other row closes it.
 */
package com.pelvovio.workers.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List row whose first child is the content and whose other children (e.g. a delete button) sit
 * to its right, shown by swiping the row left. The swipe is driven by OnSwipeItemTouchListener on
 * the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Total width of the menu children, measured in onLayout. The row can scroll between 0 and
     * this value.
     */
    private int menuWidth;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // With an unspecified width, the row is as wide as its content. Otherwise it takes the
        // width the parent offers.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu is measured with an unspecified width, so its own layout width decides it.
            // Its height is forced to the row's height.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width), menuHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        // Menus are placed one after another starting at the row's right edge, so they stay
        // off-screen until scrolled in. For a 1080-pixel row with menus 200 and 150 wide, they sit
        // at 1080 to 1280 and 1280 to 1430, giving a menuWidth of 350.
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(left, 0, left + menu.getMeasuredWidth(), b - t);
            left += menu.getMeasuredWidth();
        }
        menuWidth = left - width;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Rows are recycled, so a detached row is reset to closed and does not reappear half-open
        // in another position.
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        // Animates the scrollX property to x over 200 ms.
        ObjectAnimator.ofInt(this, "scrollX", x).setDuration(200).start();
    }

    /**
     * Add to the RecyclerView whose rows are SwipeItemLayouts. One row is open at a time; a touch
     * on another row closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * The system's minimum move before a touch counts as a drag.
         */
        private final int touchSlop;
        private SwipeItemLayout openItem;
        /**
         * The row under the current gesture's finger-down, or null when the touch is not on a
         * SwipeItemLayout.
         */
        private SwipeItemLayout target;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // Rows that are not SwipeItemLayouts get a null target, so no swipe can start
                    // on them.
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // A touch anywhere but the open row closes that row. Returning true takes the
                    // rest of the gesture. Because dragging stays false, onTouchEvent ignores it,
                    // so the tap does not also act on what was touched.
                    if (openItem != null && openItem != target) {
                        openItem.smoothScrollTo(0);
                        openItem = null;
                        target = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // A drag starts only once the horizontal move exceeds the slop and is larger
                    // than the vertical move. For example, with a slop of 24, a move of 30 left
                    // and 10 down starts a swipe, while 30 left and 40 down is left to the list to
                    // scroll.
                    if (target != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        lastX = e.getX();
                        // Stops the RecyclerView's parent from taking the gesture as a scroll of
                        // its own.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left lowers X and raises scrollX. For example, scrollX 100
                    // with lastX 500 and a new X of 460 gives 140.
                    int x = (int) (target.getScrollX() + lastX - e.getX());
                    // The scroll is clamped to the range 0 to menuWidth, so the row cannot be
                    // dragged past fully open or to the right of closed.
                    target.scrollTo(Math.max(0, Math.min(target.menuWidth, x)), 0);
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row snaps open only past half of menuWidth, using integer division. With
                    // a menuWidth of 350, the threshold is 175, so 180 opens and 175 closes.
                    boolean open = target.getScrollX() > target.menuWidth / 2;
                    target.smoothScrollTo(open ? target.menuWidth : 0);
                    // The row that snapped open becomes openItem, and closing one clears it. This
                    // is the state that lets the next touch elsewhere close the row.
                    openItem = open ? target : null;
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
