/*
 * Decides on each app launch whether to ask the user to rate the app, keeping a launch count, the
 * first launch time and an opt-out flag in the "apprater" preferences. app_launched updates these
 * values and, once enough launches and time have passed, calls showRateDialog. That method fills a
 * shared static layout, inflated by app_launched, and shows it in a dialog. Accepting opens the
 * store page and sets the opt-out flag. composeEmail separately opens an email app with a
 * recipient and subject filled in.
 */
package com.example.android.memorygame;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AppRater {
    private static final int DAYS_UNTIL_PROMPT
            = 1; // min number of days before the alert dialog is shown.
    private static final int LAUNCHES_UNTIL_PROMPT
            = 3; // min number of launches before the alert dialog is  shown.
    private static View alertDialog;
    private static RelativeLayout scoreWindow;
    private static TextView current_scoe_tv;
    private static ImageView random_img;
    private static TextView message;
    private static Button postive;
    private static Button negative;
    private static TextView title;
    private static TextView toast_msg;
    private static TextView winning_tv;


    public static void app_launched(Context mContext) {

        // Inflated before the opt-out check because showRateDialog reads this static view, so
        // app_launched must run before any showRateDialog call.
        alertDialog = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog, null);
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first launch time is stored yet, so the current time becomes the start of
        // the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        // Wait at least n days before opening

        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // For one day the added term is 86,400,000 ms. For example, a third launch within a
            // day of the first shows nothing, but a later launch after that day does.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);

            }
        }

        // Commits the counter and first launch time even when the dialog opens; the accept handler
        // later commits again through the same editor.
        editor.commit();
    }

    public static void showRateDialog(Context mContext, final SharedPreferences.Editor editor) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(false);
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);
        message = alertDialog.findViewById(R.id.finalScore);
        postive = alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);
        random_img = alertDialog.findViewById(R.id.random_img);

        // Hides the layout's score views so it shows only the rating question and two buttons.
        random_img.setVisibility(View.INVISIBLE);

        message.setVisibility(View.VISIBLE);

        scoreWindow.setVisibility(View.GONE);
        winning_tv.setVisibility(View.GONE);
        current_scoe_tv.setVisibility(View.GONE);
        title.setVisibility(View.GONE);


        message.setText(R.string.enjoy_mg);

        postive.setText(R.string.k_sure);
        negative.setText(R.string.no_thnks);

        postive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
                HomeActivity.background.pause();
                // The store is opened 250 ms after the dialog is dismissed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // If no app handles the market scheme, the store page opens through
                            // its web address instead.
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.exampledev.memorygame")));
                        } catch (ActivityNotFoundException anfe) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.exampledev.memorygame")));
                        }
                        // Only the accept path sets the opt-out flag. Declining just dismisses the
                        // dialog, so the prompt returns on later launches that meet both
                        // thresholds.
                        if (editor != null) {
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }
                    }
                }, 250);
            }

        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.setContentView(alertDialog);
        dialog.show();

    }


    public static void composeEmail(String to, String subject, Context mContext) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // A mailto: URI with ACTION_SENDTO limits the chooser to email apps. The recipient goes in
        // as a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        mContext.startActivity(intent);
    }
}
