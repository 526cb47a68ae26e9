// Stand-in for the pull-to-refresh library's UI handler: the header and footer hear each step of a pull.
package in.srain.cube.views.ptr;

public interface e {
    /** Back at the start, idle. */
    void a(PtrFrameLayout frame);

    /** A pull has started. */
    void b(PtrFrameLayout frame);

    /** Refresh or load-more has begun. */
    void c(PtrFrameLayout frame);

    /** Refresh (isHeader) or load-more (!isHeader) is complete. */
    void a(PtrFrameLayout frame, boolean isHeader);

    void a(PtrFrameLayout frame, boolean isUnderTouch, byte status, in.srain.cube.views.ptr.a.a indicator);
}
