/*
 * Declares a two-way mapping between a local File and a Uri.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileUriConverter
{
    Uri toUri(File file);
    File toFile(Uri uri);
}
