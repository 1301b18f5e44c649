/*
 * Spinner adapter that draws each row from the spinner_row layout, with an image and a title read
 * from parallel arrays at the same index. getView inflates a row only when no recycled view is
 * offered, and it keeps the row's two child views in a tag holder. getDropDownView reuses getView,
 * so open and closed rows look the same.
 */
package com.lanlefen.ui.meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlefen.R;

public class CustomAdapter extends ArrayAdapter<String> {
    String[] spinnerTitles;
    String[] sppinerId;
    int[] spinnerImages;
    Context mContext;


    private static class ViewHolder {
        ImageView mFlag;
        TextView mName;
    }

    /**
     * The superclass is given no item list, so getCount supplies the size. The images array must
     * hold at least as many entries as titles, or getView throws at the first missing index.
     */
    public CustomAdapter(Context context, String[] titles, String[] id, int[] images) {
        super(context, R.layout.spinner_row);

        this.spinnerTitles = titles;
        this.sppinerId = id;
        this.spinnerImages = images;
        this.mContext = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return spinnerTitles.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.spinner_row, parent, false);

            viewHolder.mFlag = (ImageView) rowView.findViewById(R.id.ivFlag);
            viewHolder.mName = (TextView) rowView.findViewById(R.id.tvName);

            rowView.setTag(viewHolder);
        } else {

            // A recycled row already carries the holder that was stored when it was inflated, so
            // the child lookups are not repeated.
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // Position 2 reads spinnerImages[2] and spinnerTitles[2], because both arrays are indexed
        // the same way.
        viewHolder.mFlag.setImageResource(spinnerImages[position]);
        viewHolder.mName.setText(spinnerTitles[position]);

        return rowView;
    }
}
