/*
 * Butter Knife-style binding for DownloadingFragment. The constructor looks up each required view
 * in source, assigns it to the fragment's fields, and wires both bulk buttons to onViewClick;
 * unbind reverses all of this. The two clickable views are also held in their own fields so their
 * listeners can be detached after the fragment's fields are nulled. unbind works only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.syrazo.fm.ui.download.downloading;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class FragmentUnbinder<T extends DownloadingFragment> implements Unbinder {
    protected T target;
    private View allClearView;
    private View allPauseView;

    public FragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
        allClearView = target.mAllClear = finder.findRequiredView(source, R.id.downloading_all_clear, "field 'mAllClear' and method 'onViewClick'");
        // DebouncingOnClickListener collapses rapid repeat clicks into one before doClick forwards
        // the view to onViewClick.
        allClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Looked up untyped first so the raw view can take the listener while the field gets the
        // TextView cast. The description strings name the field and method in the exception thrown
        // when the view is missing.
        View view = finder.findRequiredView(source, R.id.downloading_all_pause, "field 'mAllPause' and method 'onViewClick'");
        target.mAllPause = finder.castView(view, R.id.downloading_all_pause, "field 'mAllPause'", TextView.class);
        allPauseView = view;
        allPauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.downloading_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNavToolbar = null;
        target.mAllClear = null;
        target.mAllPause = null;
        target.mRecyclerView = null;

        // Listeners are removed so the views no longer call into the fragment after unbinding.
        allClearView.setOnClickListener(null);
        allClearView = null;
        allPauseView.setOnClickListener(null);
        allPauseView = null;

        this.target = null;
    }
}
