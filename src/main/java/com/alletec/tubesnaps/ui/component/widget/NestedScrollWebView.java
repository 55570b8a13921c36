/*
 * A WebView that joins AndroidX nested scrolling as a child, so that vertical drags and flings are
 * offered to a nested-scrolling ancestor before and after the view handles them itself.
 * onInterceptTouchEvent decides when a vertical move beyond the touch slop turns into a drag.
 * onTouchEvent then tracks the active pointer, feeds a VelocityTracker and, on release, either
 * flings with ScrollerCompat or springs back into range. Both touch methods share lastMotionY,
 * activePointerId, isBeingDragged, nestedYOffset and the tracker, so a DOWN has to reset them
 * before any MOVE is measured. onTouchEvent finishes by passing the original event to WebView's
 * own handler.
 */
package com.alletec.tubesnaps.ui.component.widget;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.widget.ScrollerCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollWebView extends WebView implements NestedScrollingChild, NestedScrollingParent {
    /**
     * Id of the pointer whose Y drives the drag; -1 means none, and MOVE handling is skipped while
     * findPointerIndex cannot find it.
     */
    private int activePointerId;
    /**
     * Obtained lazily and recycled and nulled again at the end of a gesture, which is why every
     * use checks it for null.
     */
    private VelocityTracker velocityTracker;
    /**
     * Density-scaled distance in pixels that a vertical move must exceed before it counts as a
     * drag.
     */
    private int touchSlop;
    private final NestedScrollingChildHelper nestedScrollingHelper;
    /**
     * Running total of how far the parent has shifted this view in the window during the current
     * gesture. The event copy given to the velocity tracker is offset by it, so the samples stay
     * in one frame while the view moves; a DOWN resets it to 0.
     */
    private int nestedYOffset;
    /**
     * Created in initScrollConfig and used for flings, for springBack and for detecting a fling
     * still running when a new finger lands.
     */
    private ScrollerCompat overScroller;
    private boolean isBeingDragged;
    /**
     * Y of the active pointer at the last processed event, corrected by any window shift the
     * parent caused, so the next delta is measured in the same frame.
     */
    private int lastMotionY;
    /**
     * Out array that the helper fills with this view's x and y shift in the window during a nested
     * dispatch.
     */
    private final int[] scrollOffset;
    /**
     * Fling speed limits in pixels per second from ViewConfiguration: the larger caps the measured
     * velocity and the smaller is the threshold below which a release springs back instead of
     * flinging.
     */
    private int maxFlingVelocity;
    private int minFlingVelocity;
    /**
     * Out array in which the parent reports the x and y it consumed during a nested pre-scroll.
     */
    private final int[] scrollConsumed;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Bits in mask select the default for the attribute set and the style attribute.
    public NestedScrollWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.webViewStyle : defStyleAttr);
    }

    public NestedScrollWebView(Context context) {
        // Mask 6 sets both bits, so this becomes (context, null, android.R.attr.webViewStyle).
        this(context, null, 0, 6, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set but replaces the 0 passed here with
        // android.R.attr.webViewStyle.
        this(context, attributeSet, 0, 4, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.activePointerId = -1;
        // Turns off the platform edge effect; limits at the ends come from the fling and
        // springBack bounds instead.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        initScrollConfig();
        this.nestedScrollingHelper = new NestedScrollingChildHelper(this);
        // Has to come after the helper is created, because this override delegates straight to the
        // helper.
        setNestedScrollingEnabled(true);
    }

    /**
     * Creates a tracker only when there is none and, unlike initVelocityTracker, keeps any samples
     * already recorded.
     */
    private final void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Ends a gesture: clears the drag flag, releases the tracker and tells the parent the nested
     * scroll is over. Callers reset activePointerId themselves.
     */
    private final void endDrag() {
        this.isBeingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    /**
     * Returns computeVerticalScrollRange as it is, without subtracting the view height. It is the
     * upper bound for springBack and for the canFling test.
     */
    private final int getScrollRange() {
        return computeVerticalScrollRange();
    }

    /**
     * Reads density-scaled touch slop and fling velocity limits, and creates the scroller with its
     * default interpolator.
     */
    private final void initScrollConfig() {
        this.overScroller = ScrollerCompat.create(getContext(), null);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        Intrinsics.checkExpressionValueIsNotNull(viewConfiguration, "configuration");
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    }

    /**
     * Starts a gesture with an empty tracker, either by obtaining a new one or by clearing the
     * existing one, so samples from the previous gesture cannot skew the fling velocity.
     */
    private final void initVelocityTracker() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
            return;
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    private final void onSecondaryPointerUp(MotionEvent motionEvent) {
        // Pulls the index of the lifted pointer out of the action bits; for example, action 0x0106
        // (POINTER_UP on index 1) gives (0x0106 & 0xff00) >> 8 = 1.
        int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
            // Only when the active finger lifts does the drag pass to index 0, or to 1 if index 0
            // lifted. lastMotionY is reset to that finger's Y so the next delta does not jump, and
            // the tracker is cleared because its samples came from the old finger.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            this.lastMotionY = (int) motionEvent.getY(newPointerIndex);
            this.activePointerId = motionEvent.getPointerId(newPointerIndex);
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                if (velocityTracker != null) {
                    velocityTracker.clear();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    private final void recycleVelocityTracker() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * The parent first gets a chance to take the whole fling. If it declines, it is told whether
     * this view will fling, and the view then flings itself. Example: scrollY 0 with velocityY
     * -500 (toward the top) makes canFling false, so the parent gets dispatchNestedFling(0, -500,
     * false) and the view stays put.
     */
    private final void flingWithNestedDispatch(int velocityY) {
        int scrollY = getScrollY();
        // The view can fling unless it is at the top moving up or at the bottom moving down.
        boolean canFling = (scrollY > 0 || velocityY > 0) && (scrollY < getScrollRange() || velocityY < 0);
        float velocity = velocityY;
        if (!dispatchNestedPreFling(0.0f, velocity)) {
            dispatchNestedFling(0.0f, velocity, canFling);
            if (canFling) {
                smoothScrollBy(velocityY);
            }
        }
    }

    /**
     * Starts a scroller fling from the current scroll position and does nothing when there is no
     * child view. Y is bounded to 0 to childHeight - height and may overshoot by half the padded
     * height. Example: height 1000 with no padding and a 3000-pixel child gives a maximum Y of
     * 2000 and an overshoot of 500.
     */
    public final void smoothScrollBy(int velocityY) {
        if (getChildCount() > 0) {
            int height = (getHeight() - getPaddingBottom()) - getPaddingTop();
            View childAt = getChildAt(0);
            Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(0)");
            int childHeight = childAt.getHeight();
            ScrollerCompat scroller = this.overScroller;
            if (scroller != null) {
                scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, Math.max(0, childHeight - height), 0, height / 2);
                // Asks for the next animation frame so the scroller's progress can be drawn.
                ViewCompat.postInvalidateOnAnimation(this);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The nested-scrolling calls below are thin delegations to the helper, which finds the
     * cooperating ancestor and forwards each call to it.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public int getNestedScrollAxes() {
        // Reports no nested axes as a parent. Because of that, the vertical-axis test in
        // onInterceptTouchEvent always passes and only the slop decides.
        return 0;
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.nestedScrollingHelper.isNestedScrollingEnabled();
    }

    /**
     * Returns whether this view claims the gesture from its children. A MOVE beyond slop starts a
     * drag, a DOWN resets tracking state and UP or CANCEL end the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "ev");
        int action = motionEvent.getAction();
        // Fast path: once a drag is claimed every later move is intercepted.
        if (action == MotionEvent.ACTION_MOVE && this.isBeingDragged) {
            return true;
        }
        int actionMasked = action & MotionEvent.ACTION_MASK;
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                int pointerId = this.activePointerId;
                int pointerIndex = motionEvent.findPointerIndex(pointerId);
                // Skips the slop test when no pointer is active or the active pointer is not part
                // of this event.
                if (!(pointerId == -1 || pointerIndex == -1)) {
                    int y = (int) motionEvent.getY(pointerIndex);
                    // Example: lastMotionY 400, y 420 and touchSlop 16 give a distance of 20,
                    // which is more than 16, so the drag starts.
                    if (Math.abs(y - this.lastMotionY) > this.touchSlop && (ViewCompat.SCROLL_AXIS_VERTICAL & getNestedScrollAxes()) == 0) {
                        this.isBeingDragged = true;
                        // Re-anchors at the current Y so the distance used up crossing the slop is
                        // not applied later as scroll.
                        this.lastMotionY = y;
                        ensureVelocityTracker();
                        VelocityTracker velocityTracker = this.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.addMovement(motionEvent);
                            this.nestedYOffset = 0;
                            ViewParent parent = getParent();
                            if (parent != null) {
                                // Stops ancestors from intercepting the rest of the gesture once
                                // this view has claimed it.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
                return this.isBeingDragged;
            } else if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
                if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    onSecondaryPointerUp(motionEvent);
                }
                return this.isBeingDragged;
            }
        }
        // Only DOWN, UP and CANCEL reach this point; every other action returned above.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.lastMotionY = (int) motionEvent.getY();
            this.activePointerId = motionEvent.getPointerId(0);
            initVelocityTracker();
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
                ScrollerCompat scroller = this.overScroller;
                if (scroller != null) {
                    // Brings the scroller up to date so isFinished reflects the present; a fling
                    // still running means the DOWN claims the gesture in order to catch it.
                    scroller.computeScrollOffset();
                    ScrollerCompat finishedScroller = this.overScroller;
                    if (finishedScroller != null) {
                        this.isBeingDragged = !finishedScroller.isFinished();
                        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // UP or CANCEL: drops all drag state, springs back into 0 to the scroll range if the
            // position is outside it, and ends the nested scroll.
            this.isBeingDragged = false;
            this.activePointerId = -1;
            recycleVelocityTracker();
            ScrollerCompat scroller = this.overScroller;
            if (scroller != null) {
                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                stopNestedScroll();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return this.isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "ev");
        // The tracker may have been recycled by onInterceptTouchEvent on a previous UP or CANCEL,
        // so it is recreated here before use.
        ensureVelocityTracker();
        // Copy of the event that is shifted by the accumulated parent offset and used only for
        // velocity samples. The original goes to WebView unshifted, and the copy is recycled at
        // the end.
        MotionEvent trackedEvent = MotionEvent.obtain(motionEvent);
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Resets before the offset is applied, so a new gesture is not shifted by the previous
            // one.
            this.nestedYOffset = 0;
        }
        trackedEvent.offsetLocation(0.0f, this.nestedYOffset);
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        int y = (int) motionEvent.getY(pointerIndex);
                        // Positive when the finger moves up, which scrolls the content down; for
                        // example lastMotionY 500 and y 470 give deltaY 30.
                        int deltaY = this.lastMotionY - y;
                        // The parent may consume part of the move first. Example: if it takes 10
                        // of 30, deltaY becomes 20. Any window shift it causes is added to the
                        // copy and to nestedYOffset.
                        if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                            deltaY -= this.scrollConsumed[1];
                            trackedEvent.offsetLocation(0.0f, this.scrollOffset[1]);
                            this.nestedYOffset += this.scrollOffset[1];
                        }
                        // When the drag starts here, the slop is taken off while the sign is kept:
                        // 20 with slop 16 becomes 4, and -20 becomes -4.
                        if (!this.isBeingDragged && Math.abs(deltaY) > this.touchSlop) {
                            ViewParent parent = getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            this.isBeingDragged = true;
                            int slop = this.touchSlop;
                            deltaY = deltaY > 0 ? deltaY - slop : deltaY + slop;
                        }
                        if (this.isBeingDragged) {
                            // Stored minus the window shift so the next delta is measured in the
                            // frame left after the parent moved the view.
                            this.lastMotionY = y - this.scrollOffset[1];
                            int scrollY = getScrollY();
                            int scrolledDeltaY = getScrollY() - scrollY;
                            // Passes deltaY minus scrolledDeltaY to the parent as unconsumed
                            // scroll. If the parent moves the view, lastMotionY and the copy are
                            // corrected by the same window offset.
                            if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, this.scrollOffset)) {
                                int lastY = this.lastMotionY;
                                int[] offset = this.scrollOffset;
                                this.lastMotionY = lastY - offset[1];
                                trackedEvent.offsetLocation(0.0f, offset[1]);
                                this.nestedYOffset += this.scrollOffset[1];
                            }
                        }
                    }
                } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                        // The newest finger becomes the one that drives the drag.
                        int pointerIndex = MotionEventCompat.getActionIndex(motionEvent);
                        this.lastMotionY = (int) motionEvent.getY(pointerIndex);
                        this.activePointerId = motionEvent.getPointerId(pointerIndex);
                    } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                        // The active pointer may have changed above, so lastMotionY is read again
                        // from whichever pointer is now active.
                        onSecondaryPointerUp(motionEvent);
                        this.lastMotionY = (int) motionEvent.getY(motionEvent.findPointerIndex(this.activePointerId));
                    }
                } else {
                    // No fling, just a scroller call with bounds 0 to the
                    // scroll range before ending the drag.
                    if (this.isBeingDragged && getChildCount() > 0) {
                        ScrollerCompat scroller = this.overScroller;
                        if (scroller != null) {
                            if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                                ViewCompat.postInvalidateOnAnimation(this);
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    // Clears the pointer before endDrag releases the tracker and the nested
                    // scroll.
                    this.activePointerId = -1;
                    endDrag();
                }
            } else {
                if (this.isBeingDragged) {
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        // The unit of 1000 gives pixels per second, capped at maxFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                        int velocity = (int) VelocityTrackerCompat.getYVelocity(velocityTracker, this.activePointerId);
                        if (Math.abs(velocity) > this.minFlingVelocity) {
                            // Negated because an upward finger gives negative velocity while
                            // scrolling the content down needs positive velocity; for example
                            // -2000 flings with 2000 as long as minFlingVelocity is below 2000.
                            flingWithNestedDispatch(-velocity);
                        } else {
                            // A release too slow to fling only pulls an out-of-range position back
                            // between 0 and the scroll range.
                            ScrollerCompat scroller = this.overScroller;
                            if (scroller != null) {
                                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                                    ViewCompat.postInvalidateOnAnimation(this);
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                this.activePointerId = -1;
                endDrag();
            }
        } else {
            ScrollerCompat scroller = this.overScroller;
            if (scroller != null) {
                // A DOWN during a fling catches it and claims the gesture; one at rest claims nothing.
                if (this.isBeingDragged = !scroller.isFinished()) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                ScrollerCompat checkedScroller = this.overScroller;
                if (checkedScroller != null) {
                    // Stops the running fling so the new finger holds the content where it is.
                    if (!checkedScroller.isFinished()) {
                        ScrollerCompat runningScroller = this.overScroller;
                        if (runningScroller != null) {
                            runningScroller.abortAnimation();
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    this.lastMotionY = (int) motionEvent.getY();
                    this.activePointerId = motionEvent.getPointerId(0);
                    // Opens a nested scroll with a vertical ancestor so the pre-scroll and scroll
                    // dispatches on later MOVEs have a receiver.
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The tracker is null here right after UP or CANCEL, because endDrag recycled it, so those
        // events are not recorded.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            if (tracker != null) {
                tracker.addMovement(trackedEvent);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Returns the copy made with obtain to the event pool.
        trackedEvent.recycle();
        // Every event still reaches WebView, so its own taps, links and scrolling keep working,
        // and WebView's result is what gets returned.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * The helper looks for an ancestor that accepts the given axes, which is needed before any
     * nested dispatch has an effect.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return this.nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        // Tells the current nested-scrolling ancestor that the gesture is over.
        this.nestedScrollingHelper.stopNestedScroll();
    }
}
