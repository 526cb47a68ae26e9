/*
 * Single-method contract for anything able to supply an Android Context.
 */
package com.syrazo.mvp;

import android.content.Context;

/**
 * 提供Context
 */
public interface ContextProvider {
    Context getContext();
}
