package com.syrazo.library;

/**
 * 标记接口，实现此接口的类，不会被混淆。
 */
public interface ISkipProguard {
}
