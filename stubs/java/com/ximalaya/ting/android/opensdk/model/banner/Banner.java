// Stand-in for the vendor content SDK's Banner: content type 2 opens albumId, 3 plays trackId,
// 4 opens bannerRedirectUrl, 10 opens thirdPartyUrl; bannerUrl is its image.
package com.ximalaya.ting.android.opensdk.model.banner;

public class Banner {
    private int bannerContentType;
    private String bannerTitle;
    private String bannerUrl;
    private long albumId;
    private long trackId;
    private String bannerRedirectUrl;
    private String thirdPartyUrl;

    public int getBannerContentType() { return bannerContentType; }
    public String getBannerTitle() { return bannerTitle; }
    public String getBannerUrl() { return bannerUrl; }
    public long getAlbumId() { return albumId; }
    public long getTrackId() { return trackId; }
    public String getBannerRedirectUrl() { return bannerRedirectUrl; }
    public String getThirdPartyUrl() { return thirdPartyUrl; }
}
