/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes to PHP scripts under /mimobile.
 * They cover account registration and login, training sign-up, schedules and brochures,
 * testimonials, participant biodata, multiple-choice and essay exams in public, internal and BSB
 * Vaganza variants, and trainer and program evaluations. A RestAdapter turns the interface into a
 * working implementation. Each method returns void and takes a Callback as its last argument, so
 * the request runs asynchronously and its result or error arrives through that callback. Posting
 * methods send form-encoded fields, while reading methods send query parameters and get the body
 * converted into the model type named in the callback. Each exam groups a login check, a question
 * fetch and a result post, but nothing here enforces the order in which they are called.
 */
package com.symevex.mimobile;

import com.symevex.mimobile.model.CDataBrosur;
import com.symevex.mimobile.model.CDataJadwal;
import com.symevex.mimobile.model.CDataSoalBsbVaganza;
import com.symevex.mimobile.model.CDataSoalEssayInternalDua;
import com.symevex.mimobile.model.CDataSoalEssayInternalSatu;
import com.symevex.mimobile.model.CDataSoalEssayInternalTiga;
import com.symevex.mimobile.model.CDataSoalEssayPublikDua;
import com.symevex.mimobile.model.CDataSoalEssayPublikSatu;
import com.symevex.mimobile.model.CDataSoalEssayPublikTiga;
import com.symevex.mimobile.model.CDataSoalInternalDua;
import com.symevex.mimobile.model.CDataSoalInternalSatu;
import com.symevex.mimobile.model.CDataSoalInternalTiga;
import com.symevex.mimobile.model.CDataSoalPublikBsb;
import com.symevex.mimobile.model.CDataSoalPublikDua;
import com.symevex.mimobile.model.CDataSoalPublikSatu;
import com.symevex.mimobile.model.CDataSoalPublikTiga;
import com.symevex.mimobile.model.DataLoginInternal;
import com.symevex.mimobile.model.DataLoginTestBsbVaganza;
import com.symevex.mimobile.model.DataLoginTestInternalSatu;
import com.symevex.mimobile.model.DataLoginTestPublikSatu;
import com.symevex.mimobile.model.DataUser;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ModulAPI {

    //Module untuk Login
    @FormUrlEncoded
    @POST("/mimobile/registeruser.php")
    public void apiregisteruser(
            @Field("vsnama") String vsnama,
            @Field("vsemail") String vsemail,
            @Field("vspassword") String vspassword,
            Callback<Response> callback);

    /**
     * The email and password are appended to the URL as query parameters instead of going into a
     * request body. The response body is converted into DataUser by the converter the RestAdapter
     * was built with. Retrofit ignores a null argument, so a missing email or password reaches the
     * script as an absent parameter, not as an empty string.
     */
    @GET("/mimobile/cekuser.php")
    public void cekuser(
            @Query("vsemail") String vsemail,
            @Query("vspassword") String vspassword,
            Callback<DataUser> callback);

    //Module untuk daftar training
    @FormUrlEncoded
    @POST("/mimobile/simpandaftar.php")
    public void apisimpandaftar(
            @Field("vsnama") String vsnama,
            @Field("vsalamat") String vsalamat,
            @Field("vsnomorhp") String vsnomorhp,
            @Field("vsemail") String vsemail,
            @Field("vsinstitusi") String vsinstitusi,
            @Field("vstraining") String vstraining,
            @Field("vstanggal") String vstanggal,
            Callback<Response> callback);

    /**
     * The schedule list is filtered by vstitle. Passing null drops the parameter from the URL
     * entirely, so what comes back then depends only on how the script treats a missing title. The
     * parsed result arrives as CDataJadwal.
     */
    @GET("/mimobile/ambildatajadwal.php")
    public void getDataJadwal(
            @Query("vstitle") String vstitle,
            Callback<CDataJadwal> callback);

    /**
     * Takes no arguments, so every call requests the same URL and the server alone decides which
     * brochure records go into CDataBrosur.
     */
    @GET("/mimobile/ambildatabrosur.php")
    public void getDataBrosur(
            Callback<CDataBrosur> callback);

    //Module untuk testimoni
    @FormUrlEncoded
    @POST("/mimobile/testimoni.php")
    public void apitestimoni(
            @Field("vsnamapeserta") String vsnamapeserta,
            @Field("vsinstitusi") String vsinstitusi,
            @Field("vsemail") String vsemail,
            @Field("vsjudultraining") String vsjudultraining,
            @Field("vsharitanggal") String vsharitanggal,
            @Field("vstempat") String vstempat,
            @Field("vstesti1") String vstesti1,
            @Field("vstesti2") String vstesti2,
            @Field("vstesti3") String vstesti3,
            @Field("vstesti4") String vstesti4,
            Callback<Response> callback);

    //Module untuk Ujian Publik
    //Module untuk Cek Login Public
    @GET("/mimobile/cekdataloginadministrasipublik.php")
    public void cekdataloginadministrasipublik(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    /**
     * The same DataLoginTestPublikSatu type also receives the administration login above and the
     * stage-two, stage-three and essay-exam logins below. Any change to that model's fields
     * therefore changes how all of those login responses are parsed, not just this one. The
     * training name and password are sent as query parameters.
     */
    @GET("/mimobile/cekdatalogintestpubliksatu.php")
    public void cekdatalogintestpubliksatu(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    /**
     * Sends no training name, stage or session value, so the client cannot choose which questions
     * it gets. The script decides, and the list arrives parsed as CDataSoalPublikSatu.
     */
    @GET("/mimobile/ambildatasoalpubliksatu.php")
    public void getDataSoalPublikSatu(
            Callback<CDataSoalPublikSatu> callback);

    /**
     * Public-training biodata includes vsinstitusi, which the internal biodata call further down
     * does not send. The callback receives the raw Response with no body conversion, so the caller
     * has to read the status or body itself to tell whether the save worked.
     */
    @FormUrlEncoded
    @POST("/mimobile/biodatatrainingpublik.php")
    public void apibiodatatrainingpublik(
            @Field("vsnamalengkap") String vsnamalengkap,
            @Field("vsinstitusi") String vsinstitusi,
            @Field("vsttl") String vsttl,
            @Field("vsnohp") String vsnohp,
            @Field("vsemail") String vsemail,
            @Field("vssosmed") String vssosmed,
            Callback<Response> callback);
    /**
     * Five descriptive fields (training, program, name, date, note) are followed by exactly 25
     * answer fields, vsjawab1 to vsjawab25, one per question. A caller with fewer questions must
     * still supply all 25 arguments. Nulls among them are left out of the form body rather than
     * sent as empty values. The order of the arguments decides which answer lands under which
     * question key.
     */
    @FormUrlEncoded
    @POST("/mimobile/hasilujianpubliksatu.php")
    public void apihasilujianpubliksatu(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            @Field("vsjawab21") String vsjawab21,
            @Field("vsjawab22") String vsjawab22,
            @Field("vsjawab23") String vsjawab23,
            @Field("vsjawab24") String vsjawab24,
            @Field("vsjawab25") String vsjawab25,
            Callback<Response> callback);

    /**
     * The public instructor evaluation carries the trainer, training title, date and time, then
     * nine aspect ratings and a free-text suggestion. It sends the same field set as
     * apievinstruktur further down but posts to a separate script, so the two can be stored apart.
     * Only a raw Response comes back.
     */
    @FormUrlEncoded
    @POST("/mimobile/evinstrukturpublik.php")
    public void apievinstrukturpublik(
            @Field("vsnamatrainer") String vsnamatrainer,
            @Field("vsjudultraining") String vsjudultraining,
            @Field("vstanggaltraining") String vstanggaltraining,
            @Field("vspukul") String vspukul,
            @Field("vsaspek1") String vsaspek1,
            @Field("vsaspek2") String vsaspek2,
            @Field("vsaspek3") String vsaspek3,
            @Field("vsaspek4") String vsaspek4,
            @Field("vsaspek5") String vsaspek5,
            @Field("vsaspek6") String vsaspek6,
            @Field("vsaspek7") String vsaspek7,
            @Field("vsaspek8") String vsaspek8,
            @Field("vsaspek9") String vsaspek9,
            @Field("vssaran") String vssaran,
            Callback<Response> callback);

    /**
     * The public program evaluation has thirteen aspect fields, vsaspek1 to vsaspek13, plus
     * vssaran. That is more aspects than the instructor evaluation, and they come after the
     * training, committee name, place and date fields.
     */
    @FormUrlEncoded
    @POST("/mimobile/evprogrampublik.php")
    public void apievprogrampublik(
            @Field("vstraining") String vstraining,
            @Field("vsnamapanitia") String vsnamapanitia,
            @Field("vstempat") String vstempat,
            @Field("vstanggal") String vstanggal,
            @Field("vsaspek1") String vsaspek1,
            @Field("vsaspek2") String vsaspek2,
            @Field("vsaspek3") String vsaspek3,
            @Field("vsaspek4") String vsaspek4,
            @Field("vsaspek5") String vsaspek5,
            @Field("vsaspek6") String vsaspek6,
            @Field("vsaspek7") String vsaspek7,
            @Field("vsaspek8") String vsaspek8,
            @Field("vsaspek9") String vsaspek9,
            @Field("vsaspek10") String vsaspek10,
            @Field("vsaspek11") String vsaspek11,
            @Field("vsaspek12") String vsaspek12,
            @Field("vsaspek13") String vsaspek13,
            @Field("vssaran") String vssaran,
            Callback<Response> callback);

    //Module untuk Ujian Publik Tahap 2
    @FormUrlEncoded
    @POST("/mimobile/hasilujianpublikdua.php")
    public void apihasilujianpublikdua(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            @Field("vsjawab21") String vsjawab21,
            @Field("vsjawab22") String vsjawab22,
            @Field("vsjawab23") String vsjawab23,
            @Field("vsjawab24") String vsjawab24,
            @Field("vsjawab25") String vsjawab25,
            Callback<Response> callback);

    /**
     * The stage-two question fetch, like stage one, takes no arguments, and the result arrives as
     * its own model type, CDataSoalPublikDua.
     */
    @GET("/mimobile/ambildatasoalpublikdua.php")
    public void getDataSoalPublikDua(
            Callback<CDataSoalPublikDua> callback);

    /**
     * The stage-two login reuses DataLoginTestPublikSatu as its result type, so the stage-one
     * model must also fit whatever this script returns.
     */
    @GET("/mimobile/cekdatalogintestpublikdua.php")
    public void cekdatalogintestpublikdua(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    //Module untuk Ujian Publik Tahap 3
    @FormUrlEncoded
    @POST("/mimobile/hasilujianpublikatiga.php")
    public void apihasilujianpubliktiga(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            @Field("vsjawab21") String vsjawab21,
            @Field("vsjawab22") String vsjawab22,
            @Field("vsjawab23") String vsjawab23,
            @Field("vsjawab24") String vsjawab24,
            @Field("vsjawab25") String vsjawab25,
            Callback<Response> callback);

    /**
     * The stage-three questions arrive as CDataSoalPublikTiga. The request carries no parameters,
     * so the server chooses the set.
     */
    @GET("/mimobile/ambildatasoalpubliktiga.php")
    public void getDataSoalPublikTiga(
            Callback<CDataSoalPublikTiga> callback);

    /**
     * The stage-three login posts to its own script but parses into the shared
     * DataLoginTestPublikSatu model.
     */
    @GET("/mimobile/cekdatalogintestpubliktiga.php")
    public void cekdatalogintestpubliktiga(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    //Module untuk ujian esai publik
    //essay publik 1
    @FormUrlEncoded
    @POST("/mimobile/hasilujianessaypubliksatu.php")
    public void apihasilujianessaypubliksatu(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsetjawabanessaypubliksatu") String vsetjawabanessaypubliksatu,
            Callback<Response> callback);

    /**
     * The first public essay exam fetches its questions with no parameters into
     * CDataSoalEssayPublikSatu. Its answers go back through the single-field post above.
     */
    @GET("/mimobile/ambildatasoalessaypubliksatu.php")
    public void getDataSoalEssayPublikSatu(
            Callback<CDataSoalEssayPublikSatu> callback);

    /**
     * The essay-exam login for public stage one shares the DataLoginTestPublikSatu result type
     * with the multiple-choice logins.
     */
    @GET("/mimobile/cekdatalogintestessaypubliksatu.php")
    public void cekdatalogintestessaypubliksatu(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    //essay publik 2
    @FormUrlEncoded
    @POST("/mimobile/hasilujianessaypublikdua.php")
    public void apihasilujianessaypublikdua(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsetjawabanessaypublikdua") String vsetjawabanessaypublikdua,
            Callback<Response> callback);

    /**
     * The second public essay question set arrives as CDataSoalEssayPublikDua. Unlike the
     * multiple-choice result posts, the matching result post sends all essay answers in one field,
     * vsetjawabanessaypublikdua. The caller therefore has to combine them into a single string, in
     * whatever form the receiving script expects.
     */
    @GET("/mimobile/ambildatasoalessaypublikdua.php")
    public void getDataSoalEssayPublikDua(
            Callback<CDataSoalEssayPublikDua> callback);

    /**
     * The public essay stage-two login also parses into DataLoginTestPublikSatu, keyed by training
     * name and password in the query string.
     */
    @GET("/mimobile/cekdatalogintestessaypublikdua.php")
    public void cekdatalogintestessaypublikdua(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    //essay publik 3
    @FormUrlEncoded
    @POST("/mimobile/hasilujianessaypubliktiga.php")
    public void apihasilujianessaypubliktiga(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsetjawabanessaypubliktiga") String vsetjawabanessaypubliktiga,
            Callback<Response> callback);

    /**
     * The third public essay question fetch takes no parameters and fills
     * CDataSoalEssayPublikTiga.
     */
    @GET("/mimobile/ambildatasoalessaypubliktiga.php")
    public void getDataSoalEssayPublikTiga(
            Callback<CDataSoalEssayPublikTiga> callback);

    /**
     * The public essay stage-three login is the last of the logins that share the
     * DataLoginTestPublikSatu model.
     */
    @GET("/mimobile/cekdatalogintestessaypubliktiga.php")
    public void cekdatalogintestessaypubliktiga(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestPublikSatu> callback);

    //Module untuk Biodata Training Internal
    @FormUrlEncoded
    @POST("/mimobile/biodatatraininginternal.php")
    public void apibiodatatraininginternal(
            @Field("vsnamalengkap") String vsnamalengkap,
            @Field("vsttl") String vsttl,
            @Field("vsnohp") String vsnohp,
            @Field("vsemail") String vsemail,
            @Field("vssosmed") String vssosmed,
            Callback<Response> callback);

    //Module untuk Ujian Internal
    @GET("/mimobile/ceklogininternal.php")
    public void ceklogininternal(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginInternal> callback);

    //ujian internal tahap 1
    @FormUrlEncoded
    @POST("/mimobile/hasilujianinternalsatu.php")
    public void apihasilujianinternalsatu(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            @Field("vsjawab21") String vsjawab21,
            @Field("vsjawab22") String vsjawab22,
            @Field("vsjawab23") String vsjawab23,
            @Field("vsjawab24") String vsjawab24,
            @Field("vsjawab25") String vsjawab25,
            Callback<Response> callback);

    /**
     * The per-stage internal exam logins parse into DataLoginTestInternalSatu. That is a separate
     * type from the DataLoginInternal returned by ceklogininternal above, so the two kinds of
     * internal login responses are modelled independently.
     */
    @GET("/mimobile/cekdatalogintestinternalsatu.php")
    public void cekdatalogintestinternalsatu(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestInternalSatu> callback);

    /**
     * Internal stage-one questions come back as CDataSoalInternalSatu. The request sends nothing
     * that identifies the participant or training.
     */
    @GET("/mimobile/ambildatasoalinternalsatu.php")
    public void getDataSoalInternalSatu(
            Callback<CDataSoalInternalSatu> callback);

    //ujian internal tahap 2
    @FormUrlEncoded
    @POST("/mimobile/hasilujianinternaldua.php")
    public void apihasilujianinternaldua(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            @Field("vsjawab21") String vsjawab21,
            @Field("vsjawab22") String vsjawab22,
            @Field("vsjawab23") String vsjawab23,
            @Field("vsjawab24") String vsjawab24,
            @Field("vsjawab25") String vsjawab25,
            Callback<Response> callback);

    /**
     * The internal stage-two login reuses DataLoginTestInternalSatu, just as the public stages
     * reuse their stage-one model.
     */
    @GET("/mimobile/cekdatalogintestinternaldua.php")
    public void cekdatalogintestinternaldua(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestInternalSatu> callback);

    /**
     * The internal stage-two question fetch takes no parameters and fills CDataSoalInternalDua.
     */
    @GET("/mimobile/ambildatasoalinternaldua.php")
    public void getDataSoalInternalDua(
            Callback<CDataSoalInternalDua> callback);

    //ujian internal tahap 3
    @FormUrlEncoded
    @POST("/mimobile/hasilujianinternaltiga.php")
    public void apihasilujianinternaltiga(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            @Field("vsjawab21") String vsjawab21,
            @Field("vsjawab22") String vsjawab22,
            @Field("vsjawab23") String vsjawab23,
            @Field("vsjawab24") String vsjawab24,
            @Field("vsjawab25") String vsjawab25,
            Callback<Response> callback);

    /**
     * The internal stage-three login, again parsed into the shared DataLoginTestInternalSatu type.
     */
    @GET("/mimobile/cekdatalogintestinternaltiga.php")
    public void cekdatalogintestinternaltiga(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestInternalSatu> callback);

    /**
     * Internal stage-three questions arrive as CDataSoalInternalTiga. Its result post above has
     * the same 25-answer layout as stages one and two.
     */
    @GET("/mimobile/ambildatasoalinternaltiga.php")
    public void getDataSoalInternalTiga(
            Callback<CDataSoalInternalTiga> callback);

    //Module untuk ujian esai internal
    //esai internal 1
    @FormUrlEncoded
    @POST("/mimobile/hasilujianessayinternalsatu.php")
    public void apihasilujianessayinternalsatu(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsetjawabanessayinternalsatu") String vsetjawabanessayinternalsatu,
            Callback<Response> callback);

    /**
     * The internal essay login checks the training name and password for essay stage one, with the
     * result parsed into DataLoginTestInternalSatu.
     */
    @GET("/mimobile/cekdatalogintestinternalessaysatu.php")
    public void cekdatalogintestinternalessaysatu(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestInternalSatu> callback);

    /**
     * Fetches internal essay stage-one questions into CDataSoalEssayInternalSatu. The answers are
     * posted back as one combined string in vsetjawabanessayinternalsatu.
     */
    @GET("/mimobile/ambildatasoalessayinternalsatu.php")
    public void getDataSoalEssayInternalSatu(
            Callback<CDataSoalEssayInternalSatu> callback);

    //esai internal 2
    @FormUrlEncoded
    @POST("/mimobile/hasilujianessayinternaldua.php")
    public void apihasilujianessayinternaldua(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsetjawabanessayinternaldua") String vsetjawabanessayinternaldua,
            Callback<Response> callback);

    /**
     * The internal essay stage-two login, sharing the DataLoginTestInternalSatu model.
     */
    @GET("/mimobile/cekdatalogintestinternalessaydua.php")
    public void cekdatalogintestinternalessaydua(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestInternalSatu> callback);

    /**
     * Internal essay stage-two questions arrive as CDataSoalEssayInternalDua, with no request
     * parameters.
     */
    @GET("/mimobile/ambildatasoalessayinternaldua.php")
    public void getDataSoalEssayInternalDua(
            Callback<CDataSoalEssayInternalDua> callback);

    //esai internal 3
    @FormUrlEncoded
    @POST("/mimobile/hasilujianessayinternaltiga.php")
    public void apihasilujianessayinternaltiga(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsetjawabanessayinternaltiga") String vsetjawabanessayinternaltiga,
            Callback<Response> callback);

    /**
     * The internal essay stage-three login, keyed by training name and password and parsed into
     * DataLoginTestInternalSatu.
     */
    @GET("/mimobile/cekdatalogintestinternalessaytiga.php")
    public void cekdatalogintestinternalessaytiga(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestInternalSatu> callback);

    /**
     * The internal essay stage-three question fetch, filling CDataSoalEssayInternalTiga.
     */
    @GET("/mimobile/ambildatasoalessayinternaltiga.php")
    public void getDataSoalEssayInternalTiga(
            Callback<CDataSoalEssayInternalTiga> callback);

    //Module untuk evaluasi training internal
    @FormUrlEncoded
    @POST("/mimobile/evinstruktur.php")
    public void apievinstruktur(
            @Field("vsnamatrainer") String vsnamatrainer,
            @Field("vsjudultraining") String vsjudultraining,
            @Field("vstanggaltraining") String vstanggaltraining,
            @Field("vspukul") String vspukul,
            @Field("vsaspek1") String vsaspek1,
            @Field("vsaspek2") String vsaspek2,
            @Field("vsaspek3") String vsaspek3,
            @Field("vsaspek4") String vsaspek4,
            @Field("vsaspek5") String vsaspek5,
            @Field("vsaspek6") String vsaspek6,
            @Field("vsaspek7") String vsaspek7,
            @Field("vsaspek8") String vsaspek8,
            @Field("vsaspek9") String vsaspek9,
            @Field("vssaran") String vssaran,
            Callback<Response> callback);

    /**
     * The internal program evaluation mirrors apievprogrampublik field for field, with thirteen
     * aspects and a suggestion, but posts to evprogram.php. Changing the field list in one call
     * does not change the other.
     */
    @FormUrlEncoded
    @POST("/mimobile/evprogram.php")
    public void apievprogram(
            @Field("vstraining") String vstraining,
            @Field("vsnamapanitia") String vsnamapanitia,
            @Field("vstempat") String vstempat,
            @Field("vstanggal") String vstanggal,
            @Field("vsaspek1") String vsaspek1,
            @Field("vsaspek2") String vsaspek2,
            @Field("vsaspek3") String vsaspek3,
            @Field("vsaspek4") String vsaspek4,
            @Field("vsaspek5") String vsaspek5,
            @Field("vsaspek6") String vsaspek6,
            @Field("vsaspek7") String vsaspek7,
            @Field("vsaspek8") String vsaspek8,
            @Field("vsaspek9") String vsaspek9,
            @Field("vsaspek10") String vsaspek10,
            @Field("vsaspek11") String vsaspek11,
            @Field("vsaspek12") String vsaspek12,
            @Field("vsaspek13") String vsaspek13,
            @Field("vssaran") String vssaran,
            Callback<Response> callback);

    //Module untuk Ujian BSB Vaganza
    @GET("/mimobile/cekdatalogintestbsbvaganza.php")
    public void cekdatalogintestbsbvaganza(
            @Query("vsnamatraining") String vsnamatraining,
            @Query("vspassword") String vspassword,
            Callback<DataLoginTestBsbVaganza> callback);

    /**
     * The BSB Vaganza exam has two separate question fetches, this one and getDataSoalPublikBsb
     * below. Each hits its own script and parses into its own model type, and the interface does
     * not say which one a given screen uses.
     */
    @GET("/mimobile/ambildatasoalbsbvaganza.php")
    public void getDataSoalBsbVaganza(
            Callback<CDataSoalBsbVaganza> callback);

    /**
     * Fetches the public BSB question set into CDataSoalPublikBsb. Like the other question
     * fetches, it sends no parameters.
     */
    @GET("/mimobile/ambildatasoalpublikbsb.php")
    public void getDataSoalPublikBsb(
            Callback<CDataSoalPublikBsb> callback);

    /**
     * The BSB Vaganza result has only 20 answer fields, vsjawab1 to vsjawab20, compared with the
     * 25 sent by the public and internal exams. A caller reusing code from those exams must drop
     * the last five answers. The five descriptive fields before the answers are the same as in the
     * other result posts.
     */
    @FormUrlEncoded
    @POST("/mimobile/hasilujianbsbvaganza.php")
    public void apihasilujianbsbvaganza(
            @Field("vstraining") String vstraining,
            @Field("vsprogram") String vsprogram,
            @Field("vsnama") String vsnama,
            @Field("vstanggal") String vstanggal,
            @Field("vsketerangan") String vsketerangan,
            @Field("vsjawab1") String vsjawab1,
            @Field("vsjawab2") String vsjawab2,
            @Field("vsjawab3") String vsjawab3,
            @Field("vsjawab4") String vsjawab4,
            @Field("vsjawab5") String vsjawab5,
            @Field("vsjawab6") String vsjawab6,
            @Field("vsjawab7") String vsjawab7,
            @Field("vsjawab8") String vsjawab8,
            @Field("vsjawab9") String vsjawab9,
            @Field("vsjawab10") String vsjawab10,
            @Field("vsjawab11") String vsjawab11,
            @Field("vsjawab12") String vsjawab12,
            @Field("vsjawab13") String vsjawab13,
            @Field("vsjawab14") String vsjawab14,
            @Field("vsjawab15") String vsjawab15,
            @Field("vsjawab16") String vsjawab16,
            @Field("vsjawab17") String vsjawab17,
            @Field("vsjawab18") String vsjawab18,
            @Field("vsjawab19") String vsjawab19,
            @Field("vsjawab20") String vsjawab20,
            Callback<Response> callback);
}
