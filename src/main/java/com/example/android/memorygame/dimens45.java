package com.example.android.memorygame;

/**
 * The 4x5 board: 10 pairs in 5 rows of 4 cards, tagged in this order.
 */
public class dimens45 extends dimens {
    /**
     * Sounds play on this board only while it holds "true". It is resolved in onCreate, and
     * settings may change it while the board is open.
     */
    public static String sound45;

    public dimens45() {
        super(R.layout.activity_dimens45,
                R.id.iv_1145, R.id.iv_1245, R.id.iv_1345, R.id.iv_1445,
                R.id.iv_2145, R.id.iv_2245, R.id.iv_2345, R.id.iv_2445,
                R.id.iv_3145, R.id.iv_3245, R.id.iv_3345, R.id.iv_3445,
                R.id.iv_4145, R.id.iv_4245, R.id.iv_4345, R.id.iv_4445,
                R.id.iv_5145, R.id.iv_5245, R.id.iv_5345, R.id.iv_5445);
    }

    @Override
    String sound() {
        return sound45;
    }

    @Override
    void setSound(String sound) {
        sound45 = sound;
    }
}
