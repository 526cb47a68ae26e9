package com.syrazo.mvp;

/**
 * View 必须实现该接口,通过 {@link com.syrazo.mvp.annotation.BindPresenter} 来创建一个Presenter
 */
public interface MvpView extends ContextProvider{

}
