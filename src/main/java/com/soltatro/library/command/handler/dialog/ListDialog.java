/*
 * Joins a list of strings into one text, one entry per line, and hands it to MessageDialog with
 * the given title.
 */
package com.soltatro.library.command.handler.dialog;

import android.content.Context;

import java.util.List;

/**
 * The list a server command (C9001) asks to show: a title and one line per entry.
 */
public class ListDialog {

    public static void show(Context context, String title, List<String> lines) {
        StringBuilder text = new StringBuilder();
        // A null list is treated like an empty one, so the dialog then shows the title with an
        // empty text.
        if (lines != null) {
            for (String line : lines) {
                // The separator goes before every entry except the first, so ["a", "b"] gives
                // "a\nb" with no trailing newline. The check reads the text built so far, so a
                // leading empty entry adds no separator: ["", "b"] gives "b".
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        }
        MessageDialog.show(context, title, text.toString());
    }
}
