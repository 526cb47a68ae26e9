package com.ximalaya.ting.android.opensdk.model;

// Stand-in for the vendor content SDK's PlayableModel: what the player plays (a Track).
public class PlayableModel {
}
