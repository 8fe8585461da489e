/*
 * Backs an expandable list. listHeader sets the order of the groups, and each header text is also
 * the key for that group's documents in hashMap, so the two must be kept in step. Group rows and
 * child rows both go through bindText, which inflates a built-in one-line layout only when no view
 * is recycled and then sets text1.
 */
package com.dalnovan.various.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalnovan.various.model.Document;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A group a header, keyed into the map by its text; under it the names of its documents.
 */
public class DocumentAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<String> listHeader;
    private HashMap<String, ArrayList<Document>> hashMap;

    public DocumentAdapter(Context context, ArrayList<String> listHeader, HashMap<String, ArrayList<Document>> hashMap) {
        this.context = context;
        this.listHeader = listHeader;
        this.hashMap = hashMap;
    }

    @Override
    public int getGroupCount() {
        return listHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no entry in the map gets null from get, so every header needs a list in
        // the map, even an empty one.
        return hashMap.get(listHeader.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listHeader.get(groupPosition);
    }

    @Override
    public Document getChild(int groupPosition, int childPosition) {
        return hashMap.get(listHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id is unique only within its group. Because
        // hasStableIds is false, the list does not rely on these ids across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return bindText(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bindText(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition).getName(), convertView, parent);
    }

    private View bindText(int layout, String text, View convertView, ViewGroup parent) {
        // Groups and children use different layouts. Both have a text1 view, so one method can
        // fill either kind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take clicks, which the screens rely on to open a tapped
        // document.
        return true;
    }
}
