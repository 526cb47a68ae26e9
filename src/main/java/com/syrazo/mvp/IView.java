package com.syrazo.mvp;

/**
 * Old name of {@link MvpView}, still extended by the I*View interfaces.
 */
public interface IView extends MvpView {
}
