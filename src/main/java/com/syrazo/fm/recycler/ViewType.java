/*
 * Wraps an int view type code; Singleton uses 0 and Double uses 1.
 */
package com.syrazo.fm.recycler;

public class ViewType {

    final int viewType;

    public ViewType(int viewType) {
        this.viewType = viewType;
    }

    public static final ViewType Singleton = new ViewType(0);
    public static final ViewType Double   = new ViewType(1);

}
