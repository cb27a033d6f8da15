/*
 * Lists five load steps, from None to End, in declaration order.
 */
package unnamed;

public enum ServiceClosedLoadStep {
    None,
    LoadLocalData,
    ApiServerConnect,
    DownloadImages,
    End
}
