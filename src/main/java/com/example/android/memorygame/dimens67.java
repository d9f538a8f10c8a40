/*
 * Runs a two-player memory game on a board of 42 face-down cards, laid out as seven rows of six
 * image views. onCreate picks a picture set from the launching intent's category extra, shuffles
 * the 42 card codes and tags each view with its index into the shuffled array. It then wires every
 * view to doStuff, which turns a card face up and, on the second card of a turn, locks the board
 * and schedules calculate one second later. calculate either hides a matched pair and scores it,
 * or turns every card face down and passes the turn, and then calls checkEnd. One reusable dialog
 * serves the menu, the back key and the game-over screen, and each dialog exit releases the five
 * sound players before starting the next screen.
 */
package com.example.android.memorygame;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

/**
 * Game state lives in instance fields shared by the click listeners, doStuff, calculate and
 * checkEnd. The one static field, sound67, is the sound switch tested before each sound starts.
 */
public class dimens67 extends AppCompatActivity {
    /**
     * The 42 card views plus the two turn lights. The two digits after iv_ give row (1 to 7) and
     * column (1 to 6), and onCreate gives each card view the tag (row-1)*6+(column-1). For
     * example, iv_3467 carries tag 15, from (3-1)*6+(4-1)=15. That tag indexes cardsArray, and
     * calculate maps it back to the same view.
     */
    ImageView iv_1167,iv_1267,iv_1367,iv_1467,iv_1567,iv_1667,iv_2167,iv_2267,iv_2367,iv_2467,iv_2567,iv_2667,
            iv_3167,iv_3267,iv_3367,iv_3467,iv_3567,iv_3667,iv_4167,iv_4267,iv_4367,iv_4467,iv_4567,iv_4667,
            iv_5167,iv_5267,iv_5367,iv_5467,iv_5567,iv_5667,iv_6167,iv_6267,iv_6367,iv_6467,iv_6567,iv_6667,
            iv_7167,iv_7267,iv_7367,iv_7467,iv_7567,iv_7667,light_blue,light_red;
    /**
     * Heading inside the dialog. It shows current_score on the warning prompts and final_score on
     * the game-over screen.
     */
    TextView current_score_tv;
    /**
     * The dialog's two buttons. Every path that shows the dialog sets their labels and listeners
     * again, so what a button does depends on which path filled the dialog last.
     */
    Button postive,negative;
    /**
     * title, score1, score2, review and winner_tv are looked up in the inflated dialog view.
     * tv_p167, tv_p267, id167 and id267 are on the board: the tv_p views show each player's
     * running score, and all four are greyed for the player who is not on turn.
     */
    TextView title,score1,score2,tv_p167,tv_p267,id167,id267,review,winner_tv;
    RelativeLayout scoreWindow;
    /**
     * Drawable ids for the face of each card code, set by frontOfCardsResources from the category
     * extra. Code 1NN and its partner 2NN show separate drawables, image1NN and image2NN, although
     * doStuff treats the two codes as a pair.
     */
    int image101,image102,image103,image104,image105,image106,image107,image108,image109,image110,image111,image112,
            image113,image114,image115,image116,image117,image118,image119,image120,image121;
    /**
     * The partner set for codes 201 to 221. cardsArray below holds each of the 42 codes once, as
     * boxed Integers so that Arrays.asList wraps the array itself. The shuffle in onCreate
     * therefore reorders cardsArray in place.
     */
    int image201,image202,image203,image204,image205,image206,image207,image208,image209,image210,image211,image212,
            image213,image214,image215,image216,image217,image218,image219,image220,image221;
    //cards array
    Integer[] cardsArray = {101,102,103,104,105,106,107,108,109,110,111,112,113,114,115,116,117,
            118,119,120,121,201,202,203,204,205,206,207,208,209,210,211,212,213,214,215,216,217,218,219,220,221};
    /**
     * Codes of the turn's two cards, with any 1xx raised to 2xx so the two halves of a pair
     * compare equal. For example, a 107 and a 207 are both stored as 207. calculate compares only
     * these two values.
     */
    int firstCard,secondCard;
    /**
     * Tags, from 0 to 41, of the first and second card turned this turn. calculate uses them to
     * find and hide the two views of a matched pair.
     */
    int clickedFirst , clickedSecond;
    /**
     * Is 1 while waiting for a turn's first card and 2 while waiting for its second. doStuff
     * switches it on each card tap.
     */
    int cardNumber = 1;
    /**
     * The player on turn, 1 or 2. It changes only in calculate's mismatch branch, so a player who
     * finds a pair plays again.
     */
    int turn = 1;
    /**
     * Pairs found by each player. Together they can reach at most 21, the number of pairs on the
     * board, which keeps each score inside the 0 to 21 range that getScoreP1 and getScoreP2
     * convert.
     */
    int player1points = 0;
    int player2points = 0;
    /**
     * Set once in onCreate and compared with "true" before every sound start in this class. Being
     * static, it is shared by all instances of the class.
     */
    public static String sound67;
    /**
     * Created in onCreate and released just before this screen is left, or in onDestroy when it
     * goes another way. Each one is set to null after release, so the calls guarded by null
     * checks skip it.
     */
    MediaPlayer cardflip,click,right,win,draw;

    /**
     * Built once in onCreate around alertDialog and reused for every prompt and for the game-over
     * screen. Each path rewrites the dialog's texts and button listeners before calling show.
     */
    AlertDialog alertDialogpopup;
    /**
     * The inflated alert_dialog layout. The dialog's title, score and button views are looked up
     * from it.
     */
    View alertDialog;

