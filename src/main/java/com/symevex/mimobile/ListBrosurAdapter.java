/*
 * Feeds an AdapterView with brochure rows, each showing a title, a description, a cost and an
 * image that Picasso loads from the server. The four constructor arrays are read in parallel by
 * position, and getCount takes its size from the title array, so the other three must be at least
 * that long. getView reuses row views, caching each row's child views in a ViewHolder stored as
 * the view's tag.
 */
package com.symevex.mimobile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class ListBrosurAdapter extends BaseAdapter implements View.OnClickListener {
    public static final String ROOT_URL = "http://training-portal.example/";

    private String[] dataid;
    private String[] datatitle;
    private String[] dataketerangan;
    private String[] dataimg;
    private String[] databiaya;
    private Activity activity;
    /**
     * The inflater of this adapter's own activity.
     */
    private LayoutInflater inflater = null;
    private int layoutResourceId;
    private String strnamauser;

    /**
     * Keeps the array references as given, without copying; later edits to those arrays by the
     * caller appear when rows are next bound.
     */
    public ListBrosurAdapter(Activity a, String[] dttitle, String[] dtketerangan, String[] dtimg, String[] dtbiaya) {
        activity = a;
        datatitle = dttitle;
        dataketerangan = dtketerangan;
        dataimg = dtimg;
        databiaya = dtbiaya;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.datatitle.length;
    }

    /**
     * Returns the position itself, boxed as an Integer, rather than any row data.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public TextView tvtitle;
        public TextView tvketerangan;
        public TextView tvbiaya;
        public ImageView imgbrosur;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vi = convertView;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // children are looked up once and cached in the tag; recycled rows skip those lookups.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.cellbrosur, null);
            holder = new ViewHolder();
            holder.tvtitle = (TextView) vi.findViewById(R.id.tvtitle);
            holder.tvketerangan = (TextView) vi.findViewById(R.id.tvketerangan);
            holder.imgbrosur = (ImageView) vi.findViewById(R.id.imgbrosur);
            holder.tvbiaya = (TextView) vi.findViewById(R.id.tvbiaya);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Each entry goes through toString, so a null entry in any of the arrays throws
        // NullPointerException when its row is bound.
        holder.tvtitle.setText(this.datatitle[position].toString());
        holder.tvketerangan.setText(this.dataketerangan[position].toString());
        holder.tvbiaya.setText(this.databiaya[position].toString());
        // The image URL is ROOT_URL plus a fixed folder plus the row's file name; for a file named
        // a.jpg it is the images/brosur_android/a.jpg path under ROOT_URL. Picasso ties the
        // request to the recycled ImageView, so a pending load for that view's earlier row is
        // replaced.
        Picasso.with(activity).load(ROOT_URL + "images/brosur_android/" + this.dataimg[position].toString()).into(holder.imgbrosur);
        return vi;
    }

    public void onClick(View arg0) {
    }

    private class OnItemClickListener implements View.OnClickListener {
        private int mPosition;

        OnItemClickListener(int position) {
            mPosition = position;
        }

        public void onClick(View arg0) {
        }
    }
}
