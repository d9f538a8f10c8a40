/*
 * Lets the player pick a board size, either by tapping one of six buttons or by accepting a random
 * pick shown in a dialog, and then opens the matching dimens activity. All screens share the
 * static player c_pics_type.pics_mus. Before leaving, this screen saves the player's position into
 * c_pics_type.bc_cp_dc and pauses it. On entry it seeks back to that position and resumes while
 * bc_home is the "true" literal. Intent extras decide which screen the sound flags bc_dc and
 * soundOn_Offdc are copied from. Back returns to c_pics_type.
 */
package com.example.android.memorygame;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.Collections;

import static com.example.android.memorygame.HomeActivity.bc_home;
import static com.example.android.memorygame.HomeActivity.soundOn_Off;
import static com.example.android.memorygame.c_pics_type.pics_mus;
import static com.example.android.memorygame.settings.click_onOff;
import static com.example.android.memorygame.settings.soundOn_Off_set;

public class trans_choose_dimens extends AppCompatActivity {

    /**
     * One button per board size. Each opens a different dimens activity after the same click, save
     * and pause steps.
     */
    Button b34, b44, b45, b56, b66, b67;
    ImageButton random;
    RelativeLayout scoreWindow;
    TextView current_scoe_tv, title, winning_tv, message, toast_msg;
    Button postive, negative;
    /**
     * touch is the click sound, played on every tap only while c_pics_type.soundOn_Offdc is
     * "true". Both players are static, so the next onCreate can release the previous instance.
     */
    public static MediaPlayer chosedim_mus, touch;
    public static int bc_cp_dc;
    /**
     * Filled in onCreate from whichever source the launching intent's extra selects. If no
     * recognised extra is set, they keep the values from earlier runs in this process, or stay
     * null.
     */
    public static String bc_dc, soundOn_Offdc;
    ImageView random_img;

    /**
     * Each key matches a string resource and one of the six buttons. The random button shuffles
     * this array in place, and index 0 is the pick. The entries are string literals, so == against
     * the same literals compares interned references.
     */
    String[] categoryArray = new String[]{"d3x4","d4x4", "d4x5", "d5x6", "d6x6", "d6x7"};

