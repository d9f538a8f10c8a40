/*
 * A grid-size picker for a memory game. The player can choose one of six sizes with buttons, or
 * take a random size offered in a reusable confirmation dialog. Each choice plays an optional
 * click sound, saves the position of the shared background music held in c_pics_type and pauses
 * it. It then opens the matching dimens activity with the "elect" extra and finishes this screen.
 * onCreate reads which boolean extra started it to copy sound settings into static fields and
 * resume music from the saved position, while onPause, onResume and onBackPressed keep that shared
 * player paused or playing as the screen leaves or returns. A banner ad loads at the bottom and is
 * hidden if loading fails.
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

/**
 * The public static fields belong to the class rather than to one screen instance, so their values
 * persist across visits until onCreate overwrites them.
 */
public class elect_choose_dimens extends AppCompatActivity {
    Button button3x4, button4x4, button4x5, button5x6, button6x6, button6x7;
    /**
     * Filled in onCreate from whichever source the launching intent names; if none of the three
     * recognized extras is set, the values from an earlier visit stay in place.
     */
    public static String bc_dc;
    public static String soundOn_Offdc;
    /**
     * chosedim_mus is recreated as a looping player on every onCreate, and touch is the short
     * click effect that every button plays, gated on c_pics_type.soundOn_Offdc.
     */
    public static MediaPlayer chosedim_mus;
    public static MediaPlayer touch;
    public static int bc_cp_dc;
    TextView toast_msg;
    View toaste;
    /**
     * The inflated custom layout for the dialog, not the dialog itself; the AlertDialog object is
     * the local alertDialogpopup built from it in onCreate.
     */
    View alertDialog;
    TextView message;
    TextView title;
    Button postive;
    Button negative;
    ImageButton random;
    ImageView random_img;
    /**
     * These views come from a dialog layout with score parts; the random-pick flow hides
     * scoreWindow, winning_tv and message and uses only title, current_scoe_tv and the two
     * buttons.
     */
    RelativeLayout scoreWindow;
    TextView current_scoe_tv;
    TextView winning_tv;
/**
 * One key per grid size, matched to the six size buttons; only index 0 matters, and only after the
 * random button has shuffled the array.
 */
String categoryArray[] = {"d3x4","d4x4","d4x5","d5x6","d6x6","d6x7"};
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elect_choose_dimens);
        //the app id of adMob
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener only manages the shared c_pics_type music around the ad's lifecycle;
        // onAdLoaded needs no action.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE rather than INVISIBLE, so a failed banner takes up no layout space.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Music pauses while an ad covers the screen or sends the user out of the app, and
                // it resumes in onAdClosed if it is on.
                c_pics_type.pics_mus.pause();
            }

            @Override
            public void onAdLeftApplication() {
                c_pics_type.pics_mus.pause();
            }

            @Override
            public void onAdClosed() {
                // There is no seekTo here, so playback continues from wherever onAdOpened or
                // onAdLeftApplication paused it, subject to HomeActivity.bc_home.
                if (HomeActivity.bc_home == "true") {c_pics_type.pics_mus.start();}
            }
        });
        //get intent from classes
        if (getIntent().getBooleanExtra("exit",false) ){
            // The "exit" path takes its sound flags from settings, resumes the music at the
            // position an earlier screen saved, and is the only path that calls AppRater.
            bc_dc = settings.soundOn_Off_set;
            soundOn_Offdc = settings.click_onOff;
            if (HomeActivity.bc_home == "true"){
                // Seeking to c_pics_type.bc_cp_dc first makes the music continue from where the
                // previous screen paused it instead of restarting.
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
            AppRater.app_launched(this);
        }
        // Same as the "exit" path but without the rating prompt. The three extra checks are
        // independent, so if an intent carried several of them, the later block's values for bc_dc
        // and soundOn_Offdc would win.
        if (getIntent().getBooleanExtra("exit_game",false) ){
            bc_dc = settings.soundOn_Off_set;
            soundOn_Offdc = settings.click_onOff;
            if (HomeActivity.bc_home == "true"){
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
        }
        // opened from the picture type screen
        if (getIntent().getBooleanExtra("dimens_pic",false)){
            // Arriving from the picture type screen, the flags come from c_pics_type and
            // HomeActivity instead of settings.
            bc_dc = c_pics_type.bc_dc;
            soundOn_Offdc = HomeActivity.soundOn_Off;
            if (HomeActivity.bc_home == "true"){
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
        }
        button3x4 = findViewById(R.id.b34);
        button4x4 = findViewById(R.id.b44);
        button4x5 = findViewById(R.id.b45);
        button5x6 = findViewById(R.id.b56);
        button6x6 = findViewById(R.id.b66);
        button6x7 = findViewById(R.id.b67);
        random = findViewById(R.id.random);


        //positive and negative btn
        final AlertDialog.Builder  builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog supplies the window. The builder is not
        // cancelable, so only the positive or negative button closes it.
        alertDialog=LayoutInflater.from(this).inflate(R.layout.alert_dialog,null);
        builder.setCancelable(false).setView(alertDialog);
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        current_scoe_tv=alertDialog.findViewById(R.id.current_Score_tv);
        title=alertDialog.findViewById(R.id.title);
        winning_tv=alertDialog.findViewById(R.id.winning);
        message=alertDialog.findViewById(R.id.finalScore);
        postive=alertDialog.findViewById(R.id.positive);
        negative=alertDialog.findViewById(R.id.negative);
        random_img=alertDialog.findViewById(R.id.random_img);
        // The dialog is created once and reused for every random press; the views found above stay
        // bound to it, so each press only rewrites their text and visibility.
        final AlertDialog alertDialogpopup  =builder.create();
        // sounds
        // The player of the screen's last visit is released before a new one takes the static.
        if (chosedim_mus != null) {chosedim_mus.release();}
        // Uses the application context so the player is not tied to this activity instance.
        chosedim_mus = MediaPlayer.create(getApplicationContext(),R.raw.bacground_home);
        chosedim_mus.setLooping(true);
        if (touch != null) {touch.release();}
        touch = MediaPlayer.create(getApplicationContext(),R.raw.finger);

        //Link games
        button3x4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                // The 250 ms delay gives the click sound time to start before the screen changes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(),dimens34.class);
                        // With CLEAR_TOP, if the target activity is already in the task, the
                        // activities above it are removed and it is brought forward.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("elect",true);
                        startActivity(intent);
                        // Finishing here keeps this picker from remaining in the back stack under
                        // the game.
                        finish();
                    }
                }, 250);
            }
        });
        // Same sequence as the 3x4 button, launching dimens44.
        button4x4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(),dimens44.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("elect",true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);

            }
        });
        // Same sequence, launching dimens45.
        button4x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(),dimens45.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("elect",true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        // Same sequence, launching dimens56.
        button5x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(),dimens56.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("elect",true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);

            }
        });
        // Same sequence, launching dimens66.
        button6x6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(),dimens66.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("elect",true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        // Same sequence, launching dimens67.
        button6x7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(),dimens67.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("elect",true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });

        //random
        random.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc == "true"){
                    touch.start();
                }
                // Arrays.asList is a view backed by the array, so this reorders categoryArray
                // itself. Index 0 then holds the pick, and it keeps holding it until the next
                // press. With six keys each has a 1-in-6 chance.
                Collections.shuffle(Arrays.asList(categoryArray));
                // Maps the drawn key to its label. For example, if the shuffle leaves "d5x6" at
                // index 0, the dialog shows R.string.d5x6 and Accept later opens dimens56.
                if (categoryArray[0] == "d3x4") {
                    current_scoe_tv.setText(R.string.d3x4);
                }else if (categoryArray[0] == "d4x4") {
                    current_scoe_tv.setText(R.string.d4x4);
                }else if (categoryArray[0] == "d4x5") {
                    current_scoe_tv.setText(R.string.d4x5);
                }else if (categoryArray[0] == "d5x6") {
                    current_scoe_tv.setText(R.string.d5x6);
                }else if (categoryArray[0] == "d6x6") {
                    current_scoe_tv.setText(R.string.d6x6);
                }else if (categoryArray[0] == "d6x7") {
                    current_scoe_tv.setText(R.string.d6x7);
                }
                //show message
                scoreWindow.setVisibility(View.GONE);
                winning_tv.setVisibility(View.GONE);
                current_scoe_tv.setVisibility(View.VISIBLE);
                current_scoe_tv.setTextColor(Color.parseColor("#000000"));
                current_scoe_tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                message.setVisibility(View.GONE);
                title.setText(R.string.random_choice);
                postive.setText(R.string.accept);
                negative.setText(R.string.cancel);
                // Listeners are replaced on every press, so they always read the current
                // categoryArray[0].
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (c_pics_type.soundOn_Offdc == "true"){
                            touch.start();
                        }
                        // The dialog is dismissed before launching, so its window is not still
                        // showing when this activity finishes.
                        alertDialogpopup.dismiss();
                        // This path neither pauses the music nor waits. When the game screen
                        // covers this one, onPause saves the position and pauses the player if it
                        // is still playing.
                        if (categoryArray[0] == "d3x4") {
                            Intent intent = new Intent(getApplicationContext(),dimens34.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("elect",true);
                            startActivity(intent);
                            finish();
                        }
                        else if (categoryArray[0] == "d4x4") {
                            Intent intent = new Intent(getApplicationContext(),dimens44.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("elect",true);
                            startActivity(intent);
                            finish();
                        }
                        else if (categoryArray[0] == "d4x5") {
                            Intent intent = new Intent(getApplicationContext(),dimens45.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("elect",true);
                            startActivity(intent);
                            finish();
                        }
                        else if (categoryArray[0] == "d5x6") {
                            Intent intent = new Intent(getApplicationContext(),dimens56.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("elect",true);
                            startActivity(intent);
                            finish();
                        }
                        else if (categoryArray[0] == "d6x6") {
                            Intent intent = new Intent(getApplicationContext(),dimens66.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("elect",true);
                            startActivity(intent);
                            finish();
                        }
                        else if (categoryArray[0] == "d6x7") {
                            Intent intent = new Intent(getApplicationContext(),dimens67.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("elect",true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (c_pics_type.soundOn_Offdc == "true"){
                            touch.start();
                        }
                        // Cancel only closes the dialog; categoryArray stays in its shuffled order
                        // until the next random press shuffles it again.
                        alertDialogpopup.dismiss();
                    }
                });
                alertDialogpopup.show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back saves the music position and pauses, then returns to c_pics_type with the "pics"
        // extra and no CLEAR_TOP flag, closing this screen.
        c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
        c_pics_type.pics_mus.pause();
        Intent intent = new Intent(getApplicationContext(),c_pics_type.class);
        intent.putExtra("pics",true);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onPause() {
        // The position is saved only while the player is running, so a position already stored by
        // a button press or by back, after pausing, is not overwritten.
        if (c_pics_type.pics_mus.isPlaying()){
            c_pics_type.bc_cp_dc =  c_pics_type.pics_mus.getCurrentPosition();
            c_pics_type.pics_mus.pause();
        }
        super.onPause();
    }
    @Override
    protected void onResume() {
        // Restarts the shared music on return, subject to HomeActivity.bc_home; the isPlaying
        // check skips start when onCreate or an ad callback has already resumed it.
        if (HomeActivity.bc_home == "true") {
            if(!c_pics_type.pics_mus.isPlaying()){
                c_pics_type.pics_mus.start();
            }
        }
        super.onResume();
    }
    @Override
    protected void onResumeFragments() {
        // Repeats the onResume check; whichever callback runs first starts playback, and the other
        // then sees isPlaying as true and does nothing.
        if (HomeActivity.bc_home == "true") {
            if(!c_pics_type.pics_mus.isPlaying()){
                c_pics_type.pics_mus.start();
            }
        }
        super.onResumeFragments();
    }

}
