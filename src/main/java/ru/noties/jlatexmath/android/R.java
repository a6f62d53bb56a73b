package ru.noties.jlatexmath.android;

public final class R {
    private R() {}

    public static final class attr {
        public static final int jlmv_alignHorizontal = 2130969223;
        public static final int jlmv_alignVertical = 2130969224;
        public static final int jlmv_background = 2130969225;
        public static final int jlmv_latex = 2130969226;
        public static final int jlmv_textColor = 2130969227;
        public static final int jlmv_textSize = 2130969228;

        private attr() {}
    }

    public static final class id {
        public static final int center = 2131296538;
        public static final int end = 2131297037;
        public static final int start = 2131298570;

        private id() {}
    }

    public static final class styleable {
        public static final int JLatexMathView_jlmv_alignHorizontal = 0;
        public static final int JLatexMathView_jlmv_alignVertical = 1;
        public static final int JLatexMathView_jlmv_background = 2;
        public static final int JLatexMathView_jlmv_latex = 3;
        public static final int JLatexMathView_jlmv_textColor = 4;
        public static final int JLatexMathView_jlmv_textSize = 5;
        public static final int[] JLatexMathView = {
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228
        };

        private styleable() {}
    }
}
