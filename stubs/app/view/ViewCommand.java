// Stand-in for Material BottomSheetDragHandleView accessibility command (invented name); no job of the app reaches it.
package app.view;

import android.view.View;

public interface ViewCommand {
    boolean handleDragHandle(View view);
}
