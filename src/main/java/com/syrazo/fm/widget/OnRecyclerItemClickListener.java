/*
 * Callback that receives the adapter position of a clicked item.
 */
package com.syrazo.fm.widget;

public interface OnRecyclerItemClickListener {
	void onItemClick(int position);
}
