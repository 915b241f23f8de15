package com.jallenia.videoduoduo;

public final class R {
    /**
     * Holds no raw resource identifiers; only a public no-argument constructor exists.
     */
    public static final class raw {
        public raw() {
        }
    }

public static final class styleable {
    /**
     * Each array keeps its identifiers in ascending order, and its length matches its name. For
     * example, attrIdsTwenty holds 20 entries.
     */
    public static final int[] attrIdsSeven = {2130903651, 2130903652, 2130904779, 2130904780, 2130904781, 2130904782, 2130904783};
    public static final int[] attrIdsSingle = {2130904290};
    public static final int[] attrIdsSix = {2130903710, 2130903862, 2130904753, 2130904814, 2130905095, 2130905195};
    public static final int[] attrIdsTwenty = {2130903625, 2130903631, 2130903637, 2130903639, 2130903707, 2130903708,
            2130904255, 2130904257, 2130904259, 2130904647, 2130904773, 2130905172, 2130905214, 2130905310, 2130905510,
            2130905511, 2130905512, 2130905517, 2130905518, 2130905519};
    public static final int[] attrIdsGroupSix = {2130903979, 2130903980, 2130903981, 2130903982, 2130904131, 2130905198};

    public styleable() {
    }
}
}
