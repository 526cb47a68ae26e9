/*
 * Declares a single callback, ptrRefresh, taking no arguments and returning nothing.
 */
package com.syrazo.fm.util;

public interface IPtrRefresh {
    void ptrRefresh();
}
