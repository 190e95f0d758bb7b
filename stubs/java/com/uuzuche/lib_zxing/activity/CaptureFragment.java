// Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing, not served): shows the scanner layout given by
// CodeUtils.setFragmentArgs; frames handed to it are decoded with zxing core and reported to the callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        return layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    /** A camera frame: decoded, and the text (or the failure) goes to the callback. */
    public void handleFrame(Bitmap frame) {
        if (analyzeCallback == null) return;
        String text = CodeUtils.decode(frame);
        if (text != null) analyzeCallback.onAnalyzeSuccess(frame, text);
        else analyzeCallback.onAnalyzeFailed();
    }
}
