/*
 * Callbacks for download progress and outcome. ResourceDownloader calls onDownloadBlock after each
 * written chunk with the bytes written so far and the server's content length, which is -1 when
 * the length is unknown.
 */
package com.zallador.besteleven.resource.manager;

/**
 * public interface for updating download status
 */
public interface ResourceDownloader$OnFinishDownload
{
    public abstract void onOneDownload(int totalNumber, ResourceForDownload resource);
    public abstract void onCompleteDownload(ResourceForDownload resource);
    public abstract void onDownloadBlock(int totalByteLoaded, int totalFileBytes);
    public abstract void onFailed();
    public abstract void onNoEnoughSpace();
}
