package ja.burhanrashid52.photoeditor;

public final class R {
    private R() {}

    public static final class attr {
        public static final int photo_src = 2130969530;

        private attr() {}
    }

    public static final class drawable {
        public static final int ic_remove = 2131231461;
        public static final int rounded_border_tv = 2131231911;

        private drawable() {}
    }

    public static final class id {
        public static final int frmBorder = 2131297258;
        public static final int imgPhotoEditorClose = 2131297361;
        public static final int imgPhotoEditorImage = 2131297362;
        public static final int tvPhotoEditorText = 2131298748;

        private id() {}
    }

    public static final class layout {
        public static final int view_photo_editor_image = 2131493399;
        public static final int view_photo_editor_text = 2131493400;

        private layout() {}
    }

    public static final class styleable {
        public static final int PhotoEditorView_photo_src = 0;
        public static final int[] PhotoEditorView = { 2130969530 };

        private styleable() {}
    }
}
