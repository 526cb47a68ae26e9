/*
 * Holds one update's fields as a parser sets them, with the raw json fixed at construction.
 * UpdateBuilder reads the version name, the update notes, the forced flag and the download url.
 * versionCode, ignore and json have no getters, so they cannot be read back through this class.
 */
package com.syrazo.update.model;

public class Update {

    private final String json;
    private int versionCode;
    private String versionName;
    private boolean ignore;
    /**
     * When true, UpdateBuilder shows a non-cancelable dialog with no decline button.
     */
    private boolean forced;
    private String updateContent;
    private String updateUrl;

    public Update(String json) {
        this.json = json;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
