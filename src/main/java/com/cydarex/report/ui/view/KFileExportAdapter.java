/*
 * Binds each ZFileBean to a data-bound row of file_export_adapter_layout. Each row shows the file
 * name and date, plus an image that ZFileTypeManage picks from the file path. Removal by position
 * is exposed through SwipeDeleteAdapter, so gesture code can delete rows without knowing the
 * concrete adapter type.
 */
package com.cydarex.report.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.kathline.library.common.ZFileTypeManage;
import com.kathline.library.content.ZFileBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FileExportAdapterLayoutBinding;

public class KFileExportAdapter extends BaseQuickAdapter<ZFileBean, DataBindingHolder<FileExportAdapterLayoutBinding>> implements SwipeDeleteAdapter{

    @Override
    protected DataBindingHolder<FileExportAdapterLayoutBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.file_export_adapter_layout, parent);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<FileExportAdapterLayoutBinding> holder, int position, ZFileBean item) {
        FileExportAdapterLayoutBinding viewBinding = holder.getBinding();
        // The holder may return no binding, and the row is then left unbound instead of throwing.
        if (viewBinding == null) return;

        viewBinding.fileName.setText(item.getFileName());
        viewBinding.date.setText(item.getDate());
        ZFileTypeManage.getTypeManager().loadingFile(item.getFilePath(), viewBinding.image);
    }

    @Override
    public void deleteItem(int pos) {
        // removeAt drops the item from this adapter's own list and refreshes the view, so pos must
        // index the current list.
        removeAt(pos);
    }
}
