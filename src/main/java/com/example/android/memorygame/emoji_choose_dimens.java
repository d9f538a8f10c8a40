/*
 * Lets the player pick a board size for the emoji game: six buttons each open one grid activity
 * (dimens34 through dimens67) with the "emoji" extra, and a random button shuffles six size tags
 * and offers the first in a confirmation dialog. Background music is the shared static player
 * c_pics_type.pics_mus. Before leaving through a size button or Back, this screen saves that
 * player's position into c_pics_type.bc_cp_dc and pauses it. On arrival, depending on the intent
 * extra, it seeks to that saved position and restarts playback when HomeActivity.bc_home is
 * checked against "true". A banner ad is loaded alongside.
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
 * Activity for choosing the grid size; its music state is kept in static fields shared with
 * c_pics_type and HomeActivity, so screens must save and restore the track position in the same
 * order this class does.
 */
public class emoji_choose_dimens extends AppCompatActivity {
    /**
     * Click-sound player, static so it outlives one instance; onCreate releases the previous
     * player before creating a new one.
     */
    public static MediaPlayer touch;
    public static int bc_cp_dc=0;
    /**
     * Sound settings copied in onCreate from settings or from c_pics_type and HomeActivity,
     * depending on which extra started the screen; click handlers here read
     * c_pics_type.soundOn_Offdc instead.
     */
    public static String bc_dc;
    public static String soundOn_Offdc;
    Button b34, b44,b45,b56,b66,b67;
    private AdView mAdView;
    ImageButton random;
    public static MediaPlayer chosedim_mus;
    /**
     * One tag per grid activity; the random button shuffles this array in place, so its order
     * carries over from one tap to the next.
     */
    String[] categoryArray = {"d3x4", "d4x4", "d4x5", "d5x6", "d6x6", "d6x7"};

