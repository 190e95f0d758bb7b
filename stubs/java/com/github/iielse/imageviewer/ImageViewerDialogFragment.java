// Stand-in for the iielse ImageViewer library (com.github.iielse.imageviewer, not served by any
// registry): the dialog fragment that hosts the image viewer. The app only looks it up by type.
package com.github.iielse.imageviewer;

import androidx.fragment.app.DialogFragment;

public class ImageViewerDialogFragment extends DialogFragment {
}
