package com.bravetra.qiot.camera.utils.download;

/**
 * Progress of one DownloadUtil.downloadFile call. onStart comes on the caller's thread, all the
 * others on OkHttp's worker thread, so UI work must be posted to the main thread. A successful
 * download reports onStart, onTotalLength, onProgress (repeatedly) and onFinish in that order; a
 * failure ends with onFailure instead of onFinish.
 */
public interface DownloadListener {

    /**
     * 开始下载
     */
    void onStart();

    /**
     * The size the server announced, in bytes; -1 when it sent none.
     */
    void onTotalLength(long totalLength);

    /**
     * The bytes written so far. The last call before onFinish carries the full count.
     */
    void onProgress(long totalLength);

    /**
     * 下载完成。 path is the written file, length its size in bytes.
     */
    void onFinish(String path, long length);

    /**
     * 下载失败。 The partly written file has been deleted.
     */
    void onFailure(String msg);
}
