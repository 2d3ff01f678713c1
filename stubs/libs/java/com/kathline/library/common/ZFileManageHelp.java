/*
 * Walks the start folder in an AlertDialog list, opening a new dialog for each folder tapped, and
 * hands the picked paths straight to the listener as an Intent extra under ZFILE_REQUEST_CODE and
 * RESULT_OK. getSelectData turns those paths back into ZFileBean objects, with the last-modified
 * time as both dates and the byte length as size.
 */
package com.kathline.library.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for ZFileManager's ZFileManageHelp (com.kathline.library, not served here): a file
 * chooser over a folder of the device's storage, in a plain dialog list. Folders open on a tap
 * ("..": one level up); a file is picked on a tap (box style 1) or checked and confirmed (box
 * style 2). The picked files come back through the callback as a result intent that
 * getSelectData reads.
 */
public final class ZFileManageHelp {

    private static final ZFileManageHelp INSTANCE = new ZFileManageHelp();
    private static final String PARENT = "..";

    private ZFileConfiguration configuration = ZFileContent.getZFileConfig();

    /** Receives the chooser's result as onActivityResult would. */
    public interface ZFileSelectResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private ZFileManageHelp() {
    }

    public static ZFileManageHelp getInstance() {
        return INSTANCE;
    }

    public ZFileManageHelp setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Opens the chooser on the configured folder. */
    public void start(Activity activity, ZFileSelectResultListener listener) {
        show(activity, startFolder(), listener);
    }

    /** The picked files of a chooser result, or null when nothing was picked. */
    public List<ZFileBean> getSelectData(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != ZFileContent.ZFILE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(ZFileContent.ZFILE_SELECT_DATA_KEY);
        if (paths == null) {
            return null;
        }
        List<ZFileBean> files = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        for (String path : paths) {
            File file = new File(path);
            String time = format.format(new Date(file.lastModified()));
            files.add(new ZFileBean(file.getName(), file.isFile(), file.getPath(), time, time,
                    String.valueOf(file.length()), file.length()));
        }
        return files;
    }

    private File startFolder() {
        File root = Environment.getExternalStorageDirectory();
        String path = configuration.getFilePath();
        if (ZFileContent.QQ_FILE_PATH.equals(path)) {
            return new File(root, "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
        }
        if (ZFileContent.WECHAT_FILE_PATH.equals(path)) {
            return new File(root, "Android/data/com.tencent.mm/MicroMsg/Download");
        }
        return path == null || path.isEmpty() ? root : new File(path);
    }

    private void show(Activity activity, File folder, ZFileSelectResultListener listener) {
        boolean multiple = configuration.getBoxStyle() == 2;
        List<File> entries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        File parent = folder.getParentFile();
        if (parent != null) {
            entries.add(parent);
            names.add(PARENT);
        }
        File[] children = folder.listFiles();
        if (children != null) {
            // folders first, each group by name
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                entries.add(child);
                names.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
        ListView list = new ListView(activity);
        list.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        list.setAdapter(new ArrayAdapter<>(activity, multiple
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, names));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(folder.getPath())
                .setView(list)
                .setNegativeButton("取消", null);
        if (multiple) {
            builder.setPositiveButton("确定", (dialog, which) -> {
                List<File> picked = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < entries.size(); i++) {
                    if (checked.get(i) && entries.get(i).isFile()) {
                        picked.add(entries.get(i));
                    }
                }
                deliver(picked, listener);
            });
        }
        AlertDialog dialog = builder.create();
        list.setOnItemClickListener((adapterView, view, position, id) -> {
            File entry = entries.get(position);
            if (entry.isDirectory()) {
                dialog.dismiss();
                show(activity, entry, listener);
            } else if (!multiple) {
                dialog.dismiss();
                deliver(java.util.Collections.singletonList(entry), listener);
            }
        });
        dialog.show();
    }

    private void deliver(List<File> picked, ZFileSelectResultListener listener) {
        // Cancelling, or confirming with no file checked, sends nothing at all to the listener.
        if (picked.isEmpty() || listener == null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (File file : picked) {
            paths.add(file.getPath());
        }
        Intent data = new Intent().putStringArrayListExtra(ZFileContent.ZFILE_SELECT_DATA_KEY, paths);
        listener.onActivityResult(ZFileContent.ZFILE_REQUEST_CODE, Activity.RESULT_OK, data);
    }
}
