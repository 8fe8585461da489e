/*
 * Feeds a list with scanned APK files, one two-line row each from Android's simple_list_item_2
 * layout, with the name in text1 and the date in text2. A row the list passes back for reuse is
 * filled again rather than inflated.
 */
package com.dalnovan.various.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnovan.various.model.Document;

import java.util.ArrayList;

/**
 * One row an APK file: its name and its date. A null list shows no rows.
 */
public class AppAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Document> arrayApk;

    public AppAdapter(Context context, ArrayList<Document> arrayApk) {
        this.context = context;
        this.arrayApk = arrayApk;
    }

    @Override
    public int getCount() {
        return arrayApk == null ? 0 : arrayApk.size();
    }

    @Override
    public Document getItem(int position) {
        // Unlike getCount, there is no null check here, so this relies on the list asking only for
        // positions below getCount, which is 0 for a null list.
        return arrayApk.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the simple_list_item_2 views, so only the texts are set.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Document document = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(document.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(document.getDate());
        return convertView;
    }
}
