/*
 * Lets the player pick a board size for the fruit pictures game, either with six size buttons or
 * with a random pick confirmed in a dialog, then starts the matching board activity with a "fruit"
 * extra and finishes itself. The background music is the shared static player
 * c_pics_type.pics_mus, with its saved position in c_pics_type.bc_cp_dc. The size buttons, back
 * press and onPause save that position and pause the player; the entry paths and resume callbacks
 * restart it when HomeActivity.bc_home is "true". A banner ad loads on create, and its listener
 * pauses and restarts the same player.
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

public class fruits_choose_dimens extends AppCompatActivity {
    /********************ads**********************/
    private AdView mAdView;
    /*********************** background music********************/
    public static String soundOn_Offdc ;
    /**
     * Copied in onCreate from settings.soundOn_Off_set or from c_pics_type.bc_dc, depending on the
     * launch extra.
     */
    public static String bc_dc ;
    public static int bc_cp_dc ;
    /**
     * Short click sound, recreated on each onCreate and played only when c_pics_type.soundOn_Offdc
     * is "true".
     */
    public  static  MediaPlayer touch;
    /**
     * Static so the next onCreate can release the instance made on the previous visit before
     * creating a new one.
     */
    public static MediaPlayer chosedim_mus;


    /*****************random dialog********************/
    String [] categoryArray = {"d3x4","d4x4","d4x5","d5x6","d6x6","d6x7"};
    /**
     * Inflated once per onCreate and reused by the single dialog for every random tap.
     */
    View alertDialog;
    /**
     * Widgets of the alert_dialog layout; the random handler hides the score parts and reuses the
     * title, text and two buttons.
     */
    TextView current_scoe_tv,title,winning_tv,message;
    Button postive,negative,b34,b44,b45,b56,b66,b67;
    ImageButton random;
    ImageView random_img;
    RelativeLayout   scoreWindow;
    TextView toast_msg;
    View toaste;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits_choose_dimens);

        // Initializes the Mobile Ads SDK before the banner below sends its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The shared music pauses while an ad is opened or the app is left, and restarts when the
        // ad closes if the music is on.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                // The banner is not visible
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the user has clicked on an ad.
                c_pics_type.pics_mus.pause();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                if (HomeActivity.bc_home == "true") {c_pics_type.pics_mus.start();}
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                c_pics_type.pics_mus.pause();
            }
        });


        // Each of the three launch extras copies the sound settings from its own sources. If more
        // than one is true, the later block overwrites the statics; if none is set, they keep
        // their values from an earlier visit.
        if (getIntent().getBooleanExtra("exit", false)) {
            bc_dc= settings.soundOn_Off_set;
            soundOn_Offdc = settings.click_onOff;
            /************************** background music for home *************************/
            if (HomeActivity.bc_home == "true") {
                // Seeking to the saved position continues the music where the previous screen
                // paused it; a position saved at 42000 ms resumes from there, not from zero.
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }

            // The rating prompt hook runs only on the "exit" path, not on the other two.
            AppRater.app_launched(this);

        }
        // Same steps as the "exit" block, minus the rating hook.
        if (getIntent().getBooleanExtra("exit_game", false)) {
            bc_dc= settings.soundOn_Off_set;
            soundOn_Offdc = settings.click_onOff;
            /************************** background music for home *************************/
            if (HomeActivity.bc_home == "true") {
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
        }

        // Takes the click setting from HomeActivity and the music setting from c_pics_type rather
        // than from settings.
        if (getIntent().getBooleanExtra("dimens_pic", false)) {
            bc_dc= c_pics_type.bc_dc;
            soundOn_Offdc = HomeActivity.soundOn_Off;
            /************************** background music for home *************************/
            if (HomeActivity.bc_home == "true") {
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
        }


        /**************************************choosing difficulty**************************/
        b34 = findViewById(R.id.b34);
        b44 = findViewById(R.id.b44);
        b45 = findViewById(R.id.b45);
        b56= findViewById(R.id.b56);
        b66 = findViewById(R.id.b66);
        b67= findViewById(R.id.b67);
        random = findViewById(R.id.random);
        /********************random dialog********************************************/
        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog,null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Back and outside taps do not close the dialog. Only its buttons dismiss it, and the
        // positive button also leaves the screen.
        alertDialogBuilder.setCancelable(false).
                setView(alertDialog);
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);
        message = alertDialog.findViewById(R.id.finalScore);
        postive  =alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);
        random_img = alertDialog.findViewById(R.id.random_img);

        // One dialog per activity instance; the random handler refills its texts and listeners
        // before each show().
        final AlertDialog alertDialogpopup = alertDialogBuilder.create();

        /*********************** background music********************/
        // The player of the screen's last visit is released before a new one takes the static.
        if (chosedim_mus != null) {chosedim_mus.release();}
        chosedim_mus = MediaPlayer.create(getApplicationContext(),R.raw.bacground_home);
        chosedim_mus.setLooping(true);
        if (touch != null) {touch.release();}
        touch = MediaPlayer.create(getApplicationContext(),R.raw.finger);

        /****************************3x4********************************/
        b34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound starts first, and the 250 ms delay below gives it time to play
                // before this screen finishes.
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                // Saves the position before pausing so the next screen can seek to it. Because the
                // player is then paused, onPause skips its own save and keeps this value.
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();

                // The Handler is created on the main thread, so the runnable runs there after
                // about 250 ms, when startActivity and finish are allowed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens34.class);
                        // With CLEAR_TOP, if a dimens34 instance is already in the task, the
                        // activities above it are removed instead of a second copy being stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Every launch from this screen, direct or random, carries the same
                        // boolean "fruit" extra.
                        intent.putExtra("fruit",true);
                        startActivity(intent);
                        finish();
                    }
                },250);


            }
        });
        /****************************4x4********************************/
        b44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same click, save, pause and delayed launch as the 3x4 handler; only the
                        // target class differs.
                        Intent intent = new Intent(getApplicationContext(),dimens44.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fruit",true);
                        startActivity(intent);
                        finish();
                    }
                },250);

            }
        });
        /***************************4x5******************************/
        b45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same flow as the other size buttons, launching the 4x5 board.
                        Intent intent = new Intent(getApplicationContext(),dimens45.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fruit",true);
                        startActivity(intent);
                        finish();
                    }
                },250);

            }
        });
        /******************************5x6***************************/
        b56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same flow as the other size buttons, launching the 5x6 board.
                        Intent intent = new Intent(getApplicationContext(),dimens56.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fruit",true);
                        startActivity(intent);
                        finish();
                    }
                },250);

            }
        });
        /*****************************6x6*****************************/
        b66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same flow as the other size buttons, launching the 6x6 board.
                        Intent intent = new Intent(getApplicationContext(),dimens66.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fruit",true);
                        startActivity(intent);
                        finish();
                    }
                },250);

            }
        });
        /******************************6x7****************************/
        b67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same flow as the other size buttons, launching the 6x7 board.
                        Intent intent = new Intent(getApplicationContext(),dimens67.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("fruit",true);
                        startActivity(intent);
                        finish();
                    }
                },250);

            }
        });
        random.setOnClickListener(new View.OnClickListener() {
            // The annotation covers setTextAlignment below, which needs API 17.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View view) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                // Arrays.asList returns a fixed-size list backed by the array, so the shuffle
                // reorders categoryArray itself and element 0 is the new pick.
                Collections.shuffle(Arrays.asList(categoryArray));
                // Turns the picked code into its display string; the positive button later reads
                // the same element 0, so the text shown and the board launched agree.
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
                // Hides the score window, winning text and final message so that only the picked
                // size, the title and the two buttons remain.
                scoreWindow.setVisibility(View.GONE);
                winning_tv.setVisibility(View.GONE);
                current_scoe_tv.setVisibility(View.VISIBLE);
                current_scoe_tv.setTextColor(Color.parseColor("#000000"));
                current_scoe_tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                message.setVisibility(View.GONE);
                title.setText(R.string.random_choice);
                postive.setText(R.string.accept);
                negative.setText(R.string.cancel);
                // The listeners are replaced on each tap; since they read categoryArray[0] only
                // when clicked, they always use the most recent shuffle.
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (c_pics_type.soundOn_Offdc=="true") {
                            touch.start();
                        }
                        // Dismissed before finish() so the dialog's window is closed before the
                        // activity goes away.
                        alertDialogpopup.dismiss();
                        // Unlike the size buttons, this path neither delays nor saves and pauses
                        // the music itself; onPause saves the position and pauses the player once
                        // the new activity covers this one.
                        if (categoryArray[0] == "d3x4") {
                            Intent intent = new Intent(getApplicationContext(),
                                    dimens34.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fruit",true);
                            startActivity(intent);
                            finish();
                        }else if (categoryArray[0] == "d4x4") {
                            Intent intent = new Intent(getApplicationContext(),
                                    dimens44.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fruit",true);
                            startActivity(intent);
                            finish();
                        }else if (categoryArray[0] == "d4x5") {
                            Intent intent = new Intent(getApplicationContext(),
                                    dimens45.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fruit",true);
                            startActivity(intent);
                            finish();
                        }else if (categoryArray[0] == "d5x6") {
                            Intent intent = new Intent(getApplicationContext(),
                                    dimens56.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fruit",true);
                            startActivity(intent);
                            finish();
                        }else if (categoryArray[0] == "d6x6") {
                            Intent intent = new Intent(getApplicationContext(),
                                    dimens66.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fruit",true);
                            startActivity(intent);
                            finish();
                        }else if (categoryArray[0] == "d6x7") {
                            Intent intent = new Intent(getApplicationContext(),
                                    dimens67.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("fruit",true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                // Cancel only closes the dialog; the pick is dropped, and the next random tap
                // shuffles again.
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (c_pics_type.soundOn_Offdc=="true") {
                            touch.start();
                        }

                        alertDialogpopup.dismiss();
                    }
                });

                // Shown with setCancelable(false), so the dialog stays open until the user presses
                // one of its buttons.
                alertDialogpopup.show();

            }
        });
    }

    /**
     * Back saves the position and pauses before returning to c_pics_type with the "pics" extra;
     * finish() removes this screen from the stack.
     */
    @Override
    public void onBackPressed() {
        /************************** background music for home *************************/
        c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
        c_pics_type.pics_mus.pause();

        Intent intent = new Intent(getApplicationContext(),c_pics_type.class);
        intent.putExtra("pics", true);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onPause() {
        // The check keeps a position already saved by a size button when the player is already
        // paused.
        if (c_pics_type.pics_mus.isPlaying()) {
            c_pics_type.bc_cp_dc = c_pics_type.pics_mus.getCurrentPosition();
            c_pics_type.pics_mus.pause();
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // start() without a seek continues from the paused position; the isPlaying check keeps a
        // second start from reaching a player that is already running.
        if (HomeActivity.bc_home == "true") {
            if (!c_pics_type.pics_mus.isPlaying()) {
                c_pics_type.pics_mus.start();

            }
        }

        super.onResume();
    }

    @Override
    protected void onResumeFragments() {
        // Runs on the same resume pass as onResume, so the isPlaying guard means the player is
        // started at most once.
        if (HomeActivity.bc_home == "true") {

            if (!c_pics_type.pics_mus.isPlaying()) {
                c_pics_type.pics_mus.start();
            }
        }
        super.onResumeFragments();
    }
}
