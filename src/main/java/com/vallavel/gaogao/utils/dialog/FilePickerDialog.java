/*
 * A bottom sheet that scans external storage for document files, lists them by name, and hands the
 * tapped File to onClickFile. The whole scan runs in onCreate before the list is filled.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.vallavel.gaogao.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//选择要上传的文档：列出外部存储里的 pdf / word / excel / ppt 文件，点一个交给 onClickFile
public final class FilePickerDialog extends BottomPopupView {
    private static final String[] TYPES = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx"};
    /**
     * Depth 0 is the storage root, and folders down to depth 4 are read. For example,
     * root/a/b/c/d/x.pdf is found, but a file one folder deeper is not.
     */
    private static final int MAX_DEPTH = 4;

    private Function1<? super File, Unit> onClickFile;

    public FilePickerDialog(Context context) {
        super(context);
    }

    public final void setOnClickFile(Function1<? super File, Unit> onClickFile) {
        this.onClickFile = onClickFile;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_file_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files, 0);
        ListView list = findViewById(R.id.list_file);
        // When nothing matches, the empty view is shown in place of the list.
        list.setEmptyView(findViewById(R.id.tv_empty));
        list.setAdapter(new ArrayAdapter<File>(getContext(), android.R.layout.simple_list_item_1, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Shows only the file name instead of the full path that File.toString would give.
                view.setText(getItem(position).getName());
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (onClickFile != null) {
                // The same list backs the adapter, so the position maps straight to the tapped
                // file.
                onClickFile.invoke(files.get(position));
            }
        });
        findViewById(R.id.but_cancel).setOnClickListener(v -> dismiss());
    }

    private static void collect(File dir, List<File> out, int depth) {
        // listFiles returns null for an unreadable folder or a non-folder, and such a folder is
        // skipped silently.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null || depth > MAX_DEPTH) return;
        for (File file : children) {
            if (file.isDirectory()) {
                collect(file, out, depth + 1);
            } else {
                // Lower-casing with Locale.ROOT lets "A.PDF" match. The break keeps a file from
                // being added twice.
                String name = file.getName().toLowerCase(Locale.ROOT);
                for (String type : TYPES) {
                    if (name.endsWith(type)) {
                        out.add(file);
                        break;
                    }
                }
            }
        }
    }
}
