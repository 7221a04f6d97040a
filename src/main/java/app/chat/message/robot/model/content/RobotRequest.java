/*
 * Splits a response on newlines, trims each line and drops blank ones; null gives an empty list.
 * E.g. "a\n \n b " becomes ["a", "b"].
 */
package app.chat.message.robot.model.content;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A robot's answer as the lines it shows, one a row; blank lines are left out.
 */
public class RobotRequest {
    private final List<String> lines = new ArrayList<>();

    public RobotRequest(String response) {
        if (response == null) {
            return;
        }
        for (String line : response.split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                lines.add(line.trim());
            }
        }
    }

    public List<String> getLines() {
        return lines;
    }
}
