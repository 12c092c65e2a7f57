/*
 * Binds a list of Item objects to rows of the given layout, filling one image and two text views
 * per row.
 */
package com.veltaza.olymstar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class  ItemAdapter extends ArrayAdapter<Item> {
    private Context mContext;
    private int mResource;

    /**
     * resource is the row layout id inflated for every row; it must contain views with ids image,
     * textName and textSub, or those lookups return null.
     */
    public ItemAdapter(@NonNull Context context, int resource, @NonNull ArrayList<Item> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // A new row is inflated on each call, so the convertView passed in is replaced rather than
        // reused.
        convertView = layoutInflater.inflate(mResource, parent, false);
        ImageView imageView = convertView.findViewById(R.id.image);
        TextView textViewItemTitle = convertView.findViewById(R.id.textName);
        TextView textViewItemSub = convertView.findViewById(R.id.textSub);

        imageView.setImageResource(getItem(position).getImage());
        textViewItemTitle.setText(getItem(position).getTitle());
        textViewItemSub.setText(getItem(position).getSub());
        return convertView;
    }



}