    /**
     * Custom dialog view inflated once per onCreate; the widgets below are found inside it and
     * reconfigured on every random tap.
     */
    View alertDialog;
    Button positive, negative;
    RelativeLayout scoreWindow;
    TextView current_scoe_tv, title,winning_tv,message,toast_msg;
    View toaste;
    ImageView random_img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_choose_dimens);


        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The shared background track is paused while an ad is open or has taken the user out of
        // the app, and restarted when the ad closes if the music is on.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                c_pics_type.pics_mus.pause();
            }
            @Override
            public void onAdClosed() {
                if (HomeActivity.bc_home == "true") {c_pics_type.pics_mus.start();}
            }
            @Override
            public void onAdFailedToLoad(int i) {
                // GONE takes the banner out of the layout, so a failed load leaves no blank space.
                mAdView.setVisibility(View.GONE);

            }
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdOpened() {
                c_pics_type.pics_mus.pause();

            }
        });


        // Three extras mark how the screen was reached, and each copies the sound settings from
        // its own source. If none is present, the copies keep their earlier static values and only
        // onResume restarts the music. Only this "exit" path also calls AppRater.app_launched.
        if (getIntent().getBooleanExtra("exit", false)) {
            bc_dc=settings.soundOn_Off_set;
            soundOn_Offdc=settings.click_onOff;

            if (HomeActivity.bc_home=="true") {
                // Seeking before start resumes the track where the screen that paused it stored
                // its position.
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();

            }
            AppRater.app_launched(this);

        }
        // Same restore as the "exit" path, without the rating prompt.
        if (getIntent().getBooleanExtra("exit_game", false)) {
            bc_dc=settings.soundOn_Off_set;
            soundOn_Offdc=settings.click_onOff;

            if (HomeActivity.bc_home=="true") {
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);

                c_pics_type.pics_mus.start();

            }
        }

        // Settings come from c_pics_type and HomeActivity rather than from settings.
        if (getIntent().getBooleanExtra("dimens_pic", false)) {
            bc_dc=c_pics_type.bc_dc;
            soundOn_Offdc=HomeActivity.soundOn_Off;


            if (HomeActivity.bc_home=="true") {
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);

                c_pics_type.pics_mus.start();

            }

        }
        b34 = findViewById(R.id.b34);
        b44 = findViewById(R.id.b44);
        b45 = findViewById(R.id.b45);
        b56 = findViewById(R.id.b56);
        b66 = findViewById(R.id.b66);
        b67 = findViewById(R.id.b67);
        random=findViewById(R.id.random);
        // No parent is given because the view is placed into the dialog below.
        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so Back and outside taps do nothing. Only its buttons
        // dismiss it, and accept also leaves the screen.
        alertDialogBuilder.setCancelable(false).setView(alertDialog);
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);
        message = alertDialog.findViewById(R.id.finalScore);
        positive = alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);
        random_img=alertDialog.findViewById(R.id.random_img);
        // This single instance is the one shown and later dismissed by its buttons.
        final AlertDialog alertDialogpopup=alertDialogBuilder.create();
        // The player of the screen's last visit is released before a new one takes the static.
        if (chosedim_mus != null) {chosedim_mus.release();}
        // Created with the application context, so the player is not tied to this activity
        // instance.
        chosedim_mus=MediaPlayer.create(getApplicationContext(),R.raw.bacground_home);
        chosedim_mus.setLooping(true);
        if (touch != null) {touch.release();}
        touch=MediaPlayer.create(getApplicationContext(),R.raw.finger);

        // All six size buttons follow the same steps. Each plays the click sound if enabled, saves
        // and pauses the shared track, then after 250 ms opens its grid activity and finishes.
        // Only the target class differs: b34 opens dimens34, b44 opens dimens44, and so on.
        b34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                // The position is read before pausing so the next screen can seekTo it, as
                // onCreate here does on arrival.
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                // The launch is posted 250 ms later, so the listener returns at once and the click
                // sound starts before this screen finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens34.class);
                        // With CLEAR_TOP, if the grid activity is already in the task, the
                        // activities above it are cleared instead of a second copy being stacked
                        // on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("emoji", true);
                        startActivity(intent);
                        // Finishing removes the picker from the back stack, so Back in the grid
                        // does not return to this instance.
                        finish();
                    }
                }, 250);
            }
        });
        b44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens44.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("emoji", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        b45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens45.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("emoji", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        b56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens56.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("emoji", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        b66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens66.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("emoji", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        b67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens67.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("emoji", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });


        random.setOnClickListener(new View.OnClickListener() {
            // setTextAlignment below needs API 17, which this annotation declares for the handler.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                if (c_pics_type.soundOn_Offdc=="true") {
                    touch.start();
                }
                // Arrays.asList is backed by categoryArray, so the shuffle reorders the array
                // itself and element 0 becomes the random choice. For example, if the shuffle
                // yields {"d5x6", ...}, the dialog shows R.string.d5x6 and accept opens dimens56.
                Collections.shuffle(Arrays.asList(categoryArray));
                if (categoryArray[0] == "d3x4") {
                    current_scoe_tv.setText(R.string.d3x4);
                } else if (categoryArray[0] == "d4x4") {
                    current_scoe_tv.setText(R.string.d4x4);
                } else if (categoryArray[0] == "d4x5") {
                    current_scoe_tv.setText(R.string.d4x5);
                } else if (categoryArray[0] == "d5x6") {
                    current_scoe_tv.setText(R.string.d5x6);
                } else if (categoryArray[0] == "d6x6") {
                    current_scoe_tv.setText(R.string.d6x6);
                } else if (categoryArray[0] == "d6x7") {
                    current_scoe_tv.setText(R.string.d6x7);
                }
// The dialog layout also holds score widgets, so they are hidden to leave only the chosen size,
// the title and the two buttons.
scoreWindow.setVisibility(View.GONE);
winning_tv.setVisibility(View.GONE);
current_scoe_tv.setVisibility(View.VISIBLE);
                current_scoe_tv.setTextColor(Color.parseColor("#000000"));
                current_scoe_tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                message.setVisibility(View.GONE);
                title.setText(R.string.random_choice);
                positive.setText(R.string.accept);
                negative.setText(R.string.cancel);

                // Both listeners are replaced on every random tap and read categoryArray[0] when
                // clicked. The dialog cannot be cancelled and blocks the screen, so no new shuffle
                // can happen between showing it and accepting. The grid that opens therefore
                // always matches the text shown.
                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (c_pics_type.soundOn_Offdc=="true") {
                            touch.start();
                        }
                        // Dismissing first means the dialog window is not still showing when
                        // finish() ends the activity.
                        alertDialogpopup.dismiss();
                        if (categoryArray[0] == "d3x4") {
                            Intent in = new Intent(getApplicationContext(), dimens34.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("emoji", true);
                            startActivity(in);
                            finish();
                        } else if (categoryArray[0] == "d4x4") {
                            Intent in = new Intent(getApplicationContext(), dimens44.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("emoji", true);
                            startActivity(in);
                            finish();
                        } else if (categoryArray[0] == "d4x5") {
                            Intent in = new Intent(getApplicationContext(), dimens45.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("emoji", true);
                            startActivity(in);
                            finish();
                        } else if (categoryArray[0] == "d5x6") {
                            Intent in = new Intent(getApplicationContext(), dimens56.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("emoji", true);
                            startActivity(in);
                            finish();
                        }

else if (categoryArray[0] == "d6x6") {
                            Intent in = new Intent(getApplicationContext(), dimens66.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("emoji", true);
                            startActivity(in);
                            finish();
                        } else if (categoryArray[0] == "d6x7") {
                            Intent in = new Intent(getApplicationContext(), dimens67.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            in.putExtra("emoji", true);
                            startActivity(in);
                            finish();
                        }
                    }
                });

                // Cancel only closes the dialog; categoryArray keeps its shuffled order, and the
                // next tap shuffles again from there.
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (c_pics_type.soundOn_Offdc=="true") {
                            touch.start();
                        }
                        alertDialogpopup.dismiss();
                    }
                });

                // The same dialog instance is shown on every tap, with the contents just set.
                alertDialogpopup.show();

            }
        });




    }
    @Override
    public void onBackPressed() {
        c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
        c_pics_type.pics_mus.pause();

        Intent intent = new Intent(getApplicationContext(), c_pics_type.class);
        intent.putExtra("pics",true);
        startActivity(intent);
        finish();

    }
    @Override
    protected void onPause() {
        // The position is stored only while the track is playing. For example, after a size button
        // has saved 5000 ms and paused, the following onPause finds it stopped and leaves 5000
        // intact.
        if (c_pics_type.pics_mus.isPlaying()) {
            c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
            c_pics_type.pics_mus.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restarts the shared track on return when the music flag matches, without seeking. Both
        // this method and onResumeFragments run during resume, and the isPlaying check makes
        // whichever runs second skip start.
        if (HomeActivity.bc_home=="true") {
            if (c_pics_type.pics_mus.isPlaying()==false) {
                c_pics_type.pics_mus.start();
            }
        }
        super.onResume();
    }

    @Override
    protected void onResumeFragments() {
        // Same restart check as onResume; if the track is already playing, nothing happens.
        if (HomeActivity.bc_home=="true") {
            if (c_pics_type.pics_mus.isPlaying()==false) {
                c_pics_type.pics_mus.start();
            }
        }
        super.onResumeFragments();
    }

}
