/*
 * Lists parameter beans for editing: rows below listSpiner.size() show a spinner and the remaining
 * rows show a text field. Each row writes edits straight into the TouqieParameterBean at its
 * position, so the caller reads the results back through getList. getView ignores the recycled
 * view and inflates a new row on every call, so listeners are never attached twice to the same
 * widget.
 */
package com.pelvodex.vqc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.TouqieParameterBean;

import java.util.List;

public class ParameterTouQieAdapter extends BaseAdapter {
    private Context context;
    private List<TouqieParameterBean> list;
    private List<List<String>> listSpiner;

    public ParameterTouQieAdapter(Context context, List<TouqieParameterBean> list, List<List<String>> listSpiner) {
        this.context = context;
        this.list = list;
        this.listSpiner = listSpiner;
    }

    public List<TouqieParameterBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // The count comes from list, not listSpiner, so spinner lists beyond list.size() are never
        // shown.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View inflate;
        // For example, with two spinner lists row 0 and row 1 become spinners, and row 2 onward
        // become text fields.
        if (position < listSpiner.size()) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_vqc_listview2, null);
            TextView name = (TextView) inflate.findViewById(R.id.item_name2_tv);
            Spinner spinner = (Spinner) inflate.findViewById(R.id.item_spinner);
            final List<String> strings = listSpiner.get(position);
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_vqc_spinner, strings);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            final TouqieParameterBean bean = list.get(position);
            name.setText(bean.getName());
            // A value that parses as an int is used as the spinner position, e.g. "2" selects the
            // third entry; row 1 stores the position plus one, so "2" selects its second entry.
            // Any other value is matched against the entries by text. If several
            // entries match, the last one wins; if none match, the spinner keeps its default
            // selection.
            try {
                int value = Integer.parseInt(bean.getValues());
                spinner.setSelection(position == 1 ? value - 1 : value);
            } catch (Exception e) {
                String value = bean.getValues();
                for (int i = 0; i < strings.size(); i++) {
                    if (value.equals(strings.get(i))) {
                        spinner.setSelection(i);
                    }
                }
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // On other spinner rows a selection leaves the bean unchanged. On row 1 the
                    // read and write steps undo each other, so a stored "2" selects index 1, and
                    // index 1 writes "2" back.
                    if (position == 1) {
                        bean.setValues("" + (i + 1));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // Text rows are the rows at or after listSpiner.size().
            inflate = LayoutInflater.from(context).inflate(R.layout.item_vqc_listview, null);
            TextView name = (TextView) inflate.findViewById(R.id.item_name_tv);
            final EditText values = (EditText) inflate.findViewById(R.id.item_values_et);
            final TouqieParameterBean bean = list.get(position);
            // The text is set before the watcher is added, so filling the field does not write
            // back into the bean.
            values.setText(bean.getValues());
            // A null name leaves the label with the text from the layout.
            if (bean.getName() != null) {
                name.setText(bean.getName());
            }
            values.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    // Every edit is stored as typed with no parsing, so clearing the field stores
                    // "".
                    bean.setValues(str);
                }
            });
        }
        return inflate;
    }
}