    /**
     * Inflated once per onCreate, and the single dialog built from it is reused for every random
     * tap.
     */
    View alertDialog, toaste;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_choose_dimens);
        // Ads are initialized before the banner below requests its first ad.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // The ad pauses pics_mus while it is open or has sent the user out of the app, and
        // restarts it when closed if the music is on. A failed load sets the view to GONE so it takes no layout
        // space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                pics_mus.pause();
            }

            @Override
            public void onAdLeftApplication() {
                pics_mus.pause();
            }

            @Override
            public void onAdClosed() {
                // If bc_home is anything else, the music stays paused after the ad closes.
                if (bc_home == "true") {pics_mus.start();}
            }
        });

        // The three extras are checked independently, so if several are true the later block's
        // assignments win. The "exit" and "exit_game" paths copy the settings screen's values,
        // while "dimens_pic" copies from c_pics_type and HomeActivity.
        if (getIntent().getBooleanExtra("exit", false)) {
            bc_dc = soundOn_Off_set;
            soundOn_Offdc = click_onOff;
            if (bc_home == "true") {
                // Resumes from the position the previous screen stored, so the music continues
                // rather than restarting from zero.
                pics_mus.seekTo(c_pics_type.bc_cp_dc);
                pics_mus.start();
            }

            // Only the "exit" path reaches the rating check.
            AppRater.app_launched(this);
        }
        if (getIntent().getBooleanExtra("exit_game", false)) {
            bc_dc = soundOn_Off_set;
            soundOn_Offdc = click_onOff;
            if (bc_home == "true") {
                pics_mus.seekTo(c_pics_type.bc_cp_dc);
                pics_mus.start();
            }
        }
        // Same resume logic as above, but the sound flags come from c_pics_type.bc_dc and
        // HomeActivity.soundOn_Off.
        if (getIntent().getBooleanExtra("dimens_pic", false)) {
            bc_dc = c_pics_type.bc_dc;
            soundOn_Offdc = soundOn_Off;
            if (bc_home == "true") {
                pics_mus.seekTo(c_pics_type.bc_cp_dc);
                pics_mus.start();
            }
        }

        b34 = findViewById(R.id.b34);
        b44 = findViewById(R.id.b44);
        b45 = findViewById(R.id.b45);
        b56 = findViewById(R.id.b56);
        b66 = findViewById(R.id.b66);
        b67 = findViewById(R.id.b67);
        random = findViewById(R.id.random);

        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back presses and outside touches leave the dialog open. It closes
        // only through the negative button, or through accept before the activity finishes.
        builder.setCancelable(false).setView(alertDialog);

        // These dialog views are fields so the random handler can restyle them on each tap.
        scoreWindow =  alertDialog.findViewById(R.id.score_window);
        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);
        message = alertDialog.findViewById(R.id.finalScore);
        postive =  alertDialog.findViewById(R.id.positive);
        negative =  alertDialog.findViewById(R.id.negative);
        random_img = alertDialog.findViewById(R.id.random_img);

        // Declared final so the anonymous click listeners below can capture the dialog and dismiss
        // it.
        final AlertDialog alertDialogpopup = builder.create();

        // The player of the screen's last visit is released before a new one takes the static.
        if (chosedim_mus != null) {chosedim_mus.release();}
        // Created with the application context, so the player is not tied to this activity
        // instance.
        chosedim_mus = MediaPlayer.create(getApplicationContext(), R.raw.bacground_home);
        chosedim_mus.setLooping(true);

        if (touch != null) {touch.release();}
        touch = MediaPlayer.create(getApplicationContext(), R.raw.finger);

        // Plays the click, saves the music position into c_pics_type.bc_cp_dc, and pauses the
        // music. The 250 ms post then lets the click sound play before this activity finishes.
        b34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
                pics_mus.pause();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent i = new Intent(getApplicationContext(), dimens34.class);
                                // With CLEAR_TOP, an instance of the target already in the task
                                // has the activities above it removed.
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("trans", true);
                                startActivity(i);
                                // Finishing removes this screen from the back stack, so leaving
                                // the game does not land here.
                                finish();
                            }
                        },250);
            }
        });
        // Same flow as b34, targeting dimens44; the next four buttons differ only in their target
        // class.
        b44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
                pics_mus.pause();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent i = new Intent(getApplicationContext(), dimens44.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("trans", true);
                                startActivity(i);
                                finish();
                            }
                        },250);
            }
        });
        b45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
                pics_mus.pause();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent i = new Intent(getApplicationContext(), dimens45.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("trans", true);
                                startActivity(i);
                                finish();
                            }
                        },250);
            }
        });
        // Opens dimens56 with the same click, save, pause and delay steps.
        b56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
                pics_mus.pause();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent i = new Intent(getApplicationContext(), dimens56.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("trans", true);
                                startActivity(i);
                                finish();
                            }
                        },250);
            }
        });
        b66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
                pics_mus.pause();

                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent i = new Intent(getApplicationContext(), dimens66.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("trans", true);
                                startActivity(i);
                                finish();
                            }
                        },250);
            }
        });


        // Last size button; opens dimens67.
        b67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
                pics_mus.pause();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Intent i = new Intent(getApplicationContext(), dimens67.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("trans", true);
                                startActivity(i);
                                finish();
                            }
                        },250);
            }
        });

        // Rather than leaving at once, this handler shows the dialog, and nothing changes screens
        // until accept is pressed.
        random.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }

                // Arrays.asList is backed by categoryArray, so shuffling the list reorders the
                // array itself. For example, if the result starts with "d5x6", the dialog shows
                // R.string.d5x6 and accept opens dimens56.
                Collections.shuffle(Arrays.asList(categoryArray));
                if(categoryArray[0] == "d3x4"){
                    current_scoe_tv.setText(R.string.d3x4);
                }else if(categoryArray[0] == "d4x4"){
                    current_scoe_tv.setText(R.string.d4x4);
                }else if(categoryArray[0] == "d4x5"){
                    current_scoe_tv.setText(R.string.d4x5);
                }else if(categoryArray[0] == "d5x6"){
                    current_scoe_tv.setText(R.string.d5x6);
                }else if(categoryArray[0] == "d6x6"){
                    current_scoe_tv.setText(R.string.d6x6);
                }else if(categoryArray[0] == "d6x7"){
                    current_scoe_tv.setText(R.string.d6x7);
                }
                // The shared alert layout also has score parts; these are hidden so only the
                // chosen size and title remain.
                scoreWindow.setVisibility(View.GONE);
                winning_tv.setVisibility(View.GONE);
                current_scoe_tv.setVisibility(View.VISIBLE);
                current_scoe_tv.setTextColor(Color.parseColor("#000000"));
                current_scoe_tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                message.setVisibility(View.GONE);
                title.setText(R.string.random_choice);
                postive.setText(R.string.accept);
                negative.setText(R.string.cancel);

                // The listener is replaced on every random tap. Because nothing reshuffles between
                // show and accept, it reads the same categoryArray[0] the dialog displays.
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(c_pics_type.soundOn_Offdc == "true"){
                            touch.start();
                        }
                        // Unlike the size buttons, accept does not save or pause pics_mus itself.
                        // onPause does that if the music is still playing when this activity
                        // pauses.
                        alertDialogpopup.dismiss();
                        if(categoryArray[0] == "d3x4"){
                            Intent i = new Intent(getApplicationContext(), dimens34.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("trans", true);
                            startActivity(i);
                            finish();

                        }else if(categoryArray[0] == "d4x4"){
                            Intent i = new Intent(getApplicationContext(), dimens44.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("trans", true);
                            startActivity(i);
                            finish();
                        }else if(categoryArray[0] == "d4x5"){
                            Intent i = new Intent(getApplicationContext(), dimens45.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("trans", true);
                            startActivity(i);
                            finish();
                        }else if(categoryArray[0] == "d5x6"){
                            Intent i = new Intent(getApplicationContext(), dimens56.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("trans", true);
                            startActivity(i);
                            finish();
                        }else if(categoryArray[0] == "d6x6"){
                            Intent i = new Intent(getApplicationContext(), dimens66.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("trans", true);
                            startActivity(i);
                            finish();
                        }else if(categoryArray[0] == "d6x7"){
                            // Each branch uses the same launch steps, differing only in the target
                            // class.
                            Intent i = new Intent(getApplicationContext(), dimens67.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("trans", true);
                            startActivity(i);
                            finish();
                        }

                    }
                });

                // Cancel just closes the dialog. The array stays shuffled, and the next random tap
                // shuffles it again.
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(c_pics_type.soundOn_Offdc == "true"){
                            touch.start();
                        }
                        alertDialogpopup.dismiss();
                    }
                });
                // Shows the same dialog instance each time. Since it cannot be cancelled, it stays
                // open until one of its two buttons is pressed.
                alertDialogpopup.show();
            }
        });
    }

    /**
     * Back saves the position and pauses the music, then opens c_pics_type with "pics" set so it
     * can resume from the saved point.
     */
    @Override
    public void onBackPressed() {
        c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
        pics_mus.pause();
        Intent i = new Intent(getApplicationContext(), c_pics_type.class);
        i.putExtra("pics", true);
        startActivity(i);
        finish();
    }

    @Override
    protected void onPause() {
        // The position is saved only while playing, so a position stored earlier by a button or by
        // back is not overwritten by a paused player.
        if(pics_mus.isPlaying()){
            c_pics_type.bc_cp_dc = pics_mus.getCurrentPosition();
            pics_mus.pause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        // The isPlaying check avoids calling start on music that is already playing, for example
        // after onCreate has started it.
        if(bc_home == "true"){
            if (!pics_mus.isPlaying()){
                pics_mus.start();
            }
        }
        super.onResume();

    }
    @Override
    protected void onResumeFragments() {
        if(bc_home == "true"){
            if (!pics_mus.isPlaying()){
                pics_mus.start();
            }
        }
        super.onResumeFragments();
    }
}
