/*
 * Wires a pull-to-refresh layout, found by the id ptrLayout in the fragment's view, to refresh and
 * load-more hooks that subclasses override. setMode must be called before onActivityCreated, which
 * reads the mode to pick the layout mode and attach a classic header, a footer or both. It then
 * installs a handler whose callbacks reach doRefresh or doLoadMore through refreshBegin and
 * loadMoreBegin. Subclasses call loadComplete once their data arrives.
 */
package com.syrazo.fm.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.BasePresenter;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.a_2;
import in.srain.cube.views.ptr.b_2;
import in.srain.cube.views.ptr.d;
import in.srain.cube.views.ptr.e;

public class BasePtrFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * Mode values for setMode; any other value matches no case in onActivityCreated, so no layout
     * mode is set and neither header nor footer is attached.
     */
    protected static final int MODE_PTR = 0x100;
    protected static final int MODE_LOAD_MORE = 0x101;
    protected static final int MODE_ALL = 0x102;

    /**
     * Package-visible so BasePtrLoadFragment can install its own handler; null until
     * onActivityCreated runs.
     */
    PtrFrameLayout ptrFrameLayout;

    private int mode = MODE_PTR;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ptrFrameLayout = getView().findViewById(R.id.ptrLayout);
        // The fragment's view is already created here, so a layout without the id fails at once
        // rather than on a later null dereference.
        if (ptrFrameLayout == null) {
            throw new IllegalArgumentException("BasePtrFragment must have a PtrFrameLayout view with id prtLayout ");
        }
        ptrFrameLayout.a(true);

        // Header and/or footer are attached depending on the configured mode
        switch (mode) {
            case MODE_ALL:
                ptrFrameLayout.setMode(PtrFrameLayout.Mode.BOTH);
                initHeader();
                initFooter();
                break;
            case MODE_LOAD_MORE:
                ptrFrameLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE);
                initFooter();
                break;
            case MODE_PTR:
                ptrFrameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
                initHeader();
                break;
        }
        ptrFrameLayout.setDurationToCloseHeader(400);
        ptrFrameLayout.setDurationToCloseFooter(400);

        // In this handler the one-argument a starts load-more and the one-argument b starts
        // refresh, while each two-argument callback returns a library helper's answer for the
        // header or the footer view.
        ptrFrameLayout.setPtrHandler(new d() {
            @Override
            public void a(PtrFrameLayout frame) {
                loadMoreBegin();
            }

            @Override
            public boolean a(PtrFrameLayout frame, View content, View headerView) {
                return a_2.a_(frame, content, headerView);
            }

            @Override
            public void b(PtrFrameLayout frame) {
                refreshBegin();
            }

            @Override
            public boolean b(PtrFrameLayout frame, View content, View footerView) {
                return b_2.c(frame, content, footerView);
            }
        });
    }

    private void initHeader() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.a(header);

    }

    private void initFooter() {
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getContext());
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.a(footer);
    }

    /**
     * Empty by default; a subclass overrides it to start a refresh and calls loadComplete when
     * done.
     */
    public void doRefresh() {

    }

    public void doLoadMore() {

    }

    /**
     * Declared final, so subclasses change behaviour through doRefresh and doLoadMore rather than
     * through these entry points.
     */
    public final void refreshBegin() {
        doRefresh();
    }

    public final void loadMoreBegin() {
        doLoadMore();
    }

    /**
     * Does nothing while the layout is still null, that is, before onActivityCreated.
     */
    public final void loadComplete() {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.c();
        }
    }

    /**
     * Needs onActivityCreated to have run, since ptrFrameLayout is used here without a null check.
     */
    public void setFooter(View footerView, e handler) {
        ptrFrameLayout.setFooterView(footerView);
        ptrFrameLayout.a(handler);
    }

    /**
     * Takes effect only if called before onActivityCreated, the sole reader of mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
