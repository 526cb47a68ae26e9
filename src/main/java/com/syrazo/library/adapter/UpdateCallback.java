/*
 * Callback for reporting changes to child items, addressed by group position together with a child
 * position or range.
 */
package com.syrazo.library.adapter;

public interface UpdateCallback {
	void notifyChildDataSetChanged(int groupPosition);

	void notifyChildItemChanged(int groupPosition, int childPosition);

	void notifyChildItemRangeChanged(int groupPosition, int childPositionStart, int itemCount);
}
