/*
 * Runs a training sign-up form: it loads the list of trainings from the server into one spinner,
 * and each pick there loads that training's start dates into a second spinner. The two spinner
 * listeners fill the shared fields strtitle and strtanggal, which the register button reads
 * together with the text fields. On a valid form the button hands a summary message to
 * SendMailTask and then posts the same fields to the server through subsimpandaftar, which on
 * success opens MenuActivity and closes this screen. Each server call builds its own RestAdapter
 * on ROOT_URL and reports failures in a toast.
 */
package com.symevex.mimobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.symevex.mimobile.model.CDataBrosur;
import com.symevex.mimobile.model.CDataJadwal;
import com.symevex.mimobile.model.DataBrosur;
import com.symevex.mimobile.model.DataJadwal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * Base endpoint for every RestAdapter built in this class.
     */
    public static final String ROOT_URL="https://portal.example/";
    EditText etnama,etalamat,etnomorhp,etemail,etinstitusi;
    Button btndaftar;
    Spinner spinnernamatraining,spinnerjadwal;
    /**
     * Form state shared between callbacks: strtitle and strtanggal are set only by the spinner
     * listeners, the rest are copied from the text fields on each button press.
     */
    String strtitle,strnama,stralamat,strnomorhp,stremail,strinstitusi,strtraining,strtanggal;
    /**
     * Each list is replaced by every successful server response, not appended to.
     */
    private List<DataBrosur> lstdatabrosur;
    private List<DataJadwal> lstdatajadwal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration);

        spinnernamatraining=(Spinner) findViewById(R.id.spinnernamatraining);
        spinnerjadwal=(Spinner) findViewById(R.id.spinnerjadwal);
        etnama=(EditText) findViewById(R.id.etnama);
        etalamat=(EditText) findViewById(R.id.etalamat);
        etnomorhp=(EditText) findViewById(R.id.etnomorhp);
        etemail=(EditText) findViewById(R.id.etemail);
        etinstitusi=(EditText) findViewById(R.id.etinstitusi);

        btndaftar=(Button) findViewById(R.id.btndaftar);

        // Starts the chain that fills both spinners; until its response arrives neither spinner
        // has items and strtanggal stays null, so the button can only show the missing-field
        // toasts.
        lihatdatabrosur();

        btndaftar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are re-read on every press, so edits made after a failed check are picked
                // up.
                strnama = etnama.getText().toString();
                stralamat = etalamat.getText().toString();
                strnomorhp = etnomorhp.getText().toString();
                stremail=etemail.getText().toString();
                strinstitusi=etinstitusi.getText().toString();

                // Only the first empty field is reported, checked in the order name, address,
                // phone, e-mail, schedule date. Institution is not checked and may be sent empty.
                if(strnama.equals("")){Toast.makeText(RegistrationActivity.this, "nama harus diisi", Toast.LENGTH_LONG).show();}
                else if(stralamat.equals("")){Toast.makeText(RegistrationActivity.this, "alamat harus diisi", Toast.LENGTH_LONG).show();}
                else if(strnomorhp.equals("")){Toast.makeText(RegistrationActivity.this, "nomor hp harus diisi", Toast.LENGTH_LONG).show();}
                else if(stremail.equals("")){Toast.makeText(RegistrationActivity.this, "email harus diisi", Toast.LENGTH_LONG).show();}
                else if(strtanggal==null){Toast.makeText(RegistrationActivity.this, "jadwal harus dipilih", Toast.LENGTH_LONG).show();}
                else
                {
                    String strsubject="Pendaftaran Online";
                    // strtitle needs no null check here: strtanggal is set only by the schedule
                    // spinner, which is filled only after a training has been picked and strtitle
                    // set. The body is label and value pairs joined by commas, in the same order
                    // as the form.
                    String strkalimat="Permintaan Training a.n. :"+strnama.toString()+",alamat :"+stralamat.toString()+",nomor hp :"+strnomorhp.toString()+",email :"+stremail.toString()+",institusi :"+strinstitusi.toString()+",Training :"+strtitle.toString()+",Tanggal :"+strtanggal.toString();
                    SendMailTask sendMailTask = new SendMailTask(RegistrationActivity.this);
                    // The five strings are passed by position, so their order must match what
                    // SendMailTask reads.
                    sendMailTask.execute("registration@mail.example","YOUR_MAIL_PASSWORD","registration@mail.example", strsubject,strkalimat);

                    // The save request starts right after the mail task, with no check on the
                    // mail's outcome.
                    subsimpandaftar();
                }
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Fetches all brochures and shows their titles in the training spinner; the selection listener
     * installed here drives lihatdatajadwal.
     */
    private void lihatdatabrosur() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        // Retrofit 1 builds an implementation of the ModulAPI interface; with a Callback the
        // request runs asynchronously and on Android the result is delivered on the main thread,
        // which lets success update the spinners directly.
        ModulAPI api = adapter.create(ModulAPI.class);

        api.getDataBrosur(new Callback<CDataBrosur>() {
            @Override
            public void success(CDataBrosur cdatabrosur, Response response) {
                lstdatabrosur = new ArrayList<DataBrosur>();
                lstdatabrosur = cdatabrosur.getDataBrosur();
                // Parallel arrays sized to the response; index i in each matches item i of list2
                // and so position i in the spinner.
                String[] dataid = new String[lstdatabrosur.size()];
                // Declared final so the selection listener below can still read it after this
                // method returns.
                final String[] datatitle = new String[lstdatabrosur.size()];
                String[] dataketerangan = new String[lstdatabrosur.size()];
                String[] dataimg = new String[lstdatabrosur.size()];
                String[] databiaya = new String[lstdatabrosur.size()];

                List<String> list2 = new ArrayList<String>();
                for(int i=0;i<lstdatabrosur.size();i++){
                    // Every field of each brochure must be non-null; a null makes toString throw
                    // and the training spinner is left without an adapter.
                    String input =  lstdatabrosur.get(i).gettitle().toString();
                    list2.add(input);

                    dataid[i]=lstdatabrosur.get(i).getid().toString();
                    datatitle[i]=lstdatabrosur.get(i).gettitle().toString();
                    dataketerangan[i]=lstdatabrosur.get(i).getketerangan().toString();
                    dataimg[i]=lstdatabrosur.get(i).getimg().toString();
                    databiaya[i]=lstdatabrosur.get(i).getbiaya().toString();
                }

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>
                        (RegistrationActivity.this, android.R.layout.simple_spinner_item, list2);
                dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinnernamatraining.setAdapter(dataAdapter2);
                spinnernamatraining.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i maps straight into datatitle because list2 was built in the
                        // same order. Clearing strtanggal before reloading keeps a date from the
                        // previous training from being sent with the new title.
                        strtitle =  datatitle[i].toString();
                        strtanggal = null;
                        lihatdatajadwal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                // If getMessage returns null, the concatenation shows the toast as err null.
                String merror = error.getMessage();
                Toast.makeText(RegistrationActivity.this, "err " +merror , Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Loads the start dates offered for the training in strtitle; it must run after strtitle is
     * set, which the training spinner listener does first.
     */
    private void lihatdatajadwal() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        // strtitle is sent as the filter value, so the server's reply decides which schedules
        // appear.
        api.getDataJadwal(strtitle.toString(), new Callback<CDataJadwal>() {
            @Override
            public void success(CDataJadwal cdatajadwal, Response response) {
                // Each call replaces the schedule spinner's adapter and listener. strtanggal stays
                // empty from the change of training until the new spinner reports a selection.
                lstdatajadwal = new ArrayList<DataJadwal>();
                lstdatajadwal = cdatajadwal.getDataJadwal();
                String[] datakodejadwal = new String[lstdatajadwal.size()];
                String[] datatitle = new String[lstdatajadwal.size()];
                // Only the start dates are read by the listener, so only this array is final.
                final String[] datatanggalmulai = new String[lstdatajadwal.size()];

                List<String> list2 = new ArrayList<String>();
                for(int i=0;i<lstdatajadwal.size();i++){
                    // The spinner shows the start date text itself, and the same string becomes
                    // strtanggal when picked. Example: with two schedules in the reply, picking
                    // position 1 stores the second one's start date.
                    String input =  lstdatajadwal.get(i).gettanggalmulai().toString();
                    list2.add(input);

                    datakodejadwal[i]=lstdatajadwal.get(i).getkodejadwal().toString();
                    datatitle[i]=lstdatajadwal.get(i).gettitle().toString();
                    datatanggalmulai[i]=lstdatajadwal.get(i).gettanggalmulai().toString();

                }

                ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>
                        (RegistrationActivity.this, android.R.layout.simple_spinner_item, list2);
                dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinnerjadwal.setAdapter(dataAdapter2);
                spinnerjadwal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        strtanggal = datatanggalmulai[i].toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                String merror = error.getMessage();
                Toast.makeText(RegistrationActivity.this, "err " +merror , Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Posts the registration fields to the server. It is called only after validation, so strtitle
     * and strtanggal are non-null here, while strinstitusi may be empty.
     */
    private void subsimpandaftar() {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(ROOT_URL)
                .build();

        ModulAPI api = adapter.create(ModulAPI.class);

        // Argument order must match the parameters declared in ModulAPI.
        api.apisimpandaftar(strnama.toString(),stralamat.toString(),strnomorhp.toString(),stremail.toString(),strinstitusi.toString(),strtitle.toString(),strtanggal.toString(), new Callback<Response>() {

            @Override
            public void success(Response result, Response response) {
                BufferedReader reader=null;

                String output="";
                try {
                    // Only the first line of the body is read and appended to the success toast;
                    // on IOException output stays empty and the flow still goes on to the menu.
                    reader = new BufferedReader(new InputStreamReader(result.getBody().in()));
                    output = reader.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // finish() removes this form from the back stack, so Back from the home menu
                // does not return to it.
                Intent intent=new Intent(RegistrationActivity.this, MenuActivity.class);
                startActivity(intent);
                finish();
                Toast.makeText(RegistrationActivity.this, "Pendaftaran Sukses"+output, Toast.LENGTH_LONG).show();

            }

            @Override
            public void failure(RetrofitError error) {
                // Retrofit failures, whether network or HTTP error status, end here with one
                // generic toast; the form stays filled so the user can press the button again.
                Toast.makeText(RegistrationActivity.this, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
            }
        });
    }

}
