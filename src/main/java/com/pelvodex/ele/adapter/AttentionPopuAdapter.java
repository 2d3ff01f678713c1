/*
 * Backs a popup list of saved entries, each a map whose "name" value is shown on its row. Tapping
 * a row's delete icon removes that entry, refreshes the list, then serializes the remaining list
 * to an app-private file named through NodeDeviceHelper for the current company. Tapping elsewhere
 * on the row dismisses the popup window given at construction. The list is kept by reference, so
 * removals also change the caller's list.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele_manager.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

public class AttentionPopuAdapter extends BaseAdapter {
    private Context context;
    /**
     * Mutated in place when a row is deleted; its size is the row count.
     */
    private List<Map<String, String>> msgList;
    private PopupWindow popupWindow;


    public AttentionPopuAdapter(Context context, List<Map<String, String>> list, PopupWindow popupWindow) {
        this.context = context;
        msgList = list;
        this.popupWindow = popupWindow;
    }


    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are addressed only by position, so no item object or stable id is reported.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fav_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.deleteImageView = (ImageView) convertView.findViewById(R.id.delete);
            viewHolder.tv_msgTextView = (TextView) convertView.findViewById(R.id.tv_list_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A map with no "name" entry gives a null text.
        viewHolder.tv_msgTextView.setText(msgList.get(position).get("name"));
        final View finalConvertView = convertView;
        viewHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when this row was bound, and redraws before
                // saving.
                msgList.remove(position);
                notifyDataSetChanged();
                ObjectOutputStream objectOutputStream = null;
                     try {
                        String logData[] = new String[2];
                         // The two-slot array goes to setLogData with the company, and its first
                         // slot then forms the file name, e.g. "abc" gives "abc.obj".
                         NodeDeviceHelper.setLogData(NodeDeviceHelper.getCompany(context), logData);
                         FileOutputStream fileOutputStream = context.openFileOutput(logData[0] + ".obj", Context.MODE_PRIVATE);
                         objectOutputStream = new ObjectOutputStream(fileOutputStream);
                          objectOutputStream.writeObject(msgList);
                    } catch (Exception e) {
                    }finally {
                         if (objectOutputStream != null)
                         {
                             try {
                                 objectOutputStream.close();
                              } catch (IOException e) {
                                   e.printStackTrace();
                              }
                          }
                      }
                 }
            });
        // Set on the row view itself, so a touch outside the delete icon closes the popup.
        finalConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        return convertView;
    }

    private class ViewHolder {
        ImageView deleteImageView;
        TextView tv_msgTextView;
    }
}
