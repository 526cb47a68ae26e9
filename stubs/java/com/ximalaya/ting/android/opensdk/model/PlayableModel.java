// Stand-in for the vendor content SDK's PlayableModel: what the player plays (a Track).
package com.ximalaya.ting.android.opensdk.model;

public class PlayableModel {
}
