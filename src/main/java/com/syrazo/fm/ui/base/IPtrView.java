/*
 * Package-private hooks to start a refresh, start a load-more, and end either one.
 */
package com.syrazo.fm.ui.base;

interface IPtrView {

    void refreshBegin();

    void loadMoreBegin();

    void loadComplete();
}
