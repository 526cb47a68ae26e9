/*
 * Callback that receives the Banner that was clicked.
 */
package com.syrazo.fm.util.listener;

import com.ximalaya.ting.android.opensdk.model.banner.Banner;

public interface OnBannerClickListener {
	void onClick(Banner banner);
}
