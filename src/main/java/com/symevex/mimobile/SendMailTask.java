/*
 * Sends a single plain-text mail over SMTP on a background thread and reports failure as a toast.
 * doInBackground builds a Session with authentication whose Authenticator hands back the same user
 * and password given as the first two parameters, fills a MimeMessage and sends it with
 * Transport.send. It returns null on success or the exception's message, and onPostExecute, which
 * runs on the main thread, shows a fixed error toast when that result is non-null.
 */
package com.symevex.mimobile;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail by SMTP off the main thread. execute takes the login user, its password, the
 * recipient, the subject and the body, in that order; the user is also the sender.
 */
public class SendMailTask extends AsyncTask<String, Void, String> {
    public static final String MAIL_HOST = "mail.example";
    public static final int MAIL_PORT = 25;
    /**
     * Used only by onPostExecute to show the toast.
     */
    private Context context;

    public SendMailTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        final String user = params[0];
        final String password = params[1];
        Properties props = new Properties();
        props.put("mail.smtp.host", MAIL_HOST);
        props.put("mail.smtp.port", String.valueOf(MAIL_PORT));
        props.put("mail.smtp.auth", "true");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(user));
            // InternetAddress.parse accepts a comma-separated list, so params[2] may name several
            // recipients; a parse failure is a MessagingException and ends up as the returned
            // error.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(params[2]));
            message.setSubject(params[3]);
            message.setText(params[4]);
            Transport.send(message);
            return null;
        } catch (MessagingException e) {
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String error) {
        // A null result means the mail was sent.
        if (error != null) {
            Toast.makeText(context, "Kesalahan Koneksi Data", Toast.LENGTH_LONG).show();
        }
    }
}
