/*
 * Holds shared string constants: one cache key name and the action names for channel edit clicks.
 */
package com.syrazo.fm;

public class AppConfig {


    public interface CacheKey {
        String HOBBYS       = "hobbys";
    }

    public interface Action {
        String CHANNEL_EDIT_CLICK         = "channel_edit_click";
        String CHANNEL_EDIT_FINISH_CLICK  = "channel_edit_finish_click";
        String CHANNEL_EDIT_CANCEL_CLICK  = "channel_edit_cancel_click";
    }

}
