/*
 * Carries the paths, the target directory and the local modification time shared by upload and
 * download exchanges, with a getter and a setter for each field.
 */
package com.team.baseframe.utils.network.model.entity;

import com.team.baseframe.base.BaseObj;

import java.util.List;

/**
 * 上传或下载的文件：上传的本地路径（应答中为文件的uuid）、下载的保存目录（应答中为保存的文件）及本地文件的修改时间
 */
public class UpDownFile extends BaseObj {

    /**
     * savePath, like paths, is null until it is set.
     */
    private String savePath;

    private List<String> paths;

    /**
     * This defaults to 0 when it is never set.
     */
    private long lastModified;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
