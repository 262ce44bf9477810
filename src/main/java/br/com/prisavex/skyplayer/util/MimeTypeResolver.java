package br.com.prisavex.skyplayer.util;

import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * The MIME type of a file from its extension: "text/vtt" for .vtt, "application/x-subrip" for .srt,
 * otherwise the platform's table; null when unknown.
 */
public class MimeTypeResolver {

    public String getMimeType(Uri uri) {
        String path = uri != null ? uri.getLastPathSegment() : null;
        if (path == null || path.lastIndexOf('.') < 0) {
            return null;
        }
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "vtt":
                return "text/vtt";
            case "srt":
                return "application/x-subrip";
            default:
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
    }
}
