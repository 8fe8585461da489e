/*
 * RecyclerView holder that only wraps a row view, adding no fields or binding logic.
 */
package com.dalnovan.various.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemFileViewHolder extends RecyclerView.ViewHolder{
    public ItemFileViewHolder(View itemView) {
        super(itemView);
    }
}
