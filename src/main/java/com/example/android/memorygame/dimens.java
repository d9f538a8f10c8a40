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
 * The two-player memory game of dimens67, rule for rule, shared by the boards dimens34, dimens44,
 * dimens45, dimens56 and dimens66. A board of P pairs holds the values 101 to 100+P and their
 * partners 201 to 200+P. Each board class gives only its layout, its card views in tag order and
 * its own sound flag.
 */
public abstract class dimens extends AppCompatActivity {
    /**
     * The category extras in the order dimens67 checks them, with each category's chooser and the
     * name of its face drawables at the same index.
     */
    static final String[] categories = {"animals", "emoji", "elect", "fruit", "trans", "jobs"};
    static final Class<?>[] choosers = {ChooseDimension.class, emoji_choose_dimens.class,
            elect_choose_dimens.class, fruits_choose_dimens.class, trans_choose_dimens.class,
            jobs_choose_dimens.class};
    static final String[] faces = {"ic_image", "ic_emoji", "ic_elect", "ic_fruit", "ic_trans", "ic_joobs"};

    private final int layout;
    private final int[] cardIds;
    /**
     * The card views, each tagged with its index into cardsArray. light_blue shows on player 2's
     * turn and light_red on player 1's.
     */
    ImageView[] cards;
    ImageView light_blue, light_red;
    TextView current_score_tv;
    Button postive, negative;
    TextView title, score1, score2, tv_p1, tv_p2, id1, id2, review, winner_tv;
    RelativeLayout scoreWindow;
    Integer[] cardsArray;
    /**
     * The index in categories of the first category extra set to true, found by
     * frontOfCardsResources().
     */
    int category;
    /**
     * Both hold the normalized value, with 1xx raised to 2xx, so two cards match exactly when
     * these are equal.
     */
    int firstCard, secondCard;
    int clickedFirst, clickedSecond;
    int cardNumber = 1;
    int turn = 1;
    int player1points = 0;
    int player2points = 0;
    MediaPlayer cardflip, click, right, win, draw;
    AlertDialog alertDialogpopup;
    View alertDialog;

    dimens(int layout, int... cardIds) {
        this.layout = layout;
        this.cardIds = cardIds;
    }

    /**
     * The board's own static sound flag (sound34 and the like), which settings may change while the
     * board is open. Sounds play only while it holds "true".
     */
    abstract String sound();

    abstract void setSound(String sound);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (cardflip != null) {cardflip.pause();}
        if (right != null) {right.pause();}
        switch (item.getItemId()) {
            case R.id.changeDimensions_set:
                warning(R.string.RUSUWanaSNGND, R.string.new_game_dimens, chooser("exit_game"));
                break;
            case R.id.newGame_set:
                warning(R.string.RUSUWanaSNG, R.string.new_game, newGame());
                break;
            case R.id.changepics_set:
                warning(R.string.RUSUWanaSNGNP, R.string.new_game_pics,
                        new Intent(getApplicationContext(), c_pics_type.class));
                break;
            case R.id.settings:
                startActivity(new Intent(getApplicationContext(), settings.class));
                break;
            case R.id.Exit_set:
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                intent.putExtra("EXIT_game", true);
                warning(R.string.RUSUWanaE, R.string.Exit, intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never closes the board directly: it asks first, and exit returns to the chooser.
     */
    @Override
    public void onBackPressed() {
        if (cardflip != null) {cardflip.pause();}
        if (right != null) {right.pause();}
        warning(R.string.RUSUWanaE, R.string.Exit, chooser("exit_game"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        // Sound setting priority: the value from settings first, then the one from the dimension
        // chooser, and "true" when neither is set.
        if (settings.click_onOff != null) {
            setSound(settings.click_onOff);
        } else if (ChooseDimension.soundOn_Offdc != null) {
            setSound(ChooseDimension.soundOn_Offdc);
        } else {
            setSound("true");
        }

        cardflip = MediaPlayer.create(getApplicationContext(), R.raw.card);
        right = MediaPlayer.create(getApplicationContext(), R.raw.right_answer);
        click = MediaPlayer.create(getApplicationContext(), R.raw.finger);
        win = MediaPlayer.create(getApplicationContext(), R.raw.win);
        draw = MediaPlayer.create(getApplicationContext(), R.raw.draw);

        light_blue = findViewById(R.id.id2image);
        light_red = findViewById(R.id.id1image);

        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false).setView(alertDialog);
        alertDialogpopup = builder.create();
        current_score_tv = alertDialog.findViewById(R.id.current_Score_tv);
        review = alertDialog.findViewById(R.id.finalScore);
        winner_tv = alertDialog.findViewById(R.id.winning);
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        title = alertDialog.findViewById(R.id.title);
        score1 = alertDialog.findViewById(R.id.p1_points);
        score2 = alertDialog.findViewById(R.id.p2_points);
        postive = alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);

        // The toolbar and the players' names, scores and lights are the ones of dimens67's layout.
        Toolbar toolbar = findViewById(R.id.app_bar67);
        setSupportActionBar(toolbar);
        tv_p1 = findViewById(R.id.tv_p167);
        tv_p2 = findViewById(R.id.tv_p267);
        id1 = findViewById(R.id.id167);
        id2 = findViewById(R.id.id267);

        int pairs = cardIds.length / 2;
        cardsArray = new Integer[cardIds.length];
        cards = new ImageView[cardIds.length];
        View.OnClickListener tap = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theTag = Integer.parseInt((String) view.getTag());
                doStuff((ImageView) view, theTag);
            }
        };
        for (int i = 0; i < cardIds.length; i++) {
            cardsArray[i] = i < pairs ? 101 + i : 201 + i - pairs;
            cards[i] = findViewById(cardIds[i]);
            cards[i].setTag(String.valueOf(i));
            cards[i].setOnClickListener(tap);
        }

        frontOfCardsResources();
        // Arrays.asList is backed by cardsArray, so the shuffle reorders the array itself.
        Collections.shuffle(Arrays.asList(cardsArray));

        // Player 1 moves first, so player 2's name and score start in grey.
        tv_p2.setTextColor(Color.GRAY);
        id2.setTextColor(Color.GRAY);
    }

