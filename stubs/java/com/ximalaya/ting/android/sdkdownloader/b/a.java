// Stand-in for the vendor download manager's downloaded album: a() id, b() title, c() cover URL, d() downloaded tracks.
package com.ximalaya.ting.android.sdkdownloader.b;

public class a {
    private final long id;
    private final String title;
    private final String cover;
    private final int count;

    public a(long id, String title, String cover, int count) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.count = count;
    }

    public long a() { return id; }
    public String b() { return title; }
    public String c() { return cover; }
    public int d() { return count; }
}
