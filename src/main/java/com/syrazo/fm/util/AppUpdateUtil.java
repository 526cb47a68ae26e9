/*
 * Configures the app's self-update flow on the update library's UpdateBuilder. create stores the
 * context and an optional CheckCallback, then wires in the endpoint URL, a worker that fetches the
 * version JSON with OkHttp, and a Gson parser that turns that JSON into an Update. It also adds an
 * adapter that forwards check results to the stored callback and a downloader that streams the
 * file to disk. Download progress travels from the worker thread to the main thread through
 * UpdateProgressRunnable and back into reportProgress. create must run before a check starts,
 * because the workers read the context and the callback from shared static state.
 */
package com.syrazo.fm.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.syrazo.update.UpdateBuilder;
import com.syrazo.update.UpdateConfig;
import com.syrazo.update.business.DownloadWorker;
import com.syrazo.update.business.UpdateWorker;
import com.syrazo.update.callback.UpdateCheckCB;
import com.syrazo.update.model.Update;
import com.syrazo.update.model.UpdateParser;
import com.syrazo.update.strategy.UpdateStrategy;
import com.syrazo.update.util.HandlerUtil;
import com.syrazo.update.util.VersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class AppUpdateUtil {

    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String BASE_URL = "https://soa.vendor.example";
    private final static String REFRESH_APP = "/platform.app/AppVersionService.svc/rest/GetLatestVersion?AppKey="+APP_KEY;
    /**
     * Shared by every builder this class creates. Each create call replaces it, so only the
     * callback passed most recently receives check results, and create(context) resets it to null.
     */
    private static CheckCallback checkCallBack;

    public interface CheckCallback {
        void onUpdate();

        void onNoUpdate();

        void onError(String msg);
    }


    public static UpdateBuilder create(Context context) {
        return create(context, null);
    }

    public static UpdateBuilder create(Context context, CheckCallback checkCB) {
        // The context goes into the library's global config because VersionCheckWorker reads it
        // back from there when comparing versions.
        UpdateConfig.getConfig().setContext(context);
        checkCallBack = checkCB;
        // The host part of the URL comes from the system property syrazo.update.url when it is
        // set, otherwise from BASE_URL. REFRESH_APP, which carries the app key as the AppKey query
        // parameter, is appended to it.
        return UpdateBuilder.create()
                .url(System.getProperty("syrazo.update.url", BASE_URL) + REFRESH_APP)
                .checkWorker(new VersionCheckWorker())
                .checkCB(new CheckCallbackAdapter())
                .jsonParser(new JsonUpdateParser())
                .downloadWorker(new ApkDownloadWorker())
                .strategy(new UpdateStrategy() {
                    // The strategy is fixed: the update dialog is shown for every update and the
                    // download shows its own dialog. The finished file is installed automatically,
                    // with no install prompt.
                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isShowInstallDialog() {
                        return false;
                    }
                });
    }

    private static class VersionCheckWorker extends UpdateWorker {
        @Override
        protected boolean isNewVersion(Update update) {
            // Whether an update is new is decided here only by comparing the server's version name
            // with the installed app's through VersionUtils, not by the version code.
            return VersionUtils.isNewVersion(UpdateConfig.getConfig().getContext(), update.getVersionName());
        }


        @Override
        protected String check(final String url) throws IOException {
            // Performs a blocking GET on the calling thread and returns the whole response body as
            // a string for JsonUpdateParser.
            OkHttpClient okClient = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            Request request = builder.get().url(url).build();
            Response response = okClient.newCall(request).execute();
            return response.body().string();
        }
    }


    private static class CheckCallbackAdapter implements UpdateCheckCB {
        @Override
        public void onCheckError(int code, String msg) {
            // Each check outcome is forwarded only when a callback is registered. The error code
            // is dropped and only the message is passed on, and a user cancel is only logged.
            if (checkCallBack != null) checkCallBack.onError(msg);
        }

        @Override
        public void noUpdate() {
            if (checkCallBack != null) checkCallBack.onNoUpdate();
        }

        @Override
        public void hasUpdate(Update update) {
            if (checkCallBack != null) checkCallBack.onUpdate();
        }

        @Override
        public void onUserCancel() {
            Log.d("UpdateCheck","onUserCancel");
        }
    }


    static class ApkDownloadWorker extends DownloadWorker {
        private ApkDownloadWorker() {
        }

        @Override
        protected void download(final String url, File file) throws IOException {

            OkHttpClient okClient = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            Request request = builder.url(url).build();
            Response response = okClient.newCall(request).execute();
            BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(file, false)));
            BufferedSource source = Okio.buffer(Okio.source(response.body().byteStream()));
            byte[] buffer = new byte[4096];
            int len;
            // OkHttp reports -1 when the length is unknown, and that value is passed on unchanged
            // as the total.
            long fileSize = response.body().contentLength();
            long completeSize = 0;
            // Copies in chunks of up to 4096 bytes and reports the running total after each chunk.
            // For a 10000-byte body read in full chunks, the reports are 4096, 8192 and 10000,
            // each of 10000.
            while ((len = source.read(buffer)) != -1) {
                sink.write(buffer, 0, len);
                completeSize += len;
                sendUpdateProgress(completeSize, fileSize);
            }
            sink.flush();
            sink.close();
            source.close();
        }

        @Override
        protected void sendUpdateProgress(long current, long total) {
            // This method runs on the download thread, so it posts progress to the main thread
            // instead of calling the callback directly. Each post carries its own copy of the two
            // numbers, so later reads do not change an earlier report.
            if (downloadCB != null) {
                HandlerUtil.getMainHandler().post(UpdateProgressRunnable.create(this, current, total));
            }
        }

        final void reportProgress(long current,long total){
            // Called from UpdateProgressRunnable on the main thread. It has no null check of its
            // own and relies on sendUpdateProgress posting only when downloadCB is set.
            downloadCB.onUpdateProgress(current, total);
        }
    }

    private static class JsonUpdateParser implements UpdateParser {
        @Override
        public Update parse(String json) {
            Gson gson = new Gson();
            NetReqBean newsBean = gson.fromJson(json, NetReqBean.class);
            // The Update always carries the raw JSON. When the reply parses to null or has no
            // AppVersion, it is returned with none of the fields below set.
            Update update = new Update(json);

            if ((newsBean != null) && (newsBean.getAppVersion() != null)) {

                AppVersionEntity appVersion = newsBean.getAppVersion();

                // The version code is fixed at Integer.MAX_VALUE, while the version name that
                // isNewVersion compares comes from the server. Every parsed update is marked
                // forced and not ignorable.
                update.setVersionCode(Integer.MAX_VALUE);
                update.setVersionName(appVersion.getVersion());
                update.setIgnore(false);
                update.setForced(true);
                update.setUpdateContent(appVersion.getVersionDescription());
                update.setUpdateUrl(appVersion.getLink());
            }
            return update;

        }
    }

    /**
     * Field names are capitalised to match the reply's JSON keys, which Gson maps by field name.
     * Only AppVersion is read by the parser.
     */
    static class NetReqBean {


        private AppVersionEntity AppVersion;
        private Object ErrCode;
        private Object ErrMsg;
        private boolean IsError;

        public AppVersionEntity getAppVersion() {
            return AppVersion;
        }

        public Object getErrCode() {
            return ErrCode;
        }

        public Object getErrMsg() {
            return ErrMsg;
        }

        public boolean isIsError() {
            return IsError;
        }

        public void setAppVersion(AppVersionEntity appVersion) {
            AppVersion = appVersion;
        }

        public void setErrCode(Object errCode) {
            ErrCode = errCode;
        }

        public void setErrMsg(Object errMsg) {
            ErrMsg = errMsg;
        }

        public void setIsError(boolean isError) {
            IsError = isError;
        }
    }

    public static class AppVersionEntity {

        private String AppDescription;
        private String AppKey;
        private String AppName;
        private int IsAutoUpgrade;
        private String Link;
        private String Version;
        private String VersionDescription;

        public String getAppDescription() {
            return AppDescription;
        }

        public String getAppKey() {
            return AppKey;
        }

        public String getAppName() {
            return AppName;
        }

        public int getIsAutoUpgrade() {
            return IsAutoUpgrade;
        }

        public String getLink() {
            return Link;
        }

        public String getVersion() {
            return Version;
        }

        public String getVersionDescription() {
            return VersionDescription;
        }

        public void setAppDescription(String appDescription) {
            AppDescription = appDescription;
        }

        public void setAppKey(String appKey) {
            AppKey = appKey;
        }

        public void setAppName(String appName) {
            AppName = appName;
        }

        public void setIsAutoUpgrade(int isAutoUpgrade) {
            IsAutoUpgrade = isAutoUpgrade;
        }

        public void setLink(String link) {
            Link = link;
        }

        public void setVersion(String version) {
            Version = version;
        }

        public void setVersionDescription(String versionDescription) {
            VersionDescription = versionDescription;
        }
    }
}
