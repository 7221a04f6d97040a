/*
 * Turns Chinese characters into upper-case ASCII pinyin without tones, and leaves every other
 * character as written. getPinyinTokens walks the text by code point and gathers the characters
 * into runs by type. addToken closes each run and is the only place that uses the ICU
 * transliterator. toPinyin joins the pinyin of the tokens. The singleton builds its transliterator
 * on first use, under a lock, and reuses it after that.
 */
package app.core.base.text.pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Turns Chinese text into pinyin through the platform's ICU "Han-Latin" transliterator, for
 * sorting names and cities by their first letter.
 */
public class PinyinHelper {
    private static final PinyinHelper INSTANCE = new PinyinHelper();

    private Transliterator transliterator;

    private PinyinHelper() {
    }

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The whole text in upper-case pinyin without tones or spaces; other characters stay as they
     * are. Null gives "".
     */
    public static String toPinyin(String text) {
        // For example, "北京ab" gives the tokens BEI, JING and ab, which join to "BEIJINGab".
        StringBuilder sb = new StringBuilder();
        for (Token token : INSTANCE.getPinyinTokens(text)) {
            sb.append(token.pinyin);
        }
        return sb.toString();
    }

    /**
     * Splits the text into one token per Chinese character (type PINYIN) and one per run of other
     * characters (type LATIN for letters and digits, UNKNOWN for the rest), in text order.
     */
    public ArrayList<Token> getPinyinTokens(String text) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        // Starting as UNKNOWN does no harm: the first character closes an empty run, and addToken
        // drops it.
        int runType = Token.UNKNOWN;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            // Letters and digits outside ASCII, such as é or full-width digits, fall into UNKNOWN
            // together with spaces and punctuation.
            int type = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? Token.PINYIN
                    : Character.isLetterOrDigit(c) && c < 0x80 ? Token.LATIN : Token.UNKNOWN;
            // A Chinese character always closes the run before it, so each Chinese character
            // becomes its own token. Other types close a run only when the type changes.
            if (type != runType || type == Token.PINYIN) {
                addToken(tokens, run, runType);
                runType = type;
            }
            run.appendCodePoint(c);
        }
        addToken(tokens, run, runType);
        return tokens;
    }

    private void addToken(ArrayList<Token> tokens, StringBuilder run, int type) {
        if (run.length() == 0) {
            return;
        }
        String source = run.toString();
        run.setLength(0);
        String pinyin = source;
        if (type == Token.PINYIN) {
            // Latin-ASCII strips the tone marks that Han-Latin writes, and any spaces are removed.
            // Locale.ROOT makes the upper-casing the same whatever the device locale is.
            pinyin = han().transliterate(source).replace(" ", "").toUpperCase(Locale.ROOT);
        }
        // Falling back to the source keeps every token non-empty, which the Token constructor
        // needs for its substring(0, 1).
        tokens.add(new Token(type, pinyin.isEmpty() ? source : pinyin));
    }

    private synchronized Transliterator han() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /**
     * One piece of the text: its pinyin (the text itself when it is not Chinese) and the first
     * letter of it.
     */
    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public final int type;
        public final String initial;
        public final String pinyin;

        Token(int type, String pinyin) {
            this.type = type;
            this.pinyin = pinyin;
            this.initial = pinyin.substring(0, 1);
        }
    }
}