    //code menu......
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose items are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Four of the five items fill the shared dialog as a warning that shows the score so far.
        // In that dialog the positive button only closes it and play goes on, while the negative
        // button leaves the board after releasing the sound players. The settings item opens
        // another screen without the dialog.
        switch (item.getItemId()){
            case R.id.changeDimensions_set:
                // Pauses the flip and pair sounds while the prompt is up. The null checks skip
                // players that an exit path has already released.
                if (cardflip!=null){cardflip.pause();}
                if (right!=null){right.pause();}
                // winner_tv is made visible again because the game-over screen sets it to GONE on
                // the same view.
                current_score_tv.setVisibility(View.VISIBLE);
                winner_tv.setVisibility(View.VISIBLE);
                // The dialog may last have been filled by another path, so the heading, the score
                // window and the title are all set again here.
                current_score_tv.setText(R.string.current_score);
                scoreWindow.setVisibility(View.VISIBLE);
                title.setText(R.string.warning);

                // Chooses the leader message from the scores so far. For example, 5 to 3 gives
                // p1_wining, 2 to 6 gives p2_wining and 4 to 4 gives till_now_draw.
                if (player1points>player2points){
                    winner_tv.setText(R.string.p1_wining);
                }else if (player1points<player2points){
                    winner_tv.setText(R.string.p2_wining);
                }else {
                    winner_tv.setText(R.string.till_now_draw);
                }

                // Prompt text for this item. The size is set back to 32 because the game-over
                // screen sets 46 on the same review view.
                review.setText(R.string.RUSUWanaSNGND);
                review.setTextSize(32);
                // The scores go through getScoreP1 and getScoreP2 as Strings because
                // TextView.setText with an int argument would treat the value as a string resource
                // id.
                score1.setText(getScoreP1());
                score2.setText(getScoreP2());

                // On this prompt the positive button keeps the current game, and the negative
                // button carries the action of the chosen menu item.
                postive.setText(R.string.CG);
                negative.setText(R.string.new_game_dimens);
                // Each setOnClickListener replaces whatever listener an earlier path set on the
                // same button, so an action from a former prompt cannot carry over into this one.
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        // Closed at once, so a second tap can't leave twice.
                        alertDialogpopup.dismiss();
                        // Release and navigation run 250 ms after the dismiss, on the main thread
                        // through the Handler. This gives the click sound started just above that
                        // long to play before its player is released.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                draw.release();
                                draw = null;
                                win.release();
                                win = null;
                                cardflip.release();
                                cardflip = null;
                                click.release();
                                click = null;
                                right.release();
                                right =null;

                                // The category extra that started this board chooses which
                                // dimension-choice screen to return to. The branches are tested in
                                // a fixed order (animals, emoji, elect, fruit, trans, jobs), and
                                // the first extra found true decides.
                                if (getIntent().getBooleanExtra("animals",false)){
                                    Intent intent = new Intent(getApplicationContext(),ChooseDimension.class);
                                    // CLEAR_TOP removes the activities stacked above an existing
                                    // instance of the target, and exit_game is put on the intent
                                    // for that screen to read. finish then closes this board as
                                    // well.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("exit_game",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("emoji",false)){
                                    Intent intent = new Intent(getApplicationContext(),emoji_choose_dimens.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("exit_game",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("elect",false)){
                                    Intent intent = new Intent(getApplicationContext(),elect_choose_dimens.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("exit_game",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("fruit",false)){
                                    Intent intent = new Intent(getApplicationContext(),fruits_choose_dimens.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("exit_game",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("trans",false)){
                                    Intent intent = new Intent(getApplicationContext(),trans_choose_dimens.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("exit_game",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("jobs",false)){
                                    Intent intent = new Intent(getApplicationContext(),jobs_choose_dimens.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("exit_game",true);
                                    startActivity(intent);
                                    finish();
                                }

                            }
                        },250);

                    }
                });

                // Opens the filled dialog. Since the dialog is not cancelable, it closes only
                // through one of its two buttons.
                alertDialogpopup.show();
                break;

            // Same prompt as the dimension item. Here the negative button restarts this board with
            // the same category extra, which gives a new shuffle and scores back at zero.
            case R.id.newGame_set:
                if (cardflip!=null){cardflip.pause();}
                if (right!=null){right.pause();}

                current_score_tv.setVisibility(View.VISIBLE);
                winner_tv.setVisibility(View.VISIBLE);
                current_score_tv.setText(R.string.current_score);
                scoreWindow.setVisibility(View.VISIBLE);
                title.setText(R.string.warning);

                if (player1points>player2points){
                    winner_tv.setText(R.string.p1_wining);
                }else if (player1points<player2points){
                    winner_tv.setText(R.string.p2_wining);
                }else {
                    winner_tv.setText(R.string.till_now_draw);
                }

                review.setText(R.string.RUSUWanaSNG);
                review.setTextSize(32);
                score1.setText(getScoreP1());
                score2.setText(getScoreP2());

                postive.setText(R.string.CG);
                negative.setText(R.string.new_game);
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                draw.release();
                                draw = null;
                                win.release();
                                win = null;
                                cardflip.release();
                                cardflip = null;
                                right.release();
                                right =null;
                                click.release();
                                click = null;

                                // The relaunch puts the same single category extra on the new
                                // intent, so frontOfCardsResources in the new board picks the same
                                // picture set. The new instance builds its own players, fields and
                                // dialog in its own onCreate.
                                if (getIntent().getBooleanExtra("animals",false)){
                                    Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("animals",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("emoji",false)){
                                    Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("emoji",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("elect",false)){
                                    Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("elect",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("fruit",false)){
                                    Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("fruit",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("trans",false)){
                                    Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("trans",true);
                                    startActivity(intent);
                                    finish();
                                }else if (getIntent().getBooleanExtra("jobs",false)){
                                    Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("jobs",true);
                                    startActivity(intent);
                                    finish();
                                }

                            }
                        },250);

                    }
                });

                alertDialogpopup.show();
                break;

            // Same prompt again. The negative button here leaves for c_pics_type whatever the
            // category extra was.
            case R.id.changepics_set:
                if (cardflip!=null){cardflip.pause();}
                if (right!=null){right.pause();}

                current_score_tv.setVisibility(View.VISIBLE);
                winner_tv.setVisibility(View.VISIBLE);
                current_score_tv.setText(R.string.current_score);
                scoreWindow.setVisibility(View.VISIBLE);
                title.setText(R.string.warning);

                if (player1points>player2points){
                    winner_tv.setText(R.string.p1_wining);
                }else if (player1points<player2points){
                    winner_tv.setText(R.string.p2_wining);
                }else {
                    winner_tv.setText(R.string.till_now_draw);
                }

                review.setText(R.string.RUSUWanaSNGNP);
                review.setTextSize(32);
                score1.setText(getScoreP1());
                score2.setText(getScoreP2());

                postive.setText(R.string.CG);
                negative.setText(R.string.new_game_pics);
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                draw.release();
                                draw = null;
                                win.release();
                                win = null;
                                cardflip.release();
                                cardflip = null;
                                right.release();
                                right =null;
                                click.release();
                                click = null;

                                // Unlike the other exits, no extra is put on this intent.
                                Intent intent = new Intent(getApplicationContext(),c_pics_type.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            }
                        },250);

                    }
                });

                alertDialogpopup.show();
                break;
            // Settings opens on top of the board without the dialog. The flip and pair sounds
            // paused here are not resumed by this code.
            case R.id.settings:
                if (cardflip!=null){cardflip.pause();}
                if (right!=null){right.pause();}
                startActivity(new Intent(getApplicationContext(),settings.class));
                break;

            // Exit to HomeActivity, behind the same warning prompt as the other items.
            case R.id.Exit_set:
                if (cardflip!=null){cardflip.pause();}
                if (right!=null){right.pause();}

                current_score_tv.setVisibility(View.VISIBLE);
                winner_tv.setVisibility(View.VISIBLE);
                current_score_tv.setText(R.string.current_score);
                scoreWindow.setVisibility(View.VISIBLE);
                title.setText(R.string.warning);

                if (player1points>player2points){
                    winner_tv.setText(R.string.p1_wining);
                }else if (player1points<player2points){
                    winner_tv.setText(R.string.p2_wining);
                }else {
                    winner_tv.setText(R.string.till_now_draw);
                }

                review.setText(R.string.RUSUWanaE);
                review.setTextSize(32);
                score1.setText(getScoreP1());
                score2.setText(getScoreP2());

                postive.setText(R.string.CG);
                negative.setText(R.string.Exit);
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (sound67 == "true"){click.start();}
                        alertDialogpopup.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                draw.release();
                                draw = null;
                                win.release();
                                win = null;
                                cardflip.release();
                                cardflip = null;
                                right.release();
                                right =null;
                                click.release();
                                click = null;

                                Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("EXIT_game",true);
                                startActivity(intent);
                                finish();
                            }
                        },250);

                    }
                });

                alertDialogpopup.show();
                break;
        }
        // Every item, handled above or not, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies every card view, the toolbar and the two turn lights looked up
        // below, whatever picture set is chosen.
        setContentView(R.layout.activity_dimens67_animals);

        // Sound choice: a non-null value from the settings screen wins, then one from the
        // dimension-choice screen, and sound stays on when neither has been set.
        if (settings.click_onOff != null){
            sound67 = settings.click_onOff;
        }else if (ChooseDimension.soundOn_Offdc != null){
            sound67 = ChooseDimension.soundOn_Offdc;
        }else {
            sound67 = "true";
        }

        // All five players are made from the application context. They live until an exit path or
        // onDestroy releases them.
        cardflip = MediaPlayer.create(getApplicationContext(),R.raw.card);
        right = MediaPlayer.create(getApplicationContext(),R.raw.right_answer);
        click = MediaPlayer.create(getApplicationContext(),R.raw.finger);
        win = MediaPlayer.create(getApplicationContext(),R.raw.win);
        draw = MediaPlayer.create(getApplicationContext(),R.raw.draw);

        // light_blue is R.id.id2image and light_red is R.id.id1image. calculate shows light_blue
        // while player 2 is on turn and light_red while player 1 is.
        light_blue = findViewById(R.id.id2image);
        light_red = findViewById(R.id.id1image);

        // Inflated with a null parent because builder.setView attaches the view to the dialog.
        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the back key and taps outside do not close the dialog. Only the two
        // buttons close it, each through its own listener.
        builder.setCancelable(false).setView(alertDialog);
        alertDialogpopup = builder.create();

        //inside the dialog
        current_score_tv = alertDialog.findViewById(R.id.current_Score_tv);
        review = alertDialog.findViewById(R.id.finalScore);
        winner_tv = alertDialog.findViewById(R.id.winning);
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        title = alertDialog.findViewById(R.id.title);
        score1 = alertDialog.findViewById(R.id.p1_points);
        score2 = alertDialog.findViewById(R.id.p2_points);
        postive = alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);

        // The toolbar becomes the action bar that hosts the options menu.
        Toolbar toolbar =findViewById(R.id.app_bar67);
        setSupportActionBar(toolbar);

        // The board's score texts and their companion views, which calculate recolours on each
        // change of turn.
        tv_p167 = findViewById(R.id.tv_p167);
        tv_p267 = findViewById(R.id.tv_p267);
        id167 = findViewById(R.id.id167);
        id267 = findViewById(R.id.id267);

        //initializing image view objects

        iv_1167 = findViewById(R.id.iv_1167);
        iv_1267 = findViewById(R.id.iv_1267);
        iv_1367 = findViewById(R.id.iv_1367);
        iv_1467 = findViewById(R.id.iv_1467);
        iv_1567 = findViewById(R.id.iv_1567);
        iv_1667 = findViewById(R.id.iv_1667);

        iv_2167 = findViewById(R.id.iv_2167);
        iv_2267 = findViewById(R.id.iv_2267);
        iv_2367 = findViewById(R.id.iv_2367);
        iv_2467 = findViewById(R.id.iv_2467);
        iv_2567 = findViewById(R.id.iv_2567);
        iv_2667 = findViewById(R.id.iv_2667);


        iv_3167 = findViewById(R.id.iv_3167);
        iv_3267 = findViewById(R.id.iv_3267);
        iv_3367 = findViewById(R.id.iv_3367);
        iv_3467 = findViewById(R.id.iv_3467);
        iv_3567 = findViewById(R.id.iv_3567);
        iv_3667 = findViewById(R.id.iv_3667);

        iv_4167 = findViewById(R.id.iv_4167);
        iv_4267 = findViewById(R.id.iv_4267);
        iv_4367 = findViewById(R.id.iv_4367);
        iv_4467 = findViewById(R.id.iv_4467);
        iv_4567 = findViewById(R.id.iv_4567);
        iv_4667 = findViewById(R.id.iv_4667);

        iv_5167 = findViewById(R.id.iv_5167);
        iv_5267 = findViewById(R.id.iv_5267);
        iv_5367 = findViewById(R.id.iv_5367);
        iv_5467 = findViewById(R.id.iv_5467);
        iv_5567 = findViewById(R.id.iv_5567);
        iv_5667 = findViewById(R.id.iv_5667);

        iv_6167 = findViewById(R.id.iv_6167);
        iv_6267 = findViewById(R.id.iv_6267);
        iv_6367 = findViewById(R.id.iv_6367);
        iv_6467 = findViewById(R.id.iv_6467);
        iv_6567 = findViewById(R.id.iv_6567);
        iv_6667 = findViewById(R.id.iv_6667);

        iv_7167 = findViewById(R.id.iv_7167);
        iv_7267 = findViewById(R.id.iv_7267);
        iv_7367 = findViewById(R.id.iv_7367);
        iv_7467 = findViewById(R.id.iv_7467);
        iv_7567 = findViewById(R.id.iv_7567);
        iv_7667 = findViewById(R.id.iv_7667);

        //setting Tags
        iv_1167.setTag("0");
        // Tags are Strings, parsed back to ints by each click listener. They run from 0 to 41 in
        // row order, six per row, matching the index formula given on the card fields.
        iv_1267.setTag("1");
        iv_1367.setTag("2");
        iv_1467.setTag("3");
        iv_1567.setTag("4");
        iv_1667.setTag("5");

        iv_2167.setTag("6");
        iv_2267.setTag("7");
        iv_2367.setTag("8");
        iv_2467.setTag("9");
        iv_2567.setTag("10");
        iv_2667.setTag("11");

        iv_3167.setTag("12");
        iv_3267.setTag("13");
        iv_3367.setTag("14");
        iv_3467.setTag("15");
        iv_3567.setTag("16");
        iv_3667.setTag("17");

        iv_4167.setTag("18");
        iv_4267.setTag("19");
        iv_4367.setTag("20");
        iv_4467.setTag("21");
        iv_4567.setTag("22");
        iv_4667.setTag("23");

        iv_5167.setTag("24");
        iv_5267.setTag("25");
        iv_5367.setTag("26");
        iv_5467.setTag("27");
        iv_5567.setTag("28");
        iv_5667.setTag("29");

        iv_6167.setTag("30");
        iv_6267.setTag("31");
        iv_6367.setTag("32");
        iv_6467.setTag("33");
        iv_6567.setTag("34");
        iv_6667.setTag("35");

        iv_7167.setTag("36");
        iv_7267.setTag("37");
        iv_7367.setTag("38");
        iv_7467.setTag("39");
        iv_7567.setTag("40");
        iv_7667.setTag("41");


        // The drawables are chosen before any card can be tapped. The shuffle right after then
        // reorders cardsArray in place through the list view from Arrays.asList, so tag n now
        // names a random code.
        frontOfCardsResources();


        //Load cards
        Collections.shuffle(Arrays.asList(cardsArray));

        //initializing
        tv_p267.setTextColor(Color.GRAY);
        // Player 1 starts, so player 2's score and label begin grey.
        id267.setTextColor(Color.GRAY);


        // Each listener reads the tag from the tapped view and passes that view and its tag to
        // doStuff. The 42 listeners differ only in the field they pass.
        iv_1167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // theTag becomes the index into cardsArray. For example, iv_2367 has tag 8 and
                // shows the code at cardsArray[8].
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_1167,theTag);
            }
        });
        iv_1267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_1267,theTag);
            }
        });
        iv_1367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_1367,theTag);
            }
        });
        iv_1467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_1467,theTag);
            }
        });
        iv_1567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_1567,theTag);
            }
        });
        iv_1667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_1667,theTag);
            }
        });
        iv_2167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_2167,theTag);
            }
        });
        iv_2267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_2267,theTag);
            }
        });
        iv_2367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_2367,theTag);
            }
        });
        iv_2467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_2467,theTag);
            }
        });
        iv_2567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_2567,theTag);
            }
        });
        iv_2667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_2667,theTag);
            }
        });
        iv_3167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_3167,theTag);
            }
        });
        iv_3267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_3267,theTag);
            }
        });
        iv_3367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_3367,theTag);
            }
        });
        iv_3467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_3467,theTag);
            }
        });
        iv_3567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_3567,theTag);
            }
        });
        iv_3667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_3667,theTag);
            }
        });
        iv_4167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_4167,theTag);
            }
        });
        iv_4267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_4267,theTag);
            }
        });
        iv_4367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_4367,theTag);
            }
        });
        iv_4467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_4467,theTag);
            }
        });
        iv_4567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_4567,theTag);
            }
        });
        iv_4667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_4667,theTag);
            }
        });
        iv_5167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_5167,theTag);
            }
        });
        iv_5267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_5267,theTag);
            }
        });
        iv_5367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_5367,theTag);
            }
        });
        iv_5467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_5467,theTag);
            }
        });
        iv_5567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_5567,theTag);
            }
        });
        iv_5667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_5667,theTag);
            }
        });
        iv_6167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_6167,theTag);
            }
        });
        iv_6267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_6267,theTag);
            }
        });
        iv_6367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_6367,theTag);
            }
        });
        iv_6467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_6467,theTag);
            }
        });
        iv_6567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_6567,theTag);
            }
        });
        iv_6667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_6667,theTag);
            }
        });
        iv_7167.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_7167,theTag);
            }
        });
        iv_7267.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_7267,theTag);
            }
        });
        iv_7367.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_7367,theTag);
            }
        });
        iv_7467.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_7467,theTag);
            }
        });
        iv_7567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_7567,theTag);
            }
        });
        iv_7667.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff(iv_7667,theTag);
            }
        });
    }

    /**
     * Turns one card face up and records it as the turn's first or second card. On the second card
     * it locks all 42 views and posts calculate one second later, and calculate decides the turn
     * and unlocks the board.
     */
    private void doStuff(ImageView iv , int theTag){
        // seekTo(0) before start replays the flip sound from its beginning, even when an earlier
        // flip sound is still playing.
        if (sound67 == "true"){cardflip.seekTo(0);cardflip.start();}
        // Looks up the face drawable for the code at this position. Each of the 42 codes has its
        // own image field, so 105 shows image105 and 205 shows image205.
        if (cardsArray[theTag] == 101){
            iv.setImageResource(image101);
        }else if (cardsArray[theTag] == 102){
            iv.setImageResource(image102);
        }else if (cardsArray[theTag] == 103){
            iv.setImageResource(image103);
        }else if (cardsArray[theTag] == 104){
            iv.setImageResource(image104);
        }else if (cardsArray[theTag] == 105){
            iv.setImageResource(image105);
        }else if (cardsArray[theTag] == 106){
            iv.setImageResource(image106);
        }else if (cardsArray[theTag] == 107){
            iv.setImageResource(image107);
        }else if (cardsArray[theTag] == 108){
            iv.setImageResource(image108);
        }else if (cardsArray[theTag] == 109){
            iv.setImageResource(image109);
        }else if (cardsArray[theTag] == 110){
            iv.setImageResource(image110);
        }else if (cardsArray[theTag] == 111){
            iv.setImageResource(image111);
        }else if (cardsArray[theTag] == 112){
            iv.setImageResource(image112);
        }else if (cardsArray[theTag] == 113){
            iv.setImageResource(image113);
        }else if (cardsArray[theTag] == 114){
            iv.setImageResource(image114);
        }else if (cardsArray[theTag] == 115){
            iv.setImageResource(image115);
        }else if (cardsArray[theTag] == 116){
            iv.setImageResource(image116);
        }else if (cardsArray[theTag] == 117){
            iv.setImageResource(image117);
        }else if (cardsArray[theTag] == 118){
            iv.setImageResource(image118);
        }else if (cardsArray[theTag] == 119){
            iv.setImageResource(image119);
        }else if (cardsArray[theTag] == 120){
            iv.setImageResource(image120);
        }else if (cardsArray[theTag] == 121){
            iv.setImageResource(image121);
        }
        else if (cardsArray[theTag] == 201){
            iv.setImageResource(image201);
        }else if (cardsArray[theTag] == 202){
            iv.setImageResource(image202);
        }else if (cardsArray[theTag] == 203){
            iv.setImageResource(image203);
        }else if (cardsArray[theTag] == 204){
            iv.setImageResource(image204);
        }else if (cardsArray[theTag] == 205){
            iv.setImageResource(image205);
        }else if (cardsArray[theTag] == 206){
            iv.setImageResource(image206);
        }else if (cardsArray[theTag] == 207){
            iv.setImageResource(image207);
        }else if (cardsArray[theTag] == 208){
            iv.setImageResource(image208);
        }else if (cardsArray[theTag] == 209){
            iv.setImageResource(image209);
        }else if (cardsArray[theTag] == 210){
            iv.setImageResource(image210);
        }else if (cardsArray[theTag] == 211){
            iv.setImageResource(image211);
        }else if (cardsArray[theTag] == 212){
            iv.setImageResource(image212);
        }else if (cardsArray[theTag] == 213){
            iv.setImageResource(image213);
        }else if (cardsArray[theTag] == 214){
            iv.setImageResource(image214);
        }else if (cardsArray[theTag] == 215){
            iv.setImageResource(image215);
        }else if (cardsArray[theTag] == 216){
            iv.setImageResource(image216);
        }else if (cardsArray[theTag] == 217){
            iv.setImageResource(image217);
        }else if (cardsArray[theTag] == 218){
            iv.setImageResource(image218);
        }else if (cardsArray[theTag] == 219){
            iv.setImageResource(image219);
        }else if (cardsArray[theTag] == 220){
            iv.setImageResource(image220);
        }else if (cardsArray[theTag] == 221){
            iv.setImageResource(image221);
        }

        //saving the card number condition (first/second) true or false
        if (cardNumber == 1){
            // Records the code for comparison and raises a 1xx code to its 2xx partner. For
            // example, 114 is stored as 214, the same value a 214 card keeps unchanged.
            firstCard = cardsArray[theTag];
            if (firstCard>100&&firstCard<200){
                firstCard = firstCard+100;
            }
            cardNumber = 2;
            clickedFirst = theTag;
            // Only this card is disabled, so tapping it again cannot count as the turn's second
            // card. Every other card stays tappable.
            iv.setEnabled(false);
        }else if (cardNumber == 2){
            // The second code is raised the same way, so 103 and 203 both end up as 203 and match,
            // while 103 and 204 stay different.
            secondCard = cardsArray[theTag];
            if (secondCard>100&&secondCard<200){
                secondCard = secondCard+100;
            }
            // cardNumber goes back to 1 before the delayed check, so the first tap after the board
            // unlocks starts a new turn.
            cardNumber = 1;
            clickedSecond = theTag;

            // Every card is locked while the two faces stay visible, so no third card can be
            // turned before calculate runs. calculate enables all of them again.
            iv_1167.setEnabled(false);
            iv_1267.setEnabled(false);
            iv_1367.setEnabled(false);
            iv_1467.setEnabled(false);
            iv_1567.setEnabled(false);
            iv_1667.setEnabled(false);

            iv_2167.setEnabled(false);
            iv_2267.setEnabled(false);
            iv_2367.setEnabled(false);
            iv_2467.setEnabled(false);
            iv_2567.setEnabled(false);
            iv_2667.setEnabled(false);

            iv_3167.setEnabled(false);
            iv_3267.setEnabled(false);
            iv_3367.setEnabled(false);
            iv_3467.setEnabled(false);
            iv_3567.setEnabled(false);
            iv_3667.setEnabled(false);

            iv_4167.setEnabled(false);
            iv_4267.setEnabled(false);
            iv_4367.setEnabled(false);
            iv_4467.setEnabled(false);
            iv_4567.setEnabled(false);
            iv_4667.setEnabled(false);

            iv_5167.setEnabled(false);
            iv_5267.setEnabled(false);
            iv_5367.setEnabled(false);
            iv_5467.setEnabled(false);
            iv_5567.setEnabled(false);
            iv_5667.setEnabled(false);

            iv_6167.setEnabled(false);
            iv_6267.setEnabled(false);
            iv_6367.setEnabled(false);
            iv_6467.setEnabled(false);
            iv_6567.setEnabled(false);
            iv_6667.setEnabled(false);

            iv_7167.setEnabled(false);
            iv_7267.setEnabled(false);
            iv_7367.setEnabled(false);
            iv_7467.setEnabled(false);
            iv_7567.setEnabled(false);
            iv_7667.setEnabled(false);

            // The one-second delay keeps both faces on screen before they are hidden or turned
            // back.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //checking, unless the board was left and its players released meanwhile
                    if (right!=null){calculate();}
                }
            }, 1000);

        }
    }

    /**
     * Runs one second after a turn's second card. A pair is removed and scored for the player on
     * turn; otherwise every card goes face down and the turn passes. Both paths end by enabling
     * all cards and testing for the end of the game.
     */
    private void calculate() {
        // firstCard and secondCard are already raised to 2xx, so equal values mean the two cards
        // form a pair.
        if (firstCard == secondCard){
            // The pair sound restarts from its beginning, like the flip sound.
            if (sound67 == "true"){right.seekTo(0);right.start();}
            // Maps the first card's tag back to its view, the reverse of the tags set in onCreate.
            // For example, tag 20 gives row 20/6+1=4 and column 20%6+1=3, which is iv_4367.
            if (clickedFirst == 0){
                iv_1167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 1){
                iv_1267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 2){
                iv_1367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 3){
                iv_1467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 4){
                iv_1567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 5){
                iv_1667.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 6){
                iv_2167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 7){
                iv_2267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 8){
                iv_2367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 9){
                iv_2467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 10){
                iv_2567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 11){
                iv_2667.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 12){
                iv_3167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 13){
                iv_3267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 14){
                iv_3367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 15){
                iv_3467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 16){
                iv_3567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 17){
                iv_3667.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 18){
                iv_4167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 19){
                iv_4267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 20){
                iv_4367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 21){
                iv_4467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 22){
                iv_4567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 23){
                iv_4667.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 24){
                iv_5167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 25){
                iv_5267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 26){
                iv_5367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 27){
                iv_5467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 28){
                iv_5567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 29){
                iv_5667.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 30){
                iv_6167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 31){
                iv_6267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 32){
                iv_6367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 33){
                iv_6467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 34){
                iv_6567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 35){
                iv_6667.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 36){
                iv_7167.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 37){
                iv_7267.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 38){
                iv_7367.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 39){
                iv_7467.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 40){
                iv_7567.setVisibility(View.INVISIBLE);
            }else if (clickedFirst == 41){
                iv_7667.setVisibility(View.INVISIBLE);
            }


            // The second card is hidden the same way. Invisible views receive no taps, so matched
            // cards stay out of play after the board is enabled again.
            if (clickedSecond == 0){
                iv_1167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 1){
                iv_1267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 2){
                iv_1367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 3){
                iv_1467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 4){
                iv_1567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 5){
                iv_1667.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 6){
                iv_2167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 7){
                iv_2267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 8){
                iv_2367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 9){
                iv_2467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 10){
                iv_2567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 11){
                iv_2667.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 12){
                iv_3167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 13){
                iv_3267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 14){
                iv_3367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 15){
                iv_3467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 16){
                iv_3567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 17){
                iv_3667.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 18){
                iv_4167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 19){
                iv_4267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 20){
                iv_4367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 21){
                iv_4467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 22){
                iv_4567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 23){
                iv_4667.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 24){
                iv_5167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 25){
                iv_5267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 26){
                iv_5367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 27){
                iv_5467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 28){
                iv_5567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 29){
                iv_5667.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 30){
                iv_6167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 31){
                iv_6267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 32){
                iv_6367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 33){
                iv_6467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 34){
                iv_6567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 35){
                iv_6667.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 36){
                iv_7167.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 37){
                iv_7267.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 38){
                iv_7367.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 39){
                iv_7467.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 40){
                iv_7567.setVisibility(View.INVISIBLE);
            }else if (clickedSecond == 41){
                iv_7667.setVisibility(View.INVISIBLE);
            }

            // The point goes to the player on turn and turn is left unchanged, so the same player
            // turns the next pair. For example, a third pair found by player 2 raises
            // player2points to 3 and shows "3" on tv_p267.
            if (turn == 1){
                player1points++;
                tv_p167.setText(getScoreP1());
            }else if (turn == 2){
                player2points++;
                tv_p267.setText(getScoreP2());
            }
        }else {
            // Instead of tracking the two face-up cards, all 42 views get the back drawable.
            // Hidden pairs get it too but stay invisible.
            iv_1167.setImageResource(R.drawable.ic_back);
            iv_1267.setImageResource(R.drawable.ic_back);
            iv_1367.setImageResource(R.drawable.ic_back);
            iv_1467.setImageResource(R.drawable.ic_back);
            iv_1567.setImageResource(R.drawable.ic_back);
            iv_1667.setImageResource(R.drawable.ic_back);

            iv_2167.setImageResource(R.drawable.ic_back);
            iv_2267.setImageResource(R.drawable.ic_back);
            iv_2367.setImageResource(R.drawable.ic_back);
            iv_2467.setImageResource(R.drawable.ic_back);
            iv_2567.setImageResource(R.drawable.ic_back);
            iv_2667.setImageResource(R.drawable.ic_back);

            iv_3167.setImageResource(R.drawable.ic_back);
            iv_3267.setImageResource(R.drawable.ic_back);
            iv_3367.setImageResource(R.drawable.ic_back);
            iv_3467.setImageResource(R.drawable.ic_back);
            iv_3567.setImageResource(R.drawable.ic_back);
            iv_3667.setImageResource(R.drawable.ic_back);

            iv_4167.setImageResource(R.drawable.ic_back);
            iv_4267.setImageResource(R.drawable.ic_back);
            iv_4367.setImageResource(R.drawable.ic_back);
            iv_4467.setImageResource(R.drawable.ic_back);
            iv_4567.setImageResource(R.drawable.ic_back);
            iv_4667.setImageResource(R.drawable.ic_back);

            iv_5167.setImageResource(R.drawable.ic_back);
            iv_5267.setImageResource(R.drawable.ic_back);
            iv_5367.setImageResource(R.drawable.ic_back);
            iv_5467.setImageResource(R.drawable.ic_back);
            iv_5567.setImageResource(R.drawable.ic_back);
            iv_5667.setImageResource(R.drawable.ic_back);

            iv_6167.setImageResource(R.drawable.ic_back);
            iv_6267.setImageResource(R.drawable.ic_back);
            iv_6367.setImageResource(R.drawable.ic_back);
            iv_6467.setImageResource(R.drawable.ic_back);
            iv_6567.setImageResource(R.drawable.ic_back);
            iv_6667.setImageResource(R.drawable.ic_back);

            iv_7167.setImageResource(R.drawable.ic_back);
            iv_7267.setImageResource(R.drawable.ic_back);
            iv_7367.setImageResource(R.drawable.ic_back);
            iv_7467.setImageResource(R.drawable.ic_back);
            iv_7567.setImageResource(R.drawable.ic_back);
            iv_7667.setImageResource(R.drawable.ic_back);

            //chnage turn
            if (turn == 1){
                // Player 2 takes over: their texts turn black, player 1's turn grey, and
                // light_blue shows in place of light_red.
                turn = 2;
                tv_p167.setTextColor(Color.GRAY);
                tv_p267.setTextColor(Color.BLACK);

                id167.setTextColor(Color.GRAY);
                id267.setTextColor(Color.BLACK);
                light_blue.setVisibility(View.VISIBLE);
                light_red.setVisibility(View.INVISIBLE);
            }else if (turn == 2){
                // The mirror case hands the turn back to player 1, with black texts and light_red
                // shown.
                turn = 1;
                tv_p267.setTextColor(Color.GRAY);
                tv_p167.setTextColor(Color.BLACK);

                id167.setTextColor(Color.BLACK);
                id267.setTextColor(Color.GRAY);
                light_blue.setVisibility(View.INVISIBLE);
                light_red.setVisibility(View.VISIBLE);
            }
        }

        //re-enabling all cards
        iv_1167.setEnabled(true);
        // Enables every card after either branch, undoing the lock from doStuff. This includes the
        // first card, which doStuff had disabled on its own.
        iv_1267.setEnabled(true);
        iv_1367.setEnabled(true);
        iv_1467.setEnabled(true);
        iv_1567.setEnabled(true);
        iv_1667.setEnabled(true);

        iv_2167.setEnabled(true);
        iv_2267.setEnabled(true);
        iv_2367.setEnabled(true);
        iv_2467.setEnabled(true);
        iv_2567.setEnabled(true);
        iv_2667.setEnabled(true);

        iv_3167.setEnabled(true);
        iv_3267.setEnabled(true);
        iv_3367.setEnabled(true);
        iv_3467.setEnabled(true);
        iv_3567.setEnabled(true);
        iv_3667.setEnabled(true);

        iv_4167.setEnabled(true);
        iv_4267.setEnabled(true);
        iv_4367.setEnabled(true);
        iv_4467.setEnabled(true);
        iv_4567.setEnabled(true);
        iv_4667.setEnabled(true);

        iv_5167.setEnabled(true);
        iv_5267.setEnabled(true);
        iv_5367.setEnabled(true);
        iv_5467.setEnabled(true);
        iv_5567.setEnabled(true);
        iv_5667.setEnabled(true);

        iv_6167.setEnabled(true);
        iv_6267.setEnabled(true);
        iv_6367.setEnabled(true);
        iv_6467.setEnabled(true);
        iv_6567.setEnabled(true);
        iv_6667.setEnabled(true);

        iv_7167.setEnabled(true);
        iv_7267.setEnabled(true);
        iv_7367.setEnabled(true);
        iv_7467.setEnabled(true);
        iv_7567.setEnabled(true);
        iv_7667.setEnabled(true);

        // The end test runs after every pair check, once the board is unlocked.
        checkEnd();
    }

    /**
     * Does nothing until all 42 views are invisible, that is, until all 21 pairs are found. It
     * then fills the dialog as the game-over screen, plays the result sound and shows the dialog.
     */
    private void checkEnd() {
        // Visibility is the only record of found pairs, so the test reads all 42 views. INVISIBLE
        // is the only visibility that calculate sets.
        if (iv_1167.getVisibility() == View.INVISIBLE &&
                iv_1267.getVisibility() == View.INVISIBLE &&
                iv_1367.getVisibility() == View.INVISIBLE &&
                iv_1467.getVisibility() == View.INVISIBLE &&
                iv_1567.getVisibility() == View.INVISIBLE &&
                iv_1667.getVisibility() == View.INVISIBLE &&
                iv_2167.getVisibility() == View.INVISIBLE &&
                iv_2267.getVisibility() == View.INVISIBLE &&
                iv_2367.getVisibility() == View.INVISIBLE &&
                iv_2467.getVisibility() == View.INVISIBLE &&
                iv_2567.getVisibility() == View.INVISIBLE &&
                iv_2667.getVisibility() == View.INVISIBLE &&
                iv_3167.getVisibility() == View.INVISIBLE &&
                iv_3267.getVisibility() == View.INVISIBLE &&
                iv_3367.getVisibility() == View.INVISIBLE &&
                iv_3467.getVisibility() == View.INVISIBLE &&
                iv_3567.getVisibility() == View.INVISIBLE &&
                iv_3667.getVisibility() == View.INVISIBLE &&
                iv_4167.getVisibility() == View.INVISIBLE &&
                iv_4267.getVisibility() == View.INVISIBLE &&
                iv_4367.getVisibility() == View.INVISIBLE &&
                iv_4467.getVisibility() == View.INVISIBLE &&
                iv_4567.getVisibility() == View.INVISIBLE &&
                iv_4667.getVisibility() == View.INVISIBLE &&
                iv_5167.getVisibility() == View.INVISIBLE &&
                iv_5267.getVisibility() == View.INVISIBLE &&
                iv_5367.getVisibility() == View.INVISIBLE &&
                iv_5467.getVisibility() == View.INVISIBLE &&
                iv_5567.getVisibility() == View.INVISIBLE &&
                iv_5667.getVisibility() == View.INVISIBLE &&
                iv_6167.getVisibility() == View.INVISIBLE &&
                iv_6267.getVisibility() == View.INVISIBLE &&
                iv_6367.getVisibility() == View.INVISIBLE &&
                iv_6467.getVisibility() == View.INVISIBLE &&
                iv_6567.getVisibility() == View.INVISIBLE &&
                iv_6667.getVisibility() == View.INVISIBLE &&
                iv_7167.getVisibility() == View.INVISIBLE &&
                iv_7267.getVisibility() == View.INVISIBLE &&
                iv_7367.getVisibility() == View.INVISIBLE &&
                iv_7467.getVisibility() == View.INVISIBLE &&
                iv_7567.getVisibility() == View.INVISIBLE &&
                iv_7667.getVisibility() == View.INVISIBLE
        ){
            // Game-over layout: the final_score heading, the game_over title and no running leader
            // line, because review carries the result.
            current_score_tv.setVisibility(View.VISIBLE);
            current_score_tv.setText(R.string.final_score);
            winner_tv.setVisibility(View.GONE);
            scoreWindow.setVisibility(View.VISIBLE);
            title.setText(R.string.game_over);

            // The result message and the sound follow the same three-way comparison as the leader
            // line. A higher score for either player plays win; equal scores play draw.
            int rev;
            if (player1points>player2points){
                rev = R.string.p1w;
                if (sound67 == "true"){win.seekTo(0);win.start();}
            }
            else if (player1points<player2points){
                rev =  R.string.p2w;
                if (sound67 == "true"){win.seekTo(0);win.start();}
            }
            else {
                rev = R.string.draw;
                if (sound67 == "true"){draw.seekTo(0);draw.start();}
            }
            review.setText(rev);
            // Size 46 here. The warning prompts set 32 back on the same view.
            review.setTextSize(46);
            score1.setText(getScoreP1());
            score2.setText(getScoreP2());
            // At game over the positive button starts a new game and the negative one exits. On
            // the warning prompts, positive means keep playing.
            postive.setText(R.string.new_game);
            negative.setText(R.string.Exit);
            // New game: after the dismiss, the players are released 250 ms later and the board
            // restarts with its own category extra.
            postive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound67 == "true"){click.start();}
                    alertDialogpopup.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // win and draw are stopped before release here, since one of them may
                            // still be playing the result sound.
                            draw.stop();
                            draw.release();
                            draw =null;
                            win.stop();
                            win.release();
                            win = null;
                            click.release();
                            click=null;
                            cardflip.release();
                            cardflip = null;
                            right.release();
                            right =null;

                            // Same relaunch as the menu's new-game path. The category extra
                            // carries the picture set over to the new board.
                            if (getIntent().getBooleanExtra("animals",false)){
                                Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("animals",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("emoji",false)){
                                Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("emoji",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("elect",false)){
                                Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("elect",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("fruit",false)){
                                Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("fruit",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("trans",false)){
                                Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("trans",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("jobs",false)){
                                Intent intent = new Intent(getApplicationContext(), dimens67.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("jobs",true);
                                startActivity(intent);
                                finish();
                            }

                        }
                    },250);

                }
            });

            // Leaves for the dimension-choice screen of this board's category, putting exit on the
            // intent where the warning prompts put exit_game.
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound67 == "true"){click.start();}
                    alertDialogpopup.dismiss();
                    // Waits 500 ms, twice the delay of the other exits, before releasing the
                    // players and leaving.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            draw.stop();
                            draw.release();
                            draw =null;
                            win.stop();
                            win.release();
                            win = null;
                            click.release();
                            click=null;
                            cardflip.release();
                            cardflip = null;
                            right.release();
                            right =null;

                            if (getIntent().getBooleanExtra("animals",false)){
                                Intent intent = new Intent(getApplicationContext(),ChooseDimension.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("exit",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("emoji",false)){
                                Intent intent = new Intent(getApplicationContext(),emoji_choose_dimens.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("exit",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("elect",false)){
                                Intent intent = new Intent(getApplicationContext(),elect_choose_dimens.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("exit",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("fruit",false)){
                                Intent intent = new Intent(getApplicationContext(),fruits_choose_dimens.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("exit",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("trans",false)){
                                Intent intent = new Intent(getApplicationContext(),trans_choose_dimens.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("exit",true);
                                startActivity(intent);
                                finish();
                            }else if (getIntent().getBooleanExtra("jobs",false)){
                                Intent intent = new Intent(getApplicationContext(),jobs_choose_dimens.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("exit",true);
                                startActivity(intent);
                                finish();
                            }

                        }
                    },500);

                }
            });

            // Shown only when the board is cleared. Because the dialog cannot be cancelled, the
            // game ends through one of its two buttons.
            alertDialogpopup.show();
        }
    }
    /**
     * Fills the 42 image fields from one picture set. The set is chosen by the first category
     * extra found true, in the order animals, emoji, elect, fruit, trans, jobs. With none of these
     * set, the fields keep their default 0.
     */
    private void frontOfCardsResources(){
        // Each branch fills the same 42 fields, 101 to 121 and 201 to 221, so doStuff's lookup
        // never depends on which set is in use.
        if (getIntent().getBooleanExtra("animals",false)){
            image101 = R.drawable.ic_image101;
            image102 = R.drawable.ic_image102;
            image103 = R.drawable.ic_image103;
            image104 = R.drawable.ic_image104;
            image105 = R.drawable.ic_image105;
            image106 = R.drawable.ic_image106;
            image107 = R.drawable.ic_image107;
            image108 = R.drawable.ic_image108;
            image109 = R.drawable.ic_image109;
            image110 = R.drawable.ic_image110;
            image111 = R.drawable.ic_image111;
            image112 = R.drawable.ic_image112;
            image113 = R.drawable.ic_image113;
            image114 = R.drawable.ic_image114;
            image115 = R.drawable.ic_image115;
            image116 = R.drawable.ic_image116;
            image117 = R.drawable.ic_image117;
            image118 = R.drawable.ic_image118;
            image119 = R.drawable.ic_image119;
            image120 = R.drawable.ic_image120;
            image121 = R.drawable.ic_image121;

            image201 = R.drawable.ic_image201;
            image202 = R.drawable.ic_image202;
            image203 = R.drawable.ic_image203;
            image204 = R.drawable.ic_image204;
            image205 = R.drawable.ic_image205;
            image206 = R.drawable.ic_image206;
            image207 = R.drawable.ic_image207;
            image208 = R.drawable.ic_image208;
            image209 = R.drawable.ic_image209;
            image210 = R.drawable.ic_image210;
            image211 = R.drawable.ic_image211;
            image212 = R.drawable.ic_image212;
            image213 = R.drawable.ic_image213;
            image214 = R.drawable.ic_image214;
            image215 = R.drawable.ic_image215;
            image216 = R.drawable.ic_image216;
            image217 = R.drawable.ic_image217;
            image218 = R.drawable.ic_image218;
            image219 = R.drawable.ic_image219;
            image220 = R.drawable.ic_image220;
            image221 = R.drawable.ic_image221;
        }else if (getIntent().getBooleanExtra("emoji",false)){
            image101 = R.drawable.ic_emoji101;
            image102 = R.drawable.ic_emoji102;
            image103 = R.drawable.ic_emoji103;
            image104 = R.drawable.ic_emoji104;
            image105 = R.drawable.ic_emoji105;
            image106 = R.drawable.ic_emoji106;
            image107 = R.drawable.ic_emoji107;
            image108 = R.drawable.ic_emoji108;
            image109 = R.drawable.ic_emoji109;
            image110 = R.drawable.ic_emoji110;
            image111 = R.drawable.ic_emoji111;
            image112 = R.drawable.ic_emoji112;
            image113 = R.drawable.ic_emoji113;
            image114 = R.drawable.ic_emoji114;
            image115 = R.drawable.ic_emoji115;
            image116 = R.drawable.ic_emoji116;
            image117 = R.drawable.ic_emoji117;
            image118 = R.drawable.ic_emoji118;
            image119 = R.drawable.ic_emoji119;
            image120 = R.drawable.ic_emoji120;
            image121 = R.drawable.ic_emoji121;

            image201 = R.drawable.ic_emoji201;
            image202 = R.drawable.ic_emoji202;
            image203 = R.drawable.ic_emoji203;
            image204 = R.drawable.ic_emoji204;
            image205 = R.drawable.ic_emoji205;
            image206 = R.drawable.ic_emoji206;
            image207 = R.drawable.ic_emoji207;
            image208 = R.drawable.ic_emoji208;
            image209 = R.drawable.ic_emoji209;
            image210 = R.drawable.ic_emoji210;
            image211 = R.drawable.ic_emoji211;
            image212 = R.drawable.ic_emoji212;
            image213 = R.drawable.ic_emoji213;
            image214 = R.drawable.ic_emoji214;
            image215 = R.drawable.ic_emoji215;
            image216 = R.drawable.ic_emoji216;
            image217 = R.drawable.ic_emoji217;
            image218 = R.drawable.ic_emoji218;
            image219 = R.drawable.ic_emoji219;
            image220 = R.drawable.ic_emoji220;
            image221 = R.drawable.ic_emoji221;
        }else if (getIntent().getBooleanExtra("elect",false)){
            image101 = R.drawable.ic_elect101;
            image102 = R.drawable.ic_elect102;
            image103 = R.drawable.ic_elect103;
            image104 = R.drawable.ic_elect104;
            image105 = R.drawable.ic_elect105;
            image106 = R.drawable.ic_elect106;
            image107 = R.drawable.ic_elect107;
            image108 = R.drawable.ic_elect108;
            image109 = R.drawable.ic_elect109;
            image110 = R.drawable.ic_elect110;
            image111 = R.drawable.ic_elect111;
            image112 = R.drawable.ic_elect112;
            image113 = R.drawable.ic_elect113;
            image114 = R.drawable.ic_elect114;
            image115 = R.drawable.ic_elect115;
            image116 = R.drawable.ic_elect116;
            image117 = R.drawable.ic_elect117;
            image118 = R.drawable.ic_elect118;
            image119 = R.drawable.ic_elect119;
            image120 = R.drawable.ic_elect120;
            image121 = R.drawable.ic_elect121;

            image201 = R.drawable.ic_elect201;
            image202 = R.drawable.ic_elect202;
            image203 = R.drawable.ic_elect203;
            image204 = R.drawable.ic_elect204;
            image205 = R.drawable.ic_elect205;
            image206 = R.drawable.ic_elect206;
            image207 = R.drawable.ic_elect207;
            image208 = R.drawable.ic_elect208;
            image209 = R.drawable.ic_elect209;
            image210 = R.drawable.ic_elect210;
            image211 = R.drawable.ic_elect211;
            image212 = R.drawable.ic_elect212;
            image213 = R.drawable.ic_elect213;
            image214 = R.drawable.ic_elect214;
            image215 = R.drawable.ic_elect215;
            image216 = R.drawable.ic_elect216;
            image217 = R.drawable.ic_elect217;
            image218 = R.drawable.ic_elect218;
            image219 = R.drawable.ic_elect219;
            image220 = R.drawable.ic_elect220;
            image221 = R.drawable.ic_elect221;
        }else if (getIntent().getBooleanExtra("fruit",false)){
            image101 = R.drawable.ic_fruit101;
            image102 = R.drawable.ic_fruit102;
            image103 = R.drawable.ic_fruit103;
            image104 = R.drawable.ic_fruit104;
            image105 = R.drawable.ic_fruit105;
            image106 = R.drawable.ic_fruit106;
            image107 = R.drawable.ic_fruit107;
            image108 = R.drawable.ic_fruit108;
            image109 = R.drawable.ic_fruit109;
            image110 = R.drawable.ic_fruit110;
            image111 = R.drawable.ic_fruit111;
            image112 = R.drawable.ic_fruit112;
            image113 = R.drawable.ic_fruit113;
            image114 = R.drawable.ic_fruit114;
            image115 = R.drawable.ic_fruit115;
            image116 = R.drawable.ic_fruit116;
            image117 = R.drawable.ic_fruit117;
            image118 = R.drawable.ic_fruit118;
            image119 = R.drawable.ic_fruit119;
            image120 = R.drawable.ic_fruit120;
            image121 = R.drawable.ic_fruit121;

            image201 = R.drawable.ic_fruit201;
            image202 = R.drawable.ic_fruit202;
            image203 = R.drawable.ic_fruit203;
            image204 = R.drawable.ic_fruit204;
            image205 = R.drawable.ic_fruit205;
            image206 = R.drawable.ic_fruit206;
            image207 = R.drawable.ic_fruit207;
            image208 = R.drawable.ic_fruit208;
            image209 = R.drawable.ic_fruit209;
            image210 = R.drawable.ic_fruit210;
            image211 = R.drawable.ic_fruit211;
            image212 = R.drawable.ic_fruit212;
            image213 = R.drawable.ic_fruit213;
            image214 = R.drawable.ic_fruit214;
            image215 = R.drawable.ic_fruit215;
            image216 = R.drawable.ic_fruit216;
            image217 = R.drawable.ic_fruit217;
            image218 = R.drawable.ic_fruit218;
            image219 = R.drawable.ic_fruit219;
            image220 = R.drawable.ic_fruit220;
            image221 = R.drawable.ic_fruit221;
        }else if (getIntent().getBooleanExtra("fruit",false)){
            image101 = R.drawable.ic_fruit101;
            image102 = R.drawable.ic_fruit102;
            image103 = R.drawable.ic_fruit103;
            image104 = R.drawable.ic_fruit104;
            image105 = R.drawable.ic_fruit105;
            image106 = R.drawable.ic_fruit106;
            image107 = R.drawable.ic_fruit107;
            image108 = R.drawable.ic_fruit108;
            image109 = R.drawable.ic_fruit109;
            image110 = R.drawable.ic_fruit110;
            image111 = R.drawable.ic_fruit111;
            image112 = R.drawable.ic_fruit112;
            image113 = R.drawable.ic_fruit113;
            image114 = R.drawable.ic_fruit114;
            image115 = R.drawable.ic_fruit115;
            image116 = R.drawable.ic_fruit116;
            image117 = R.drawable.ic_fruit117;
            image118 = R.drawable.ic_fruit118;
            image119 = R.drawable.ic_fruit119;
            image120 = R.drawable.ic_fruit120;
            image121 = R.drawable.ic_fruit121;

            image201 = R.drawable.ic_fruit201;
            image202 = R.drawable.ic_fruit202;
            image203 = R.drawable.ic_fruit203;
            image204 = R.drawable.ic_fruit204;
            image205 = R.drawable.ic_fruit205;
            image206 = R.drawable.ic_fruit206;
            image207 = R.drawable.ic_fruit207;
            image208 = R.drawable.ic_fruit208;
            image209 = R.drawable.ic_fruit209;
            image210 = R.drawable.ic_fruit210;
            image211 = R.drawable.ic_fruit211;
            image212 = R.drawable.ic_fruit212;
            image213 = R.drawable.ic_fruit213;
            image214 = R.drawable.ic_fruit214;
            image215 = R.drawable.ic_fruit215;
            image216 = R.drawable.ic_fruit216;
            image217 = R.drawable.ic_fruit217;
            image218 = R.drawable.ic_fruit218;
            image219 = R.drawable.ic_fruit219;
            image220 = R.drawable.ic_fruit220;
            image221 = R.drawable.ic_fruit221;
        }else if (getIntent().getBooleanExtra("trans",false)){
            image101 = R.drawable.ic_trans101;
            image102 = R.drawable.ic_trans102;
            image103 = R.drawable.ic_trans103;
            image104 = R.drawable.ic_trans104;
            image105 = R.drawable.ic_trans105;
            image106 = R.drawable.ic_trans106;
            image107 = R.drawable.ic_trans107;
            image108 = R.drawable.ic_trans108;
            image109 = R.drawable.ic_trans109;
            image110 = R.drawable.ic_trans110;
            image111 = R.drawable.ic_trans111;
            image112 = R.drawable.ic_trans112;
            image113 = R.drawable.ic_trans113;
            image114 = R.drawable.ic_trans114;
            image115 = R.drawable.ic_trans115;
            image116 = R.drawable.ic_trans116;
            image117 = R.drawable.ic_trans117;
            image118 = R.drawable.ic_trans118;
            image119 = R.drawable.ic_trans119;
            image120 = R.drawable.ic_trans120;
            image121 = R.drawable.ic_trans121;

            image201 = R.drawable.ic_trans201;
            image202 = R.drawable.ic_trans202;
            image203 = R.drawable.ic_trans203;
            image204 = R.drawable.ic_trans204;
            image205 = R.drawable.ic_trans205;
            image206 = R.drawable.ic_trans206;
            image207 = R.drawable.ic_trans207;
            image208 = R.drawable.ic_trans208;
            image209 = R.drawable.ic_trans209;
            image210 = R.drawable.ic_trans210;
            image211 = R.drawable.ic_trans211;
            image212 = R.drawable.ic_trans212;
            image213 = R.drawable.ic_trans213;
            image214 = R.drawable.ic_trans214;
            image215 = R.drawable.ic_trans215;
            image216 = R.drawable.ic_trans216;
            image217 = R.drawable.ic_trans217;
            image218 = R.drawable.ic_trans218;
            image219 = R.drawable.ic_trans219;
            image220 = R.drawable.ic_trans220;
            image221 = R.drawable.ic_trans221;
        }else if (getIntent().getBooleanExtra("jobs",false)) {
            // The jobs set takes its drawables from the resources named ic_joobs.
            image101 = R.drawable.ic_joobs101;
            image102 = R.drawable.ic_joobs102;
            image103 = R.drawable.ic_joobs103;
            image104 = R.drawable.ic_joobs104;
            image105 = R.drawable.ic_joobs105;
            image106 = R.drawable.ic_joobs106;
            image107 = R.drawable.ic_joobs107;
            image108 = R.drawable.ic_joobs108;
            image109 = R.drawable.ic_joobs109;
            image110 = R.drawable.ic_joobs110;
            image111 = R.drawable.ic_joobs111;
            image112 = R.drawable.ic_joobs112;
            image113 = R.drawable.ic_joobs113;
            image114 = R.drawable.ic_joobs114;
            image115 = R.drawable.ic_joobs115;
            image116 = R.drawable.ic_joobs116;
            image117 = R.drawable.ic_joobs117;
            image118 = R.drawable.ic_joobs118;
            image119 = R.drawable.ic_joobs119;
            image120 = R.drawable.ic_joobs120;
            image121 = R.drawable.ic_joobs121;

            image201 = R.drawable.ic_joobs201;
            image202 = R.drawable.ic_joobs202;
            image203 = R.drawable.ic_joobs203;
            image204 = R.drawable.ic_joobs204;
            image205 = R.drawable.ic_joobs205;
            image206 = R.drawable.ic_joobs206;
            image207 = R.drawable.ic_joobs207;
            image208 = R.drawable.ic_joobs208;
            image209 = R.drawable.ic_joobs209;
            image210 = R.drawable.ic_joobs210;
            image211 = R.drawable.ic_joobs211;
            image212 = R.drawable.ic_joobs212;
            image213 = R.drawable.ic_joobs213;
            image214 = R.drawable.ic_joobs214;
            image215 = R.drawable.ic_joobs215;
            image216 = R.drawable.ic_joobs216;
            image217 = R.drawable.ic_joobs217;
            image218 = R.drawable.ic_joobs218;
            image219 = R.drawable.ic_joobs219;
            image220 = R.drawable.ic_joobs220;
            image221 = R.drawable.ic_joobs221;
        }
    }

    //for scores
    private String getScoreP1(){
        // Turns player 1's score into text by listing each value from 0 to 21. Any other value
        // would return null, which the score never reaches because the board holds 21 pairs.
        String score = null;
        if (player1points == 0){
            score = "0";
        }else if (player1points == 1){
            score = "1";
        }else if (player1points == 2){
            score = "2";
        }else if (player1points == 3){
            score = "3";
        }else if (player1points == 4){
            score = "4";
        }else if (player1points == 5){
            score = "5";
        }else if (player1points == 6){
            score = "6";
        }else if (player1points == 7){
            score = "7";
        }else if (player1points == 8){
            score = "8";
        }else if (player1points == 9){
            score = "9";
        }else if (player1points == 10){
            score = "10";
        }else if (player1points == 11){
            score = "11";
        }else if (player1points == 12){
            score = "12";
        }else if (player1points == 13){
            score = "13";
        }else if (player1points == 14){
            score = "14";
        }else if (player1points == 15){
            score = "15";
        }else if (player1points == 16){
            score = "16";
        }else if (player1points == 17){
            score = "17";
        }else if (player1points == 18){
            score = "18";
        }else if (player1points == 19){
            score = "19";
        }else if (player1points == 20){
            score = "20";
        }else if (player1points == 21){
            score = "21";
        }
        return score;
    }
    /**
     * Same conversion for player 2, with the same 0 to 21 range.
     */
    private String getScoreP2(){
        String score = null;
        if (player2points == 0){
            score = "0";
        }else if (player2points == 1){
            score = "1";
        }else if (player2points == 2){
            score = "2";
        }else if (player2points == 3){
            score = "3";
        }else if (player2points == 4){
            score = "4";
        }else if (player2points == 5){
            score = "5";
        }else if (player2points == 6){
            score = "6";
        }else if (player2points == 7){
            score = "7";
        }else if (player2points == 8){
            score = "8";
        }else if (player2points == 9){
            score = "9";
        }else if (player2points == 10){
            score = "10";
        }else if (player2points == 11){
            score = "11";
        }else if (player2points == 12){
            score = "12";
        }else if (player2points == 13){
            score = "13";
        }else if (player2points == 14){
            score = "14";
        }else if (player2points == 15){
            score = "15";
        }else if (player2points == 16){
            score = "16";
        }else if (player2points == 17){
            score = "17";
        }else if (player2points == 18){
            score = "18";
        }else if (player2points == 19){
            score = "19";
        }else if (player2points == 20){
            score = "20";
        }else if (player2points == 21){
            score = "21";
        }
        return score;
    }

    /**
     * The back key does not leave at once. It shows the same exit warning as the menu, and the
     * board is left only through the dialog's negative button.
     */
    @Override
    public void onBackPressed() {
        // Pauses the running sounds while the prompt is up, with null checks as in the menu.
        if (cardflip!=null){cardflip.pause();}
        if (right!=null){right.pause();}

        current_score_tv.setVisibility(View.VISIBLE);
        current_score_tv.setText(R.string.current_score);
        winner_tv.setVisibility(View.VISIBLE);
        scoreWindow.setVisibility(View.VISIBLE);
        title.setText(R.string.warning);

        // Leader text from the scores so far, as in the menu prompts.
        int winnerText;
        if (player1points>player2points){
            winnerText = R.string.p1_wining;
        }else if (player1points<player2points){
            winnerText = R.string.p2_wining;
        }else {
            winnerText = R.string.till_now_draw;
        }
        winner_tv.setText(winnerText);

        // Exit prompt text, at the warning size of 32.
        review.setText(R.string.RUSUWanaE);
        review.setTextSize(32);
        score1.setText(getScoreP1());
        score2.setText(getScoreP2());

        postive.setText(R.string.CG);
        negative.setText(R.string.Exit);
        postive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound67 == "true"){click.start();}
                alertDialogpopup.dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound67 == "true"){click.start();}
                alertDialogpopup.dismiss();
                // Same release and return as the menu's dimension item: 250 ms later, the board
                // goes back to this category's dimension-choice screen with exit_game.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        draw.release();
                        draw = null;
                        win.release();
                        win = null;
                        click.release();
                        click = null;
                        cardflip.release();
                        cardflip = null;
                        right.release();
                        right =null;

                        if (getIntent().getBooleanExtra("animals",false)){
                            Intent intent = new Intent(getApplicationContext(),ChooseDimension.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("exit_game",true);
                            startActivity(intent);
                            finish();
                        }else if (getIntent().getBooleanExtra("emoji",false)){
                            Intent intent = new Intent(getApplicationContext(),emoji_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("exit_game",true);
                            startActivity(intent);
                            finish();
                        }else if (getIntent().getBooleanExtra("elect",false)){
                            Intent intent = new Intent(getApplicationContext(),elect_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("exit_game",true);
                            startActivity(intent);
                            finish();
                        }else if (getIntent().getBooleanExtra("fruit",false)){
                            Intent intent = new Intent(getApplicationContext(),fruits_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("exit_game",true);
                            startActivity(intent);
                            finish();
                        }else if (getIntent().getBooleanExtra("trans",false)){
                            Intent intent = new Intent(getApplicationContext(),trans_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("exit_game",true);
                            startActivity(intent);
                            finish();
                        }else if (getIntent().getBooleanExtra("jobs",false)){
                            Intent intent = new Intent(getApplicationContext(),jobs_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("exit_game",true);
                            startActivity(intent);
                            finish();
                        }

                    }
                }, 250);

            }
        });

        // Shows the filled warning. Play resumes only if the positive button is chosen.
        alertDialogpopup.show();
    }

    /**
     * A board destroyed another way than through the dialog, as on rotation, still holds its
     * players.
     */
    @Override
    protected void onDestroy() {
        // Releases each player before super.onDestroy and nulls it. A calculate still posted by
        // doStuff that runs after this then finds right null and does nothing.
        if (draw!=null){draw.release();draw = null;}
        if (win!=null){win.release();win = null;}
        if (cardflip!=null){cardflip.release();cardflip = null;}
        if (click!=null){click.release();click = null;}
        if (right!=null){right.release();right = null;}
        super.onDestroy();
    }
}
