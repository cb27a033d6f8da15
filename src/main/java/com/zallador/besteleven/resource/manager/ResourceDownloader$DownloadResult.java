/*
 * Outcomes of one file download, as returned by ResourceDownloader's download method.
 */
package com.zallador.besteleven.resource.manager;

public enum ResourceDownloader$DownloadResult
{
    SUCCESS, 
    FAILED, 
    NO_ENOUGH_SPACE, 
    FILE_NOT_FOUND
}
