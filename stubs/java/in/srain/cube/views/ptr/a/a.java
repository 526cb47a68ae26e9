// Stand-in for the pull-to-refresh library's position indicator: how far the header or footer is pulled out, in px.
package in.srain.cube.views.ptr.a;

public class a {
    private int lastPos;
    private int currentPos;

    public void setCurrentPos(int pos) {
        lastPos = currentPos;
        currentPos = pos;
    }

    /** Position before the last move. */
    public int l() {
        return lastPos;
    }

    /** Current position. */
    public int m() {
        return currentPos;
    }
}
