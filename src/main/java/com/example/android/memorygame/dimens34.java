package com.example.android.memorygame;

/**
 * The 3x4 board: 6 pairs in 4 rows of 3 cards, tagged in this order.
 */
public class dimens34 extends dimens {
    /**
     * Sounds play on this board only while it holds "true". It is resolved in onCreate, and
     * settings may change it while the board is open.
     */
    public static String sound34;

    public dimens34() {
        super(R.layout.activity_dimens34,
                R.id.iv_1134, R.id.iv_1234, R.id.iv_1334,
                R.id.iv_2134, R.id.iv_2234, R.id.iv_2334,
                R.id.iv_3134, R.id.iv_3234, R.id.iv_3334,
                R.id.iv_4134, R.id.iv_4234, R.id.iv_4334);
    }

    @Override
    String sound() {
        return sound34;
    }

    @Override
    void setSound(String sound) {
        sound34 = sound;
    }
}