    /**
     * Handles one tap: shows the face at board index theTag. The first card of a turn is recorded
     * and disabled; the second locks the whole board and calculate() runs one second later.
     */
    private void doStuff(ImageView iv, int theTag) {
        if (sound() == "true") {cardflip.seekTo(0); cardflip.start();}
        iv.setImageResource(getResources().getIdentifier(faces[category] + cardsArray[theTag],
                "drawable", getPackageName()));

        if (cardNumber == 1) {
            firstCard = cardsArray[theTag];
            if (firstCard > 100 && firstCard < 200) {
                firstCard = firstCard + 100;
            }
            cardNumber = 2;
            clickedFirst = theTag;
            iv.setEnabled(false);
        } else if (cardNumber == 2) {
            secondCard = cardsArray[theTag];
            if (secondCard > 100 && secondCard < 200) {
                secondCard = secondCard + 100;
            }
            cardNumber = 1;
            clickedSecond = theTag;
            for (ImageView card : cards) {
                card.setEnabled(false);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skipped when the board was left, and its players released, meanwhile.
                    if (right != null) {calculate();}
                }
            }, 1000);
        }
    }

    /**
     * A match hides both cards and scores for the player on turn, who keeps the turn. A miss turns
     * every card face down and passes the turn. Either way the board is unlocked and the end
     * checked.
     */
    private void calculate() {
        if (firstCard == secondCard) {
            if (sound() == "true") {right.seekTo(0); right.start();}
            cards[clickedFirst].setVisibility(View.INVISIBLE);
            cards[clickedSecond].setVisibility(View.INVISIBLE);
            if (turn == 1) {
                player1points++;
                tv_p1.setText(getScoreP1());
            } else if (turn == 2) {
                player2points++;
                tv_p2.setText(getScoreP2());
            }
        } else {
            for (ImageView card : cards) {
                card.setImageResource(R.drawable.ic_back);
            }
            if (turn == 1) {
                turn = 2;
                tv_p1.setTextColor(Color.GRAY);
                tv_p2.setTextColor(Color.BLACK);
                id1.setTextColor(Color.GRAY);
                id2.setTextColor(Color.BLACK);
                light_blue.setVisibility(View.VISIBLE);
                light_red.setVisibility(View.INVISIBLE);
            } else if (turn == 2) {
                turn = 1;
                tv_p2.setTextColor(Color.GRAY);
                tv_p1.setTextColor(Color.BLACK);
                id1.setTextColor(Color.BLACK);
                id2.setTextColor(Color.GRAY);
                light_blue.setVisibility(View.INVISIBLE);
                light_red.setVisibility(View.VISIBLE);
            }
        }
        for (ImageView card : cards) {
            card.setEnabled(true);
        }
        checkEnd();
    }

    /**
     * Once every card is hidden, the shared dialog gives the final score and the result, with a
     * new game on the same board or exit to the chooser.
     */
    private void checkEnd() {
        for (ImageView card : cards) {
            if (card.getVisibility() != View.INVISIBLE) {
                return;
            }
        }
        current_score_tv.setVisibility(View.VISIBLE);
        current_score_tv.setText(R.string.final_score);
        winner_tv.setVisibility(View.GONE);
        scoreWindow.setVisibility(View.VISIBLE);
        title.setText(R.string.game_over);

        int rev;
        if (player1points > player2points) {
            rev = R.string.p1w;
            if (sound() == "true") {win.seekTo(0); win.start();}
        } else if (player1points < player2points) {
            rev = R.string.p2w;
            if (sound() == "true") {win.seekTo(0); win.start();}
        } else {
            rev = R.string.draw;
            if (sound() == "true") {draw.seekTo(0); draw.start();}
        }
        review.setText(rev);
        review.setTextSize(46);
        score1.setText(getScoreP1());
        score2.setText(getScoreP2());
        postive.setText(R.string.new_game);
        negative.setText(R.string.Exit);
        postive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound() == "true") {click.start();}
                leave(newGame(), 250);
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound() == "true") {click.start();}
                leave(chooser("exit"), 500);
            }
        });
        alertDialogpopup.show();
    }

    /**
     * Finds the category: the first category extra set to true names the faces, the chooser to
     * return to and the extra a new game passes on.
     */
    private void frontOfCardsResources() {
        while (!getIntent().getBooleanExtra(categories[category], false)) {
            category++;
        }
    }

    /**
     * The warning of the menu and the back key: the running scores, who is winning and the
     * question. Continue closes it; the other button leaves for the given screen.
     */
    private void warning(int question, int leaveText, final Intent next) {
        current_score_tv.setVisibility(View.VISIBLE);
        winner_tv.setVisibility(View.VISIBLE);
        current_score_tv.setText(R.string.current_score);
        scoreWindow.setVisibility(View.VISIBLE);
        title.setText(R.string.warning);
        if (player1points > player2points) {
            winner_tv.setText(R.string.p1_wining);
        } else if (player1points < player2points) {
            winner_tv.setText(R.string.p2_wining);
        } else {
            winner_tv.setText(R.string.till_now_draw);
        }
        review.setText(question);
        review.setTextSize(32);
        score1.setText(getScoreP1());
        score2.setText(getScoreP2());
        postive.setText(R.string.CG);
        negative.setText(leaveText);
        postive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound() == "true") {click.start();}
                alertDialogpopup.dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sound() == "true") {click.start();}
                leave(next, 250);
            }
        });
        alertDialogpopup.show();
    }

    /**
     * The delay lets the click sound start; then the five players are released and the next
     * screen replaces this one.
     */
    private void leave(final Intent next, int delay) {
        // Closed at once, so a second tap can't leave twice.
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
                click.release();
                click = null;
                right.release();
                right = null;
                next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(next);
                finish();
            }
        }, delay);
    }

    /**
     * A board destroyed another way than through the dialog, as on rotation, still holds its
     * players.
     */
    @Override
    protected void onDestroy() {
        if (draw != null) {draw.release(); draw = null;}
        if (win != null) {win.release(); win = null;}
        if (cardflip != null) {cardflip.release(); cardflip = null;}
        if (click != null) {click.release(); click = null;}
        if (right != null) {right.release(); right = null;}
        super.onDestroy();
    }

    /** This board again, with the same category. */
    private Intent newGame() {
        Intent intent = new Intent(getApplicationContext(), getClass());
        intent.putExtra(categories[category], true);
        return intent;
    }

    /** The category's size chooser, told how the board was left. */
    private Intent chooser(String extra) {
        Intent intent = new Intent(getApplicationContext(), choosers[category]);
        intent.putExtra(extra, true);
        return intent;
    }

    private String getScoreP1() {
        return String.valueOf(player1points);
    }

    private String getScoreP2() {
        return String.valueOf(player2points);
    }
}
