/*
 * Adapts three parallel string arrays, datanomor, datasoal and datapilihan, into list rows, one
 * per position. The number of rows is the length of datanomor, so the other two arrays must be at
 * least that long. Rows are inflated from the shared cellsoalbsbvaganza layout, whose tvnomor,
 * tvsoal and tvpilihan ids must exist. A ViewHolder stored in each row's tag lets recycled rows
 * skip the view lookups.
 */
package com.symevex.mimobile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListSoalEssayInternalSatuAdapter extends BaseAdapter implements View.OnClickListener {
    public static final String ROOT_URL = "http://training-portal.example/";
    private String[] datanomor;
    private String[] datasoal;
    private String[] datapilihan;
    private Activity activity;
    private LayoutInflater inflater = null;
    private int layoutResourceId;
    private String strnamauser;

    /**
     * The arrays are held by reference, not copied; the caller keeps ownership and any later
     * change is seen on the next bind.
     */
    public ListSoalEssayInternalSatuAdapter(Activity a, String[] dtnomor, String[] dtsoal, String[] dtpilihan, String[] dtjawaban) {
        this.activity = a;
        this.datanomor = dtnomor;
        this.datasoal = dtsoal;
        this.datapilihan = dtpilihan;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Length of datanomor decides the row count; zero length means an empty list.
     */
    public int getCount() {
        return this.datanomor.length;
    }

    /**
     * The returned item is just the position as an Integer, not data from the arrays.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        // A new row is inflated only when convertView is null; otherwise the holder saved in its
        // tag is reused.
        if (convertView == null) {
            vi = this.inflater.inflate(R.layout.cellsoalbsbvaganza, null);
            holder = new ViewHolder();
            holder.tvnomor = (TextView) vi.findViewById(R.id.tvnomor);
            holder.tvsoal = (TextView) vi.findViewById(R.id.tvsoal);
            holder.tvpilihan = (TextView) vi.findViewById(R.id.tvpilihan);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Calling toString on each entry means a null element in any array throws
        // NullPointerException when that row is bound.
        holder.tvnomor.setText(this.datanomor[position].toString());
        holder.tvsoal.setText(this.datasoal[position].toString());
        holder.tvpilihan.setText(this.datapilihan[position].toString());
        return vi;
    }

    public void onClick(View arg0) {
    }

    private class OnItemClickListener implements View.OnClickListener {
        private int mPosition;

        OnItemClickListener(int position) {
            this.mPosition = position;
        }

        public void onClick(View arg0) {
        }
    }

    public static class ViewHolder {
        public TextView tvnomor;
        public TextView tvpilihan;
        public TextView tvsoal;
    }
}
