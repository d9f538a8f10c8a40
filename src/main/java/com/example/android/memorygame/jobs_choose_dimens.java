/*
 * Shows six board-size buttons and a random button, and each choice opens one of the dimens34 to
 * dimens67 screens with the "jobs" extra set. Background music is the shared player
 * c_pics_type.pics_mus. Tapping a size button or pressing back stores its position in
 * c_pics_type.bc_cp_dc and pauses it, and entering or resuming the screen starts it again when
 * HomeActivity.bc_home is "true". The launch extra decides whether the sound flags are read from
 * settings, c_pics_type or HomeActivity. The random button reuses one inflated alert dialog layout
 * and rewrites its texts and listeners on each click.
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

public class jobs_choose_dimens extends AppCompatActivity {
    /**
     * These are static, so they outlive this activity. onCreate fills bc_dc and soundOn_Offdc from
     * the entry extra, while the click checks in this class read c_pics_type.soundOn_Offdc
     * instead.
     */
    public static String soundOn_Offdc,bc_dc;
    /**
     * These players are static; onCreate releases any left by an earlier instance before it
     * creates new ones.
     */
    public static MediaPlayer touch,chosedim_mus;
    public static int bc_cp_dc;
    ImageButton random;
    Button b34,b44,b45,b56,b66,b67;
    ImageView random_img;
    /**
     * These are the keys of the six board sizes. The random button shuffles this array in place
     * and reads index 0, so the order carries over from one random click to the next.
     */
    String [] categoryArray={"d3x4","d4x4","d4x5","d5x6","d6x6","d6x7"};
    View alertDialog,toaste;
    TextView winning_tv,toast_msg;
    RelativeLayout scoreWindow;
    private AdView mAdView;
    Button postive, negative;
    TextView current_scoe_tv, title,message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_choose_dimens);
        // Mobile ads are initialized with the app id before the banner request is built and
        // loaded.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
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
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }

            // The ad overlay covers the screen, so the shared music is paused while it shows and
            // is started again in onAdClosed if the music is on.
            @Override
            public void onAdOpened() {
                c_pics_type.pics_mus.pause();
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app through the ad only pauses the music; onResume restarts it when
                // the user comes back.
                c_pics_type.pics_mus.pause();
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                if (HomeActivity.bc_home == "true") {c_pics_type.pics_mus.start();}
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });



        // The entry extra decides where the sound flags come from. "exit" and "exit_game" take the
        // values from settings, and "dimens_pic" takes them from c_pics_type and HomeActivity.
        // With none of these extras, bc_dc and soundOn_Offdc keep whatever static values they last
        // held.
        if(getIntent().getBooleanExtra("exit",false)){
            bc_dc=settings.soundOn_Off_set;
            soundOn_Offdc=settings.click_onOff;
            if(HomeActivity.bc_home=="true"){
                // Playback resumes from the position saved by whichever screen last paused the
                // shared player.
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
            // Of the three entries, only "exit" calls AppRater.app_launched.
            AppRater.app_launched(this);
        }
        // This entry does the same as "exit" except for the rater call; if both extras are set,
        // both blocks run.
        if(getIntent().getBooleanExtra("exit_game",false)){
            bc_dc=settings.soundOn_Off_set;
            soundOn_Offdc=settings.click_onOff;
            if(HomeActivity.bc_home=="true"){
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
        }
        if(getIntent().getBooleanExtra("dimens_pic",false)){
            // The background flag comes from c_pics_type and the click flag comes from
            // HomeActivity.
            bc_dc= c_pics_type.bc_dc;
            soundOn_Offdc=HomeActivity.soundOn_Off;
            if(HomeActivity.bc_home=="true"){
                c_pics_type.pics_mus.seekTo(c_pics_type.bc_cp_dc);
                c_pics_type.pics_mus.start();
            }
        }
        b34=findViewById(R.id.b34);
        b44=findViewById(R.id.b44);
        b45=findViewById(R.id.b45);
        b56=findViewById(R.id.b56);
        b66=findViewById(R.id.b66);
        b67=findViewById(R.id.b67);
        random=findViewById(R.id.random);

        // The layout is inflated once with no parent, and every random click reuses the dialog
        // built from it.
        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so back or a touch outside does not close it; only the
        // positive and negative buttons dismiss it.
        alertDialogBuilder.setCancelable(false).setView(alertDialog);
        scoreWindow= alertDialog.findViewById(R.id.score_window);
        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);
        message = alertDialog.findViewById(R.id.finalScore);
        postive = alertDialog.findViewById(R.id.positive);
        negative  = alertDialog.findViewById(R.id.negative);
        random_img=alertDialog.findViewById(R.id.random_img);
        // This is final so the listeners inside the random handler can dismiss it.
        final AlertDialog alertDialogpopup =alertDialogBuilder.create();

        // The player of the screen's last visit is released before a new one takes the static.
        if (chosedim_mus != null) {chosedim_mus.release();}
        chosedim_mus= MediaPlayer.create(getApplicationContext(),R.raw.bacground_home);
        chosedim_mus.setLooping(true);
        if (touch != null) {touch.release();}
        // This click sound is played by every button of this screen when c_pics_type.soundOn_Offdc
        // is "true".
        touch=MediaPlayer.create(getApplicationContext(),R.raw.finger);
        // The six size buttons repeat the same steps, and each one differs only in its target
        // screen: b34 opens dimens34, b44 opens dimens44, and so on.
        b34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                // The position is stored before the pause so the next screen can seekTo it and
                // continue where the music stopped.
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                // The launch runs 250 ms later on the main-thread handler, so the click sound has
                // started before finish(). A second tap inside that window posts a second launch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens34.class);
                        // CLEAR_TOP clears any activities above the target if it is already in the
                        // back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Each size launch from this screen passes "jobs" as true.
                        intent.putExtra("jobs", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);

            }
        });
        b44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens44.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("jobs", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);

            }
        });
        // These are the same steps as b34, with dimens45 as the target.
        b45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens45.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("jobs", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);


            }
        });
        b56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens56.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("jobs", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);


            }
        });
        // These are the same steps as b34, with dimens66 as the target.
        b66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens66.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("jobs", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);

            }
        });
        b67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
                c_pics_type.pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), dimens67.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("jobs", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });

        random.setOnClickListener(new View.OnClickListener() {
            // setTextAlignment, used below, needs API 17, which is why this annotation is here.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                if(c_pics_type.soundOn_Offdc=="true"){
                    touch.start();
                }
                // Arrays.asList is backed by the array, so the shuffle permutes categoryArray
                // itself. For example, if the shuffle yields {"d5x6", …}, the dialog shows
                // R.string.d5x6 and Accept opens dimens56.
                Collections.shuffle(Arrays.asList(categoryArray));
                // Each branch compares index 0 with the same literals that fill categoryArray.
                if(categoryArray[0]=="d3x4"){
                    current_scoe_tv.setText(R.string.d3x4);
                }
                else if(categoryArray[0]=="d4x4"){
                    current_scoe_tv.setText(R.string.d4x4);
                }
                else if(categoryArray[0]=="d4x5"){
                    current_scoe_tv.setText(R.string.d4x5);
                }
                else if(categoryArray[0]=="d5x6"){
                    current_scoe_tv.setText(R.string.d5x6);
                }
                else if(categoryArray[0]=="d6x6"){
                    current_scoe_tv.setText(R.string.d6x6);
                }
                else if(categoryArray[0]=="d6x7"){
                    current_scoe_tv.setText(R.string.d6x7);
                }
                // The shared dialog layout also holds score parts, which are hidden here so it
                // shows only the title, the chosen size and the two buttons.
                scoreWindow.setVisibility(View.GONE);
                winning_tv.setVisibility(View.GONE);
                current_scoe_tv.setVisibility(View.VISIBLE);
                // The text is set to black and centred.
                current_scoe_tv.setTextColor(Color.parseColor("#000000"));
                current_scoe_tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                message.setVisibility(View.GONE);
                title.setText(R.string.random_choice);
                postive.setText(R.string.accept);
                negative.setText(R.string.cancel);
                // The listeners are replaced on every random click. They read categoryArray[0] at
                // tap time, and that value stays the same until the next shuffle.
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(c_pics_type.soundOn_Offdc=="true"){
                            touch.start();
                        }
                        // The dialog is dismissed before the launch. Unlike the size buttons, this
                        // path neither delays nor saves the music position; onPause stores the
                        // position if the music is playing.
                        alertDialogpopup.dismiss();
                        if(categoryArray[0]=="d3x4"){
                            Intent intent=new Intent(getApplicationContext(), dimens34.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("jobs", true);
                            startActivity(intent);
                            finish();
                        }
                        else if(categoryArray[0]=="d4x4"){
                            Intent intent=new Intent(getApplicationContext(), dimens44.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("jobs", true);
                            startActivity(intent);
                            finish();
                        }
                        else if(categoryArray[0]=="d4x5"){
                            Intent intent=new Intent(getApplicationContext(), dimens45.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("jobs", true);
                            startActivity(intent);
                            finish();
                        }
                        else if(categoryArray[0]=="d5x6"){
                            Intent intent=new Intent(getApplicationContext(), dimens56.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("jobs", true);
                            startActivity(intent);
                            finish();
                        }
                        else if(categoryArray[0]=="d6x6"){
                            Intent intent=new Intent(getApplicationContext(), dimens66.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("jobs", true);
                            startActivity(intent);
                            finish();
                        }
                        else if(categoryArray[0]=="d6x7"){
                            Intent intent=new Intent(getApplicationContext(), dimens67.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("jobs", true);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                // Cancel only closes the dialog, and the shuffled order is kept.
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(c_pics_type.soundOn_Offdc=="true"){
                            touch.start();
                        }
                        alertDialogpopup.dismiss();
                    }
                });
                alertDialogpopup.show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back saves the position, pauses, and opens c_pics_type with the "pics" extra instead of
        // returning through the back stack.
        c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
        c_pics_type.pics_mus.pause();
        Intent intent =new Intent(getApplicationContext(), c_pics_type.class);
        intent.putExtra("pics",true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        // The position is saved only while the music plays, so a position stored by a button tap
        // is not overwritten after the player is already paused.
        if(c_pics_type.pics_mus.isPlaying())
        {
            c_pics_type.bc_cp_dc=c_pics_type.pics_mus.getCurrentPosition();
            c_pics_type.pics_mus.pause();
        }
        super.onPause();

    }
    @Override
    protected void onResume() {
        // Music restarts only when it is enabled and not already playing. onResume and
        // onResumeFragments both run on resume, and this check stops the second one from calling
        // start again.
        if(HomeActivity.bc_home=="true" && !c_pics_type.pics_mus.isPlaying())
        {
            c_pics_type.pics_mus.start();
        }
        super.onResume();

    }
    @Override
    protected void onResumeFragments() {
        if(HomeActivity.bc_home=="true" && !c_pics_type.pics_mus.isPlaying())
        {
            c_pics_type.pics_mus.start();
        }
        super.onResumeFragments();
    }

}
