// Stand-in for InteractiveChat's ValuePairs.
package com.loohp.interactivechat.objectholders;

public class ValuePairs<F, S> {
    private final F first;

    /**
     * Takes only a first value; InteractiveChat's ValuePairs takes and keeps a second as well.
     */
    public ValuePairs(F first) {
        this.first = first;
    }

    public F getFirst() {
        return first;
    }
}
