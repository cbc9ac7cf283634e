/*
 * Maps three parallel string arrays onto question rows of an AdapterView. getCount uses
 * datanomor's length. getView recycles cellsoalbsbvaganza rows through a ViewHolder kept in each
 * row's tag, inflating only when nothing is offered for reuse. It then sets the number, question
 * and choice strings for that position.
 */
package com.symevex.mimobile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListSoalPublikSatuAdapter extends BaseAdapter implements View.OnClickListener{

    public static final String ROOT_URL = "http://quizhost.example/";
    private int layoutResourceId;

    private Activity activity;
    private String[] datanomor, datasoal, datapilihan;
    private LayoutInflater inflater=null;
    private String strnamauser;

    // konstruktor
    public ListSoalPublikSatuAdapter(Activity a, String[] dtnomor, String[] dtsoal, String[] dtpilihan, String[] dtjawaban) {

        activity   = a;
        // The arrays are stored by reference, not copied. The caller's later edits to their
        // elements show up when rows are redrawn.
        datanomor  = dtnomor;
        datasoal   = dtsoal;
        datapilihan = dtpilihan;

        // Each adapter keeps its own activity's inflater.
        inflater  = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * datasoal and datapilihan must be at least as long as datanomor. For instance, 5 numbers with
     * 4 choices fails on position 4.
     */
    public int getCount(){
        return datanomor.length;
    }

    public Object getItem(int position){
        return position;
    }

    public long getItemId(int position){
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent){

        ViewHolder view;
        View vi = convertView;

        if(convertView==null) {
            vi   = inflater.inflate(R.layout.cellsoalbsbvaganza,null);
            view = new ViewHolder();

            view.tvnomor      = (TextView) vi.findViewById(R.id.tvnomor);
            view.tvsoal    = (TextView) vi.findViewById(R.id.tvsoal);
            view.tvpilihan     = (TextView) vi.findViewById(R.id.tvpilihan);

            vi.setTag(view);
        }
        else {
            view = (ViewHolder) vi.getTag();
        }

        // Overwriting each TextView on every call stops recycled rows from keeping the prior
        // position's text.
        view.tvnomor.setText(datanomor[position].toString());
        view.tvsoal.setText(datasoal[position].toString());
        view.tvpilihan.setText(datapilihan[position].toString());

        return vi;

    }

    public static class ViewHolder {
        public TextView tvnomor;
        public TextView tvsoal;
        public TextView tvpilihan;

    }

    @Override
    public void onClick(View v) {

    }


    private class OnItemClickListener  implements View.OnClickListener {
        private int mPosition;
        OnItemClickListener(int position){
            mPosition = position;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
