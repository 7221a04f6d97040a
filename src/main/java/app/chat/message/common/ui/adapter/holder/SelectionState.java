/*
 * An insertion-ordered set of tapped ids: a repeated tap adds nothing, and getClickViewIds hands
 * out the live set, so callers see later additions.
 */
package app.chat.message.common.ui.adapter.holder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The parts of one row that the user has tapped since it was bound (for a robot answer, the
 * positions of its tapped lines).
 */
public class SelectionState {
    private final Set<Integer> clickViewIds = new LinkedHashSet<>();

    public Set<Integer> getClickViewIds() {
        return clickViewIds;
    }

    public void addClickViewId(int id) {
        clickViewIds.add(id);
    }
}
