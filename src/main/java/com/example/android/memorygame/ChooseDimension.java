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
 * Screen for picking a board size. Each of the six buttons opens its matching dimens activity with
 * the "animals" extra set to true and FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen. The
 * random button offers one size from categoryArray in a dialog first.
 */
public class ChooseDimension extends AppCompatActivity {
    //button for choice dimension from 3 * 4
    Button b34;
    // second button for choice dimension 4*4
    Button b44;
    // third button choice dimension 4*5
    Button b45;
    //fourth button for 5*6
    Button b56;
    //fifth button for 6*6
    Button b66;
    //sixth button for 6 * 7
    Button b67;
    // array contain all dimension
    String[] categoryArray = {"d3x4", "d4x4", "d4x5", "d5x6", "d6x6", "d6x7"};

    /**
     * Opens the random-choice dialog instead of a board directly.
     */
    ImageButton random;

    View alertDialog;

    public static MediaPlayer chosedim_mus;

    public static MediaPlayer touch;
    public static String bc_dc;
    public static String soundOn_Offdc;

    static public int bc_cp_dc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set the view of choose one of dimennsion
        setContentView(R.layout.activity_choose_dimension_animals);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed ad is set to GONE so it takes no layout space.
                mAdView.setVisibility(View.GONE);
            }

            // The music pauses while an ad covers the screen or sends the user out of the app, and
            // restarts in onAdClosed if it is on.
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                c_pics_type.pics_mus.pause();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                c_pics_type.pics_mus.pause();
            }

            // Like every other start, this one waits for HomeActivity.bc_home to be "true".
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                if (HomeActivity.bc_home == "true") {c_pics_type.pics_mus.start();}
            }
        });


        //check to exit applicatiom
        if (getIntent().getBooleanExtra("exit", false)) {
            //set bc off current activity
            bc_dc = settings.soundOn_Off_set;
            // set click sound
            soundOn_Offdc = settings.click_onOff;
            //check if bc of home activity is play
            if (HomeActivity.bc_home == "true") {
                //start bc of current activity
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                // Seek before start so playback continues from the position the previous screen
                // saved. Nothing plays unless HomeActivity.bc_home is "true".
                c_pics_type.pics_mus.start();
            }
            //call rater method
            AppRater.app_launched(ChooseDimension.this);

        }
        //check to exit game
        if (getIntent().getBooleanExtra("exit_game", false)) {
            //set bc off current activity
            bc_dc = settings.soundOn_Off_set;
            // set click sound
            soundOn_Offdc = settings.click_onOff;
            //check if bc of home activity is play
            if (HomeActivity.bc_home == "true") {
                //start bc of current activity
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                // Same as the "exit" branch, but without the AppRater call; bc_dc and
                // soundOn_Offdc again come from settings.
                c_pics_type.pics_mus.start();
            }
        }

        //check to open this activty
        if (getIntent().getBooleanExtra("dimens_pic", false)) {
            //set bc off current activity
            bc_dc = c_pics_type.bc_dc;
            // set click sound
            soundOn_Offdc = HomeActivity.soundOn_Off;
            //check if bc of home activity is play
            if (HomeActivity.bc_home == "true") {
                //start bc of current activity
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                // Here bc_dc comes from c_pics_type and soundOn_Offdc from HomeActivity rather
                // than from settings. More than one of the three extras can be set on one intent,
                // and then the later branch's values win.
                c_pics_type.pics_mus.start();
            }
        }
        //find button 1
        b34 = findViewById(R.id.b34);
        // find button 2
        b44 = findViewById(R.id.b44);
        // find button 3
        b45 = findViewById(R.id.b45);
        // find button 4
        b56 = findViewById(R.id.b56);
        // find button 5
        b66 = findViewById(R.id.b66);
        // find button 6
        b67 = findViewById(R.id.b67);
        // find random button
        random = findViewById(R.id.random);
        // The dialog view is inflated once, with no parent, and its child views are looked up
        // once. Every random tap reuses them rather than building a new dialog.
        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside touch leaves it open. Only Cancel dismisses it, or
        // Accept, which also finishes the activity.
        alertDialogBuilder.setCancelable(false).setView(alertDialog);
        scoreWindow = alertDialog.findViewById(R.id.score_window);

        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);
        message = alertDialog.findViewById(R.id.finalScore);

        postive = alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);
        random_img = alertDialog.findViewById(R.id.random_img);
        final AlertDialog alertDialogpopup = alertDialogBuilder.create();
        // The player of the screen's last visit is released before a new one takes the static.
        //create background MediaPlayer
        if (chosedim_mus != null) {chosedim_mus.release();}
        chosedim_mus = MediaPlayer.create(getApplicationContext(), R.raw.bacground_home);
        // chosedim_mus loops once started. It is created here but never started in this class.
        chosedim_mus.setLooping(true);
        //create touch MediaPlayer
        if (touch != null) {touch.release();}
        touch = MediaPlayer.create(getApplicationContext(), R.raw.finger);

        //start open dimension34 when click on button b34
        b34.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    // A single touch player is shared by every button on this screen and in the
                    // dialog.
                    touch.start();
                }
                //rerod interval of bc
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                //pause bc
                c_pics_type.pics_mus.pause();
                // The position is stored in c_pics_type.bc_cp_dc before pausing, because screens
                // opened with "exit", "exit_game" or "dimens_pic" seek to it. The 250 ms delay
                // lets the click sound start before this activity is replaced and finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //intent to dimension34
                        Intent showAnimalsForm = new Intent(getApplicationContext(), dimens34.class);
                        //clear top of order
                        showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //put true to start dimnesion34 activity
                        showAnimalsForm.putExtra("animals", true);
                        startActivity(showAnimalsForm);
                        // With CLEAR_TOP and finish() this screen does not stay on the back stack.
                        // Back from the next screen cannot land here unless it is started again.
                        finish();
                    }
                }, 250);

            }
        });
        //start open dimension44 when click on button b44
        b44.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    touch.start();
                }
                //rerod interval of bc
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                //pause bc
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //intent to dimension 44
                        Intent showAnimalsForm = new Intent(getApplicationContext(), dimens44.class);
                        //clear top of order
                        showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //put true to start dimnesion44 activity
                        showAnimalsForm.putExtra("animals", true);
                        startActivity(showAnimalsForm);
                        finish();
                    }
                }, 250);

            }
        });
        //start open dimension45 when click on button b45
        b45.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    touch.start();
                }
                //rerod interval of bc
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                // pause bc
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //intent to dimension45
                        Intent showAnimalsForm = new Intent(getApplicationContext(), dimens45.class);
                        //clear top of order
                        showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //put true to start dimnesion45 activity
                        showAnimalsForm.putExtra("animals", true);
                        startActivity(showAnimalsForm);
                        finish();
                    }
                }, 250);
            }
        });
        //start open dimension56 when click on button b56
        b56.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    touch.start();
                }
                //rerod interval of bc
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                //pause bc
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ///intent to dimension56
                        Intent showAnimalsForm = new Intent(getApplicationContext(), dimens56.class);
                        //clear top of order
                        showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //put true to start dimnesion56 activity
                        showAnimalsForm.putExtra("animals", true);
                        startActivity(showAnimalsForm);
                        finish();
                    }
                }, 250);
            }
        });
        //start open dimension66 when click on button b66
        b66.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    touch.start();
                }
                //rerod interval of bc
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                //pause bc
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ///intent to dimension66
                        Intent showAnimalsForm = new Intent(getApplicationContext(), dimens66.class);
                        //clear top of order
                        showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //put true to start dimnesion66 activity
                        showAnimalsForm.putExtra("animals", true);
                        startActivity(showAnimalsForm);
                        finish();
                    }
                }, 250);
            }
        });
        //start open dimension67 when click on button b67
        b67.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    touch.start();
                }
                //rerod interval of bc
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                //pause bc
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //intent to dimension67
                        Intent showAnimalsForm = new Intent(getApplicationContext(), dimens67.class);
                        //clear top of order
                        showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //put true to start dimnesion67 activity
                        showAnimalsForm.putExtra("animals", true);
                        startActivity(showAnimalsForm);
                        finish();
                    }
                }, 250);
            }
        });
        // open intnet to random dimeion when click on random button
        random.setOnClickListener(new View.OnClickListener() {
            //click listener
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onClick(View view) {
                // play sound when clicking button
                if (c_pics_type.soundOn_Offdc == "true") {
                    touch.start();
                }
                // random choice of dimension

                Collections.shuffle(Arrays.asList(categoryArray));
                // check to set text of view as type of dimension
                if (categoryArray[0] == "d3x4") {
                    //set text aas dimension 34
                    current_scoe_tv.setText(R.string.d3x4);
                } else if (categoryArray[0] == "d4x4") {
                    //set text aas dimension 44
                    current_scoe_tv.setText(R.string.d4x4);
                } else if (categoryArray[0] == "d4x5") {
                    //set text aas dimension 45
                    current_scoe_tv.setText(R.string.d4x5);
                } else if (categoryArray[0] == "d5x6") {
                    //set text aas dimension 56
                    current_scoe_tv.setText(R.string.d5x6);
                } else if (categoryArray[0] == "d6x6") {
                    //set text aas dimension 66
                    current_scoe_tv.setText(R.string.d6x6);
                } else if (categoryArray[0] == "d6x7") {
                    //set text aas dimension 67
                    current_scoe_tv.setText(R.string.d6x7);
                }
                //do not show win_score window
                scoreWindow.setVisibility(View.GONE);
                // The alert_dialog layout also holds score views. Only current_scoe_tv stays
                // visible here, showing the chosen size.
                winning_tv.setVisibility(View.GONE);
                //make scoe_tv show
                current_scoe_tv.setVisibility(View.VISIBLE);
                //set color of scoore to black
                current_scoe_tv.setTextColor(Color.parseColor("#000000"));
                //set text alignment of score to center
                current_scoe_tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                //do not show message
                message.setVisibility(View.GONE);

                //set text as random choice
                title.setText(R.string.random_choice);
                //set text of button as accept
                postive.setText(R.string.accept);
                //set text of button as cancel
                negative.setText(R.string.cancel);
                //ade click listener to button
                postive.setOnClickListener(new View.OnClickListener() {
                    //click listener
                    @Override
                    public void onClick(View view) {
                        // play sound when clicking button
                        if (c_pics_type.soundOn_Offdc == "true") {
                            touch.start();
                        }
                        alertDialogpopup.dismiss();
                        // check to make intent od type of dimension
                        if (categoryArray[0] == "d3x4") {
                            //intent to dimension 34
                            Intent showAnimalsForm = new Intent(getApplicationContext(), dimens34.class);
                            //clear top of order
                            showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //put true to start dimnesion34 activity
                            showAnimalsForm.putExtra("animals", true);
                            // categoryArray[0] is read when Accept is tapped, so it follows the
                            // order left by the last shuffle. Arrays.asList is backed by the
                            // array, so Collections.shuffle reorders categoryArray itself, and the
                            // label shown and the activity started always come from the same
                            // entry.
                            startActivity(showAnimalsForm);
                            // Unlike the size buttons, Accept starts the next screen at once. It
                            // neither stores the pics_mus position nor pauses it here; onPause
                            // does both if it is still playing.
                            finish();
                        } else if (categoryArray[0] == "d4x4") {
                            //intent to dimension 44
                            Intent showAnimalsForm = new Intent(getApplicationContext(), dimens44.class);
                            //clear top of order
                            showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //put true to start dimnesion44 activity
                            showAnimalsForm.putExtra("animals", true);
                            startActivity(showAnimalsForm);
                            finish();
                        } else if (categoryArray[0] == "d4x5") {
                            //intent to dimension 45
                            Intent showAnimalsForm = new Intent(getApplicationContext(), dimens45.class);
                            //clear top of order
                            showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //put true to start dimnesion45 activity
                            showAnimalsForm.putExtra("animals", true);
                            startActivity(showAnimalsForm);
                            finish();
                        } else if (categoryArray[0] == "d5x6") {
                            //intent to dimension 56
                            Intent showAnimalsForm = new Intent(getApplicationContext(), dimens56.class);
                            //clear top of order
                            showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //put true to start dimnesion56 activity
                            showAnimalsForm.putExtra("animals", true);
                            startActivity(showAnimalsForm);
                            finish();
                        } else if (categoryArray[0] == "d6x6") {
                            //intent to dimension 66
                            Intent showAnimalsForm = new Intent(getApplicationContext(), dimens66.class);
                            //clear top of order
                            showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //put true to start dimnesion66 activity
                            showAnimalsForm.putExtra("animals", true);
                            startActivity(showAnimalsForm);
                            finish();
                        } else if (categoryArray[0] == "d6x7") {
                            //intent to dimension 67
                            Intent showAnimalsForm = new Intent(getApplicationContext(), dimens67.class);
                            //clear top of order
                            showAnimalsForm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            //put true to start dimnesion67 activity
                            showAnimalsForm.putExtra("animals", true);
                            startActivity(showAnimalsForm);
                            finish();
                        }
                    }
                });
                // Both button listeners are set again on every random tap, replacing the earlier
                // ones, so each button has only one listener at a time.
                negative.setOnClickListener(new View.OnClickListener() {
                    //click listener
                    @Override
                    public void onClick(View dismissView) {
                        //dismess alertDialogpopup
                        // play sound when clicking button
                        if (c_pics_type.soundOn_Offdc == "true") {
                            touch.start();
                        }
                        // Dismissing keeps the shuffled order. The next random tap shuffles again
                        // before anything reads it.
                        alertDialogpopup.dismiss();
                    }
                });
                alertDialogpopup.show();

            }
        });
    }

    @Override
    // show choice of pics
    public void onBackPressed() {

            // Back does not return to the previous activity on the stack. It saves and pauses
            // pics_mus, then opens c_pics_type with the "pics" extra and finishes this screen.
            c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
            //pause bc
            c_pics_type.pics_mus.pause();
            //in case to open c_pics for chnage bc notify c_pics by putting extra
            Intent showpics = new Intent(getApplicationContext(), c_pics_type.class);
            // put extra to open choice of pics
            showpics.putExtra("pics", true);
            startActivity(showpics);
            finish();

    }

    /**
     * The dialog fields below are filled from the alert_dialog layout in onCreate.
     */
    private AdView mAdView;
    TextView current_scoe_tv;

    RelativeLayout scoreWindow;
    TextView title;
    TextView winning_tv;

    TextView message;

    Button postive;
    Button negative;
    ImageView random_img;
    TextView toast_msg;
    View toaste;

    @Override
    protected void onPause() {
        // Only a playing player is saved and paused. After a size button has already done both,
        // the stored position is left as it is.
        if (c_pics_type.pics_mus.isPlaying()) {
            c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
            //pause bc
            c_pics_type.pics_mus.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The isPlaying check keeps playback from being started twice. Both onResume and
        // onResumeFragments run this same check when the screen comes back.
        if ((HomeActivity.bc_home == "true") && (!c_pics_type.pics_mus.isPlaying())) {
            c_pics_type.pics_mus.start();
        }
        super.onResume();
    }

    @Override
    protected void onResumeFragments() {
        // Same start condition as onResume. Whichever of the two runs first starts the music, and
        // the other then finds it playing.
        if ((HomeActivity.bc_home == "true") && (!c_pics_type.pics_mus.isPlaying())) {
            c_pics_type.pics_mus.start();
        }
        super.onResumeFragments();

    }
}
