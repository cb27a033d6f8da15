/*
 * Downloads remote files to local storage and reports progress to an OnFinishDownload listener.
 * downLoadArrayOffFiles hands the list to a ResourceDownloadTask, which reaches this object's
 * private state through the static accessors: the listener, the completed-file counter and
 * downloadFile. downloadFile streams one URL into path/fileName in 1024-byte chunks, calls
 * onDownloadBlock after each chunk, and turns every outcome into a DownloadResult instead of
 * throwing. setListener must be called before any download, because the chunk loop calls the
 * listener without a null check.
 */
package com.zallador.besteleven.resource.manager;

import com.zallador.besteleven.utils.LogCS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import unnamed.ResourceDownloadTask;

/**
 *
 * This class handle download operation
 *
 */
public class ResourceDownloader {

    private ResourceDownloader$OnFinishDownload listener;
    /**
     * Counter of finished files, read and advanced only through the static accessors.
     */
    private int completedCount = 0;

    public ResourceDownloader() {
    }

    // Accessors used by the download task
    public static int getCompletedCount(ResourceDownloader downloader) {
        return downloader.completedCount;
    }

    public static ResourceDownloader$DownloadResult download(ResourceDownloader downloader, String url, String path, String fileName) {
        return downloader.downloadFile(url, path, fileName);
    }

    public static ResourceDownloader$OnFinishDownload getListener(ResourceDownloader downloader) {
        return downloader.listener;
    }

    public static int incrementCompletedCount(ResourceDownloader downloader) {
        // Post-increment returns the old value: from 0, this returns 0 and leaves the field at 1.
        return downloader.completedCount++;
    }

    public void setListener(ResourceDownloader$OnFinishDownload listener) {
        this.listener = listener;
    }


    public void downLoadArrayOffFiles(ArrayList<ResourceForDownload> array) {

        ResourceDownloadTask task = new ResourceDownloadTask(this, array);
        task.execute();

    }


    /**
     * Returns SUCCESS after the whole stream is written; every caught exception maps to a
     * DownloadResult instead.
     */
    private ResourceDownloader$DownloadResult downloadFile(String url, String path, String fileName) {

        int count;
        int initialFileSize = 0;
        InputStream inStream = null;

        try {

            URL url2 = new URL(url);

            URLConnection urlConnection = url2.openConnection();
            // Only the connect phase has a 60-second timeout here.
            urlConnection.setConnectTimeout(60 * 1000);
            inStream = urlConnection.getInputStream();
            // getContentLength is -1 when the server sends no length, and that value is passed
            // through to onDownloadBlock.
            initialFileSize = urlConnection.getContentLength();


            File folderFile = new File(path);
            // Creates any missing parent folders so the output file can be opened.
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }

            File file = new File(path + "/" + fileName);


            FileOutputStream fileOutputStream = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int totalBytesDownloaded = 0;

            // read returns -1 at end of stream, which ends the loop.
            while ((count = inStream.read(buffer)) > 0) {

                fileOutputStream.write(buffer, 0, count);

                totalBytesDownloaded += count;
                listener.onDownloadBlock(totalBytesDownloaded, initialFileSize);
            }
            fileOutputStream.close();

            return ResourceDownloader$DownloadResult.SUCCESS;

        } catch (MalformedURLException e) {

            e.printStackTrace();

            LogCS.d("LOG", "failed: " + e.toString());

            return ResourceDownloader$DownloadResult.FAILED;

        }catch ( FileNotFoundException e){

            LogCS.w("LOG","Resource file not found: " + url);

            return ResourceDownloader$DownloadResult.FILE_NOT_FOUND;

        }catch (SocketTimeoutException e) {

            LogCS.d("LOG", "failed: " + e.toString());

            return ResourceDownloader$DownloadResult.FAILED;

        }catch (SocketException e) {

            LogCS.d("LOG", "failed: " + e.toString());

            return ResourceDownloader$DownloadResult.FAILED;

        }catch (IOException e) {
            e.printStackTrace();

            LogCS.d("LOG", "failed: " + e.toString());

            return ResourceDownloader$DownloadResult.NO_ENOUGH_SPACE;
        } finally {
            // The input stream is closed on every path, and a failure to close is ignored so the
            // result already chosen is still returned.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

}
