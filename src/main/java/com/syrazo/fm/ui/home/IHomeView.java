/*
 * Adds no methods to IView and only gives this package its own view type.
 */
package com.syrazo.fm.ui.home;

import com.syrazo.mvp.IView;

public interface IHomeView extends IView {

}
