/*
 * Robolectric tests that play the boards by tapping their tagged card views. board() opens a board
 * from a category's chooser, cards() reads the shuffled values, and find() picks a visible card by
 * value. Two values count as the same pair when their last two digits agree, as 104 and 204.
 * turn() flips two cards and idles through the one-second delay before the result. findAllPairs()
 * repeats turns until no visible card is left, so the player on turn when it starts clears the
 * board alone. The tests cover scoring and the passing of turns, what each size deals, the menu
 * warnings and back.
 */
package com.example.android.memorygame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    /** The board of the i-th size, opened from the chooser of the category screen's c-th button. */
    static Activity board(int c, int size) throws Exception {
        // size indexes both ChooserTest.sizes and ChooserTest.boards: it picks the button to tap
        // and the board class expected.
        Activity chooser = ChooserTest.chooser(c);
        return Screens.tap(chooser, ChooserTest.sizes[size], ChooserTest.boards.get(size));
    }

    static Integer[] cards(Activity board) {
        // Any board that is not a dimens is cast to dimens67; any other activity throws
        // ClassCastException.
        return board instanceof dimens ? ((dimens) board).cardsArray : ((dimens67) board).cardsArray;
    }

    static ImageView card(Activity board, int index) {
        // dimens tags each card with its index as a string, so index i finds the view showing
        // cardsArray[i].
        return board.getWindow().getDecorView().findViewWithTag(String.valueOf(index));
    }

    /** Index of the first card still on the board whose value matches (or, for a miss, doesn't). */
    static int find(Activity board, int value, boolean match, int besides) {
        Integer[] cards = cards(board);
        for (int i = 0; i < cards.length; i++) {
            // Hidden cards are skipped. % 100 makes 104 and 204 equal, and with match false any
            // card outside that pair qualifies. For value 0 with match false, no card value ends
            // in 00, so the first visible card is returned.
            if (i != besides && card(board, i).getVisibility() == View.VISIBLE
                    && (cards[i] % 100 == value % 100) == match) {
                return i;
            }
        }
        // -1 when no visible card qualifies, which ends the loop in findAllPairs().
        return -1;
    }

    /** Turns two cards over and waits the second that the board shows them for. */
    static void turn(Activity board, int first, int second) {
        card(board, first).performClick();
        card(board, second).performClick();
        // Both taps come before the idle, because the second tap locks the board and the result is
        // posted one second later.
        Screens.idle(1000);
    }

    static void findAllPairs(Activity board) {
        // Each pass takes the first visible card and its partner, so every turn is a match and the
        // turn never passes.
        for (int first = find(board, 0, false, -1); first >= 0; first = find(board, 0, false, -1)) {
            turn(board, first, find(board, cards(board)[first], true, first));
        }
    }

    static String text(Activity board, int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }

    @Test
    public void aWholeGameOfPairsMissesAndTheResult() throws Exception {
        // dimens34 returns to ChooseDimension, and the size-5 board of the sixth category button
        // returns to jobs_choose_dimens.
        for (Activity board : new Activity[]{board(0, 0), board(5, 5)}) {
            Integer[] cards = cards(board);
            card(board, 0).performClick();
            assertFalse(card(board, 0).isEnabled());
            // A card outside card 0's pair, so this turn is a miss.
            int miss = find(board, cards[0], false, 0);
            card(board, miss).performClick();
            // After the second tap every card is locked, even card 0's partner, which was never
            // tapped.
            assertFalse(card(board, find(board, cards[0], true, 0)).isEnabled());
            Screens.idle(1000);

            // The miss turns every card down and passes the turn to player 2.
            assertEquals(R.drawable.ic_back, shadowOf(card(board, 0).getDrawable()).getCreatedFromResId());
            // After the miss, calculate() enables every card again.
            assertTrue(card(board, miss).isEnabled());
            assertEquals(View.VISIBLE, board.findViewById(R.id.id2image).getVisibility());
            assertEquals(View.INVISIBLE, board.findViewById(R.id.id1image).getVisibility());
            assertEquals(Color.GRAY, ((TextView) board.findViewById(R.id.id167)).getCurrentTextColor());
            assertEquals(Color.BLACK, ((TextView) board.findViewById(R.id.tv_p267)).getCurrentTextColor());

            // Player 2 finds a pair, scores and keeps the turn.
            int partner = find(board, cards[0], true, 0);
            // Player 2 is now on turn and flips card 0 with its partner.
            turn(board, 0, partner);
            assertEquals(View.INVISIBLE, card(board, 0).getVisibility());
            assertEquals(View.INVISIBLE, card(board, partner).getVisibility());
            assertEquals("1", text(board, R.id.tv_p267));
            assertEquals("0", text(board, R.id.tv_p167));
            assertEquals(View.VISIBLE, board.findViewById(R.id.id2image).getVisibility());

            // Player 2 keeps the turn for every remaining pair, so the game ends cards.length / 2
            // to 0.
            findAllPairs(board);
            Dialog over = Screens.dialog();
            assertEquals("Game over", Screens.text(over, R.id.title));
            assertEquals("Player 2 wins!", Screens.text(over, R.id.finalScore));
            assertEquals(String.valueOf(cards.length / 2), Screens.text(over, R.id.p2_points));
            assertEquals("0", Screens.text(over, R.id.p1_points));

            // New game: the same board and category, player 1 clears it and exits to the chooser.
            over.findViewById(R.id.positive).performClick();
            assertFalse(over.isShowing());
            Activity again = Screens.next(board, board.getClass());
            // The new game carries the same category extra as the first.
            assertEquals(board.getIntent().getExtras().keySet(), again.getIntent().getExtras().keySet());
            // Player 1 starts the new board, so this time player 1 clears it alone.
            findAllPairs(again);
            over = Screens.dialog();
            assertEquals("Player 1 wins!", Screens.text(over, R.id.finalScore));
            over.findViewById(R.id.negative).performClick();
            assertFalse(over.isShowing());
            Class<? extends Activity> back = board instanceof dimens34 ? ChooseDimension.class : jobs_choose_dimens.class;
            Activity chooser = Screens.next(again, back);
            assertTrue(chooser.getIntent().getBooleanExtra("exit", false));
        }
    }

    @Test
    public void eachSizeDealsItsPairsFromItsCategory() throws Exception {
        // Pairs for sizes 0 to 4, half the cards: 3x4 = 12 cards gives 6 pairs.
        int[] pairs = {6, 8, 10, 15, 18};
        for (int size = 0; size < pairs.length; size++) {
            Activity board = board(2, size);
            Integer[] cards = cards(board).clone();
            Arrays.sort(cards);
            assertEquals(2 * pairs[size], cards.length);
            // Sorted, the values run 101 to 100+P and then 201 to 200+P. Checking the first, the
            // P-th and the last value pins both ranges.
            assertEquals(101, (int) cards[0]);
            assertEquals(100 + pairs[size], (int) cards[pairs[size] - 1]);
            assertEquals(200 + pairs[size], (int) cards[cards.length - 1]);
        }
        // Size 4 has 18 pairs, so 218 is the last partner, and its face is the drawable named from
        // the fruit prefix and the value.
        Activity board = board(2, 4);
        int first = Arrays.asList(cards(board)).indexOf(101);
        card(board, first).performClick();
        assertEquals(R.drawable.ic_fruit101, shadowOf(card(board, first).getDrawable()).getCreatedFromResId());
        int last = Arrays.asList(cards(board)).indexOf(218);
        card(board, last).performClick();
        assertEquals(R.drawable.ic_fruit218, shadowOf(card(board, last).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theMenuAsksFirstWithTheRunningScores() throws Exception {
        // items, questions, next and extras match by index. Changing pictures passes no extras,
        // which is why its entry is null.
        int[] items = {R.id.changeDimensions_set, R.id.newGame_set, R.id.changepics_set, R.id.Exit_set};
        int[] questions = {R.string.RUSUWanaSNGND, R.string.RUSUWanaSNG, R.string.RUSUWanaSNGNP, R.string.RUSUWanaE};
        for (int size : new int[]{2, 5}) {
            Class<?>[] next = {emoji_choose_dimens.class, ChooserTest.boards.get(size), c_pics_type.class, HomeActivity.class};
            String[] extras = {"exit_game", "emoji", null, "EXIT_game"};
            for (int i = 0; i < items.length; i++) {
                Activity board = board(1, size);
                // Player 1 finds one pair before opening the menu, so the warning shows 1 and that
                // player 1 is winning.
                turn(board, 0, find(board, cards(board)[0], true, 0));
                shadowOf(board).clickMenuItem(items[i]);
                Dialog warning = Screens.dialog();
                assertEquals("Warning", Screens.text(warning, R.id.title));
                assertEquals("Player 1 is winning", Screens.text(warning, R.id.winning));
                assertEquals("1", Screens.text(warning, R.id.p1_points));
                assertEquals(board.getString(questions[i]), Screens.text(warning, R.id.finalScore));
                warning.findViewById(R.id.positive).performClick();
                assertFalse(warning.isShowing());

                // Leave closes the warning at once, so it can't be tapped twice.
                shadowOf(board).clickMenuItem(items[i]);
                Screens.dialog().findViewById(R.id.negative).performClick();
                assertFalse(warning.isShowing());
                Screens.idle(250);
                // Idled past the 250 ms leave delay, after which the next screen has started and
                // the board is finishing.
                Intent intent = shadowOf(board).getNextStartedActivity();
                assertEquals(next[i].getName(), intent.getComponent().getClassName());
                assertTrue(extras[i] == null ? intent.getExtras() == null : intent.getBooleanExtra(extras[i], false));
                assertTrue(board.isFinishing());
            }
            Activity board = board(1, size);
            // Settings opens over the board with no warning and leaves the board running.
            shadowOf(board).clickMenuItem(R.id.settings);
            assertEquals(settings.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
            assertFalse(board.isFinishing());
        }
    }

    @Test
    public void backAsksFirstThenReturnsToTheChooser() throws Exception {
        for (int size : new int[]{3, 5}) {
            Activity board = board(4, size);
            board.onBackPressed();
            Dialog warning = Screens.dialog();
            assertEquals(board.getString(R.string.RUSUWanaE), Screens.text(warning, R.id.finalScore));
            // No pair has been found yet, so the scores are level.
            assertEquals("A draw so far", Screens.text(warning, R.id.winning));
            warning.findViewById(R.id.positive).performClick();
            assertFalse(board.isFinishing());

            board.onBackPressed();
            Screens.dialog().findViewById(R.id.negative).performClick();
            assertFalse(warning.isShowing());
            Activity chooser = Screens.next(board, trans_choose_dimens.class);
            // Back leaves with "exit_game", not with the "exit" that the game-over dialog passes.
            assertTrue(chooser.getIntent().getBooleanExtra("exit_game", false));
        }
    }
}
