package com.syrazo.fm.util;

public interface IPtrReresh {
    void ptrRefresh();
}
