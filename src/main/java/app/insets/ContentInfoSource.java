/*
 * Accessors for a ContentInfo payload's clip, flags and source, plus the ContentInfo itself.
 */
package app.insets;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
   ClipData getClip2();

   int getFlags2();

   ContentInfo getContentInfo();

   int getSource2();
}
